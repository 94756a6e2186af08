/*
 * Shows the level-failed popup as a touch-enabled layer. It holds a centred panel over a stretched
 * full-screen backdrop, the current level's number image in the panel's top-left corner, a
 * level-selection button and a retry button. A touch on level selection opens LevelSelection(0) in
 * a new scene. A touch on retry builds a new scene through Reset.reset and replaces the running
 * scene with it.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class LevelFailed extends CCLayer {

	CCSprite backGround;
	CCSprite quit;
	CCSprite start;
	CCSprite about;
	CCSprite howTo;
	CCSprite levelsButton;
	CCSprite resumeSprite;
	CCSprite sprite;

	LevelFailed() {
		setIsTouchEnabled(true);
		float x = 0;
		float y = 0;
		x = Define.SCREEN_WIDTH / 2;
		y = Define.SCREEN_HEIGHT / 2;
		CCDirector.sharedDirector().winSize();
		CCSprite backGround = CCSprite.sprite("popup_level_failed_bg.png");
		backGround.setScaleX(Define.SCALE_X);
		backGround.setScaleY(Define.SCALE_Y);

		backGround.setPosition(x, y);
		addChild(backGround);

		float startX1;
		float startY1;
		levelsButton = CCSprite.sprite("level_button.png");
		levelsButton.setScaleX(Define.SCALE_X);
		levelsButton.setScaleY(Define.SCALE_Y);
		// Centres the levels button one button width in from the popup's left edge, with its
		// bottom edge meeting the popup's bottom edge.
		startX1 = (Define.SCREEN_WIDTH / 2)
				- (backGround.getContentSize().getWidth() * Define.SCALE_X) / 2
				+ (levelsButton.getContentSize().getWidth() * Define.SCALE_X);
		startY1 = (Define.SCREEN_HEIGHT / 2)
				- (backGround.getContentSize().getHeight()
						* Define.SCALE_Y / 2)
				+ (levelsButton.getContentSize().getHeight()
						* Define.SCALE_Y / 2);
		levelsButton.setPosition(startX1, startY1);
		addChild(levelsButton);

		float startX2;
		float startY2;

		resumeSprite = CCSprite.sprite("refresh_button.png");
		resumeSprite.setScaleX(Define.SCALE_X);
		resumeSprite.setScaleY(Define.SCALE_Y);
		// Mirrors the levels button: one button width in from the popup's right edge, on the same
		// row.
		startX2 = (Define.SCREEN_WIDTH / 2)
				+ (backGround.getContentSize().getWidth() * Define.SCALE_X) / 2
				- (resumeSprite.getContentSize().getWidth() * Define.SCALE_X);
		startY2 = startY1;
		resumeSprite.setPosition(startX2, startY2);
		addChild(resumeSprite);

		CCSprite backGround1;
		backGround1 = CCSprite.sprite("bg2.jpg");
		backGround1.setPosition(0, 0);
		backGround1.setAnchorPoint(0, 0);
		backGround1.setScaleX(Define.SCREEN_WIDTH
				/ backGround1.getContentSize().getWidth());
		backGround1.setScaleY(Define.SCREEN_HEIGHT
				/ backGround1.getContentSize().getHeight());

		addChild(backGround1, -2);

		float levelX;
		float levelY;

		levelX = x
				- ((backGround.getContentSize().getWidth() * Define.SCALE_X) / 2)
				+ 50 * Define.SCALE_X;
		// Uses the same top-left placement as LevelCompleted: 50 scaled units in from the panel's
		// left and top edges. The image is chosen from LevelHandler.currentLevel at construction.
		levelY = (backGround.getContentSize().getHeight() * Define.SCALE_Y / 2)
				+ y - 50 * Define.SCALE_Y;

		CCSprite levelNum = CCSprite.sprite("Levels/level_"
				+ LevelHandler.currentLevel + ".png");
		levelNum.setScaleX(Define.SCALE_X);
		levelNum.setScaleY(Define.SCALE_Y);
		levelNum.setPosition(levelX, levelY);
		addChild(levelNum);

	}
	
	/**
	 * Logs, then pops the running scene so the director returns to the scene below it on its
	 * stack.
	 */
	public void resume(Object sender)
    {
		System.out.println("resume");
        CCDirector.sharedDirector().popScene();
    }

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CGPoint point =  CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		// The levels button is tested before retry, so a touch inside both boxes only opens level
		// selection.
		if (levelsButton.getBoundingBox().contains(point.x, point.y)) {
			CCScene nextScene = CCScene.node();
			nextScene.addChild(new LevelSelection(0));
			CCDirector.sharedDirector().replaceScene(nextScene);
		} else if (resumeSprite.getBoundingBox().contains(point.x, point.y)) {
			// Retry always builds a new scene and passes it to Reset.reset before it replaces the
			// running scene.
			CCScene nextScene = CCScene.node();
			Reset.reset(nextScene);
			CCDirector.sharedDirector().replaceScene(nextScene);
		}
		return super.ccTouchesEnded(event);
	}
}
