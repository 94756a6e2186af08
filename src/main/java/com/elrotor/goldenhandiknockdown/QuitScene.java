/*
 * Builds a quit confirmation scaled against an 800x450 reference: a full-screen backdrop, a
 * centered popup, and Yes and No buttons at the popup's left and right edges. Constructing it sets
 * the shared state to QUIT. A touch ending on Yes ends the director and finishes the activity. A
 * touch ending on No sets the state to MAIN_MENU and pops this scene. GoToMenu resets the level to
 * 0 and slides in a new menu scene.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCSlideInBTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class QuitScene extends CCLayer
{
	CCSprite noSprite;
	CCSprite yesSprite;
	CCSprite quitSprite;
	CGRect yesBox;
	CGRect noBox;

	public QuitScene()
	{
		this.setIsTouchEnabled(true);
		CCDirector.sharedDirector().winSize();
		Box2DGame.currentState=Define.QUIT;
		// Scale factors come from an 800x450 reference size; a 1280x720 screen gives 1.6 on both
		// axes.
		float scaleX=Define.SCREEN_WIDTH/800.0F;
		float scaleY=Define.SCREEN_HEIGHT/450.0F;
		
		CCSprite bg=CCSprite.sprite("bg2.jpg");
		bg.setPosition(0, 0);
		bg.setAnchorPoint(0, 0);
		bg.setScaleX(Define.SCREEN_WIDTH/bg.getContentSize().getWidth());
		bg.setScaleY(Define.SCREEN_HEIGHT/bg.getContentSize().getHeight());
		addChild(bg,-2);
		
		
		quitSprite=CCSprite.sprite("quit_popup.png");
		float quitx=Define.SCREEN_WIDTH/2.0F;
		float quity=Define.SCREEN_HEIGHT/2.0F;
		
		quitSprite.setScaleX(scaleX);
		quitSprite.setScaleY(scaleY);
		quitSprite.setPosition(quitx,quity);
		
		addChild(quitSprite);
		 
		yesSprite = CCSprite.sprite("Yes.png");
		// Aligns the Yes button's left edge with the popup's left edge; with scale 1, popup width
		// 400, Yes width 100 and quitx 400, x = 400 - 200 + 50 = 250.
		float yesx=quitx-quitSprite.getContentSize().getWidth()*scaleX/2+yesSprite.getContentSize().getWidth()*scaleX/2;
		float yesy=quity;
		yesSprite.setScaleX(scaleX);
		yesSprite.setScaleY(scaleY);
		yesSprite.setPosition(yesx, yesy);
		addChild(yesSprite);
		
		noSprite = CCSprite.sprite("No.png");
		// Mirrors Yes, so the No button's right edge meets the popup's right edge.
		float nox=quitx+quitSprite.getContentSize().getWidth()*scaleX/2-noSprite.getContentSize().getWidth()*scaleX/2;
		float noy=quity;
		noSprite.setScaleX(scaleX);
		noSprite.setScaleY(scaleY);
		noSprite.setPosition(nox, noy);
		addChild(noSprite);
		
		
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{

		CGPoint location = CGPoint.ccp(event.getX(), event.getY());
		location = CCDirector.sharedDirector().convertToGL(location);

		if (yesSprite.getBoundingBox().contains(location.x, location.y))
		{
			// Ends the director first, then finishes the hosting activity.
			quit();
		}
		else if(noSprite.getBoundingBox().contains(location.x, location.y))
		{
			Box2DGame.currentState=Define.MAIN_MENU;
			CCDirector.sharedDirector().popScene();
				
		}
		return super.ccTouchesEnded(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		CGPoint location = CGPoint.ccp(event.getX(), event.getY());
		// The converted point is not used; the method only delegates to the base class.
		location=CCDirector.sharedDirector().convertToGL(location);
		return super.ccTouchesMoved(event);
	}
	

	public void GoToMenu()
	{
		LevelHandler.currentLevel=0;
		CCScene scene=CCScene.node();
		scene.addChild(new Menu(),0);
		// The new menu slides in from the bottom over one second.
		CCDirector.sharedDirector().replaceScene(CCSlideInBTransition.transition(1f, scene));
	}

	@Override
	public void onEnter()
	{

		super.onEnter();

	}

	@Override
	public void onExit()
	{

		super.onExit();
		// Children are removed with cleanup only after the base exit has run.
		this.removeAllChildren(true);
	}

	public void quit()
	{
		CCDirector.sharedDirector().end();
		CCDirector.theApp.finish();
	}
}
