/*
 * Shows the end-of-level screen: a banner that grows in over one second, plus next and menu
 * buttons. On touch-up it swaps the running scene for either the next level or the main menu. The
 * static currentLevel and lastPlayedLevel are shared with other screens, and LevelSelection writes
 * currentLevel. The single empty scene built in the constructor is filled by the touch handler
 * just before it replaces the current scene.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelHandler extends CCLayer {
	
	CCSprite levelCompleted;
	CCSprite nextLevel;
	CCSprite menu;
	/**
	 * Static, so each new instance overwrites the banner animation kept here.
	 */
	static CCAction action;
	CCScene scene;
	/**
	 * Level number now in play, 1-based; 0 is set when returning to the menu.
	 */
	static int currentLevel = 0;
	/**
	 * Highest level reached through the next button; this class only ever raises it.
	 */
	static int lastPlayedLevel;
	
	
	LevelHandler()
	{
		// ask director for the window size
		CGSize size = CCDirector.sharedDirector().winSize();
		
		// "level completed" banner, scaled in from zero
		levelCompleted = CCSprite.sprite("Levelcompleted.png");
	
		levelCompleted.setPosition(size.width / 2, size.height / 2 + 100* Define.SCALE_Y);
		// Starts invisible; the scale action below grows it to the device scale over one second.
		levelCompleted.setScale(0);
		
		nextLevel = CCSprite.sprite("Next level.png");
		nextLevel.setScaleX(Define.SCALE_X);
		nextLevel.setScaleY(Define.SCALE_Y);
		// The two buttons sit 50*SCALE_X points either side of the centre line, at mid height.
		nextLevel.setPosition(size.width/2 - Define.SCALE_X * 50, size.height / 2);
		addChild(nextLevel);
		
		menu = CCSprite.sprite("Menu_Icon.png");
		menu.setScaleX(Define.SCALE_X);
		menu.setScaleY(Define.SCALE_Y);
		menu.setPosition(size.width/2 + Define.SCALE_X * 50, size.height / 2);
		addChild(menu);
		
		CCAction scale=CCScaleTo.action(1, Define.SCALE_X, Define.SCALE_Y);
		action = levelCompleted.runAction(scale);
		
		addChild(levelCompleted);
		
		// Empty target scene; ccTouchesEnded adds the next level or the menu layer to it before
		// showing it.
		scene=CCScene.node();
		
		setIsTouchEnabled(true);
	}
	
	void addButtons()
	{
		addChild(nextLevel);
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		return super.ccTouchesBegan(event);
	}
	
	@Override public boolean ccTouchesEnded(MotionEvent event) {
		
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		try{
			
			if(nextLevel.getBoundingBox ().contains(point.x ,point.y))
			{
				System.out.println("nextLevel Touched");
				// Advances and keeps lastPlayedLevel as a running maximum, e.g. finishing level 3
				// with lastPlayedLevel 3 gives currentLevel 4 and lastPlayedLevel 4.
				currentLevel++;
				if(currentLevel > lastPlayedLevel)
					lastPlayedLevel = currentLevel;
				// Fills scene from currentLevel; a number with no case leaves the scene empty, but
				// it is still shown.
				addLevel();
				CCDirector.sharedDirector().getSendCleanupToScene();
				CCDirector.sharedDirector().replaceScene(scene);
				
			}
			if(menu.getBoundingBox ().contains(point.x ,point.y))
			{
				// Resetting to 0 marks that no level is in play.
				currentLevel = 0;
				scene.addChild(new MenuMain());
				CCDirector.sharedDirector().getSendCleanupToScene();
				CCDirector.sharedDirector().replaceScene(scene);
			}
		}catch (Exception e) {
			System.out.println("Exception in LevelHandler");
			e.printStackTrace();
		}
		return super.ccTouchesEnded(event);
	}
	
	/**
	 * Maps currentLevel to a level layer; levels 2 to 7 also get their unlock flag set, so level
	 * selection shows them open.
	 */
	void addLevel()
	{
		switch (currentLevel) {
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
		default:
			break;
		}
	}

}
