/*
 * Builds the pause overlay: a full-screen backdrop, a scaled popup panel, the current level's
 * number image near the panel's top-left corner, and two buttons along the panel's bottom edge.
 * Constructing it sets the shared game state to PAUSE. When a touch ends, its point is converted
 * to GL coordinates and tested against the buttons. The level button replaces the running scene
 * with a level-selection scene. The refresh button sets the state back to GAME_PLAY and pops this
 * scene, which relies on the pause scene having been pushed over the game scene.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Pause extends CCLayer
{

	CCSprite sprite;
	CCSprite start;
	CCSprite howTo;
	CCSprite about;
	CCSprite quit;
	CCSprite backGround;
	CCSprite levelButton;
	CCSprite resumeSprite;
	CCSprite levelNum;
	Pause()
	{
		// The state is shared and static; only the refresh branch of the touch handler sets it
		// back to GAME_PLAY.
		Box2DGame.currentState=Define.PAUSE;
		setIsTouchEnabled( true );
		CCDirector.sharedDirector().winSize();
		// Layout uses the screen size from Define; the winSize result above is discarded.
		float midWidth = Define.SCREEN_WIDTH / 2.0F ;
		float height = Define.SCREEN_HEIGHT / 2.0F ;
	
		CCSprite backGround = CCSprite.sprite( "popup_level_paused_bg.png" );
		backGround.setScaleX(Define.SCALE_X);
		backGround.setScaleY(Define.SCALE_Y);
		backGround.setPosition( midWidth, height );
		addChild( backGround );
		
		CCSprite bg=CCSprite.sprite("bg2.jpg");
	    bg.setPosition(0, 0);
	    bg.setAnchorPoint(0, 0);
	    // The backdrop is scaled against its own content size, so it fills the screen.
	    bg.setScaleX(Define.SCREEN_WIDTH/bg.getContentSize().getWidth());
	    bg.setScaleY(Define.SCREEN_HEIGHT/bg.getContentSize().getHeight());
	    // A z-order of -2 draws the backdrop behind the panel, which was added earlier at the
	    // default z-order.
	    addChild(bg,-2);
	    
	    	// Places the level number 50 scaled units in from the panel's top and left edges; with
	    	// SCALE_Y 1, a panel height of 300 and a screen height of 480, y = 240 + 150 - 50 =
	    	// 340.
	    	float levelPositionY=height+backGround.getContentSize().getHeight()*Define.SCALE_Y/2-(50*Define.SCALE_Y);
	    	float levelPositionX=midWidth-backGround.getContentSize().getWidth()*Define.SCALE_X/2+(50*Define.SCALE_X);
			// The asset path follows the current level, so level 3 loads "Levels/level_3.png".
			levelNum=CCSprite.sprite("Levels/level_"+LevelHandler.currentLevel+".png");
			levelNum.setScaleX(Define.SCALE_X);
			levelNum.setScaleY(Define.SCALE_Y);
			levelNum.setPosition(levelPositionX,levelPositionY);
			addChild(levelNum);
			
			
		levelButton=CCSprite.sprite( "level_button.png" );
		levelButton.setScaleX(Define.SCALE_X);
		levelButton.setScaleY(Define.SCALE_Y);
		// The x coordinate puts the button's center one full scaled button width inside the
		// panel's left edge; the y coordinate puts its bottom on the panel's bottom edge.
		float bottomLevelButtonx=midWidth-backGround.getContentSize().getWidth()*Define.SCALE_X/2+levelButton.getContentSize().getWidth()*Define.SCALE_X ;
		float bottomLevelButtony=height-backGround.getContentSize().getHeight()*Define.SCALE_Y/2+levelButton.getContentSize().getHeight()*Define.SCALE_Y/2;
		levelButton.setPosition(bottomLevelButtonx,bottomLevelButtony);
		addChild( levelButton );
		
		resumeSprite=CCSprite.sprite("refresh_button.png");
		resumeSprite.setScaleX(Define.SCALE_X);
		resumeSprite.setScaleY(Define.SCALE_Y);
		// Mirrors the level button: one scaled button width inside the right edge, at the same
		// height.
		float bottomResumex=midWidth+backGround.getContentSize().getWidth()*Define.SCALE_X/2-resumeSprite.getContentSize().getWidth()*Define.SCALE_X ;
		float bottomResumey=bottomLevelButtony;
		resumeSprite.setPosition(bottomResumex,bottomResumey);
		addChild(resumeSprite);
		
	}
	
	
	/**
	 * Pops the scene without restoring currentState, unlike the refresh branch in ccTouchesEnded.
	 */
	public void resume(Object sender)
	{
		System.out.println("resume");
		CCDirector.sharedDirector().popScene();
		
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint location = CGPoint.ccp( event.getX(), event.getY() );
		// Android touch y grows downward; convertToGL flips it to the bottom-left origin that
		// bounding boxes use.
		location = CCDirector.sharedDirector().convertToGL(location);
    
		// With else-if, a touch inside both boxes triggers only level selection.
		if(levelButton.getBoundingBox().contains(location.x, location.y))
		{
			CCScene scene=CCScene.node();
			scene.addChild(new LevelSelection(0));
			CCDirector.sharedDirector().replaceScene(scene);
		}
		else
		if(resumeSprite.getBoundingBox().contains(location.x, location.y))
		{
			Box2DGame.currentState=Define.GAME_PLAY;
			CCDirector.sharedDirector().popScene();
		
		}
		// Returns the base result whether or not a button was hit.
		return super.ccTouchesEnded( event );
	}
}
