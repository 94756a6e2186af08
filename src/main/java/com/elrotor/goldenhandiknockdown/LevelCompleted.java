/*
 * Shows the level-completed popup as a touch-enabled layer over a full-screen backdrop. It holds
 * the current level's number image and three buttons: replay, next level and level selection. The
 * constructor lays everything out and creates an empty scene. ccTouchesEnded finds which button
 * was hit, fills that scene or a new one, and hands it to the director. addLevel builds the level
 * matching LevelHandler.currentLevel and flags it unlocked, while reset rebuilds it without
 * touching the flags.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelCompleted extends CCLayer {
	CCSprite refreshButton;
	CCSprite nextButton;
	CCSprite levelsButton;
	/**
	 * This scene is created once in the constructor and filled by the refresh and next handlers.
	 */
	CCScene scene;

	public LevelCompleted() {
		CGSize screenSize;
		screenSize = CCDirector.sharedDirector().winSize();
		CCSprite backGround;
		backGround = CCSprite.sprite("popup_level_completed_bg.png");
		backGround.setScaleX(Define.SCALE_X);
		backGround.setScaleY(Define.SCALE_Y);
		float x = screenSize.width / 2;
		float y = screenSize.height / 2;

		backGround.setPosition(x, y);
		addChild(backGround);

		// Puts the level number near the popup's top-left corner, 50 scaled units in from the left
		// edge and down from the top edge.
		float levelX = x
				- ((backGround.getContentSize().getWidth() * Define.SCALE_X) / 2)
				+ 50 * Define.SCALE_X;
		float levelY = (backGround.getContentSize().getHeight()
				* Define.SCALE_Y / 2)
				+ y - 50
				* Define.SCALE_Y;

		// The image is picked from LevelHandler.currentLevel when the popup is built, so the level
		// number must already be final at that point. For level 7 it loads Levels/level_7.png.
		CCSprite levelNum = CCSprite.sprite("Levels/level_"
				+ LevelHandler.currentLevel + ".png");
		levelNum.setScaleX(Define.SCALE_X);
		levelNum.setScaleY(Define.SCALE_Y);
		levelNum.setPosition(levelX, levelY);
		addChild(levelNum);

		float nextX;
		float nextY;
		nextButton = CCSprite.sprite("next_button.png");
		// The next button's right and bottom edges meet the popup's bottom-right corner. The
		// refresh and levels buttons reuse its y.
		nextX = x
				+ (backGround.getContentSize().width * Define.SCALE_X) / 2
				- (nextButton.getContentSize().width * Define.SCALE_X) / 2;
		nextY = y
				- (backGround.getContentSize().height * Define.SCALE_Y) / 2
				+ (nextButton.getContentSize().height * Define.SCALE_Y) / 2;
		nextButton.setScaleX(Define.SCALE_X);
		nextButton.setScaleY(Define.SCALE_Y);
		nextButton.setPosition(nextX, nextY);
		addChild(nextButton);

		float refreshX;
		float refreshY;
		refreshButton = CCSprite.sprite("refresh_button.png");
		refreshButton.setScaleX(Define.SCALE_X);
		refreshButton.setScaleY(Define.SCALE_Y);
		refreshX = x
				+ 20 * Define.SCALE_X;
		refreshY = nextY;
		refreshButton.setPosition(refreshX, refreshY);
		addChild(refreshButton);

		float levelsX;
		float levelsY;

		levelsButton = CCSprite.sprite("level_button.png");
		levelsButton.setScaleX(Define.SCALE_X);
		levelsButton.setScaleY(Define.SCALE_Y);
		// The button's centre is one full button width in from the popup's left edge, which leaves
		// half a button of margin.
		levelsX = x
				- (backGround.getContentSize().width * Define.SCALE_X) / 2
				+ (levelsButton.getContentSize().width * Define.SCALE_X);
		levelsY = nextY;
		levelsButton.setPosition(levelsX, levelsY);
		addChild(levelsButton);

		CCSprite backGround1;
		backGround1 = CCSprite.sprite("bg2.jpg");
		backGround1.setPosition(0, 0);
		backGround1.setAnchorPoint(0, 0);
		// Scales the jpg to fill the screen exactly. With anchor (0,0) at (0,0) it covers the
		// screen from the bottom-left corner, and z -2 keeps it behind the popup.
		backGround1.setScaleX(Define.SCREEN_WIDTH
				/ backGround1.getContentSize().getWidth());
		backGround1.setScaleY(Define.SCREEN_HEIGHT
				/ backGround1.getContentSize().getHeight());

		addChild(backGround1, -2);
		scene = CCScene.node();
		setIsTouchEnabled(true);

	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// convertToGL flips Android's top-left touch origin into cocos2d's bottom-left
		// coordinates, so the point can be tested against the bounding boxes.
		CGPoint point = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		// Buttons are tested in the order refresh, next, levels, and only the first hit acts. A
		// touch outside all three is only passed on to super.
		if (refreshButton.getBoundingBox().contains(point.x, point.y)) {
			Reset.reset(scene);
			CCDirector.sharedDirector().replaceScene(scene);
		} else if (nextButton.getBoundingBox().contains(point.x, point.y)) {
			// Example: finishing level 7 with lastPlayedLevel 7 sets currentLevel to 8 and raises
			// lastPlayedLevel to 8. addLevel then marks Level8 unlocked and puts a new Level8 in
			// the scene.
			LevelHandler.currentLevel += 1;
			if (LevelHandler.currentLevel > LevelHandler.lastPlayedLevel) {
				LevelHandler.lastPlayedLevel = LevelHandler.currentLevel;
			}
			addLevel();
			CCDirector.sharedDirector().getSendCleanupToScene();
			CCDirector.sharedDirector().replaceScene(scene);
		} else if (levelsButton.getBoundingBox().contains(point.x, point.y)) {
			CCScene nextScene = CCScene.node();
			nextScene.addChild(new LevelSelection(0));
			CCDirector.sharedDirector().replaceScene(nextScene);
		}
		return super.ccTouchesEnded(event);
	}

	/**
	 * Adds a fresh instance of the current level to scene without changing any unlock flag. A
	 * value outside 1 to 19 adds nothing.
	 */
	void reset() {
		switch (LevelHandler.currentLevel) {
		case 1:
			scene.addChild(new Level1());
			break;
		case 2:
			scene.addChild(new Level2());
			break;
		case 3:
			scene.addChild(new Level3());
			break;
		case 4:
			scene.addChild(new Level4());
			break;
		case 5:
			scene.addChild(new Level5());
			break;
		case 6:
			scene.addChild(new Level6());
			break;
		case 7:
			scene.addChild(new Level7());
			break;
		case 8:
			scene.addChild(new Level8());
			break;
		case 9:
			scene.addChild(new Level9());
			break;
		case 10:
			scene.addChild(new Level10());
			break;
		case 11:
			scene.addChild(new Level11());
			break;
		case 12:
			scene.addChild(new Level12());
			break;
		case 13:
			scene.addChild(new Level13());
			break;
		case 14:
			scene.addChild(new Level14());
			break;
		case 15:
			scene.addChild(new Level15());
			break;
		case 16:
			scene.addChild(new Level16());
			break;
		case 17:
			scene.addChild(new Level17());
			break;
		case 18:
			scene.addChild(new Level18());
			break;
		case 19:
			scene.addChild(new Level19());
			break;
		}

	}

	/**
	 * Builds the level named by currentLevel, which must already be advanced. Levels 2 to 19 set
	 * their isUnLocked flag first, and level 1 has no flag. Any other value, such as 20 after the
	 * last level, puts MenuMain in the scene instead.
	 */
	void addLevel() {
		switch (LevelHandler.currentLevel) {
		case 1:
			scene.addChild(new Level1());
			break;
		case 2:
			Level2.isUnLocked = true;
			scene.addChild(new Level2());
			break;
		case 3:
			Level3.isUnLocked = true;
			scene.addChild(new Level3());
			break;
		case 4:
			Level4.isUnLocked = true;
			scene.addChild(new Level4());
			break;
		case 5:
			Level5.isUnLocked = true;
			scene.addChild(new Level5());
			break;
		case 6:
			Level6.isUnLocked = true;
			scene.addChild(new Level6());
			break;
		case 7:
			Level7.isUnLocked = true;
			scene.addChild(new Level7());
			break;
		case 8:
			Level8.isUnLocked = true;
			scene.addChild(new Level8());
			break;
		case 9:
			Level9.isUnLocked = true;
			scene.addChild(new Level9());
			break;
		case 10:
			Level10.isUnLocked = true;
			scene.addChild(new Level10());
			break;
		case 11:
			Level11.isUnLocked = true;
			scene.addChild(new Level11());
			break;
		case 12:
			Level12.isUnLocked = true;
			scene.addChild(new Level12());
			break;
		case 13:
			Level13.isUnLocked = true;
			scene.addChild(new Level13());
			break;
		case 14:
			Level14.isUnLocked = true;
			scene.addChild(new Level14());
			break;
		case 15:
			Level15.isUnLocked = true;
			scene.addChild(new Level15());
			break;
		case 16:
			Level16.isUnLocked = true;
			scene.addChild(new Level16());
			break;
		case 17:
			Level17.isUnLocked = true;
			scene.addChild(new Level17());
			break;
		case 18:
			Level18.isUnLocked = true;
			scene.addChild(new Level18());
			break;
		case 19:
			Level19.isUnLocked = true;
			scene.addChild(new Level19());
			break;
		default:
			scene.addChild(new MenuMain());
			break;
		}

	}

}
