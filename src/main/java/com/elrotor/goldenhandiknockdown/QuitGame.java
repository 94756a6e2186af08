/*
 * Builds a quit-confirmation layer: a solid light-grey color layer, a scaled title image near the
 * top, and yes/no images, with touch input enabled. Only the yes image is kept for hit testing,
 * and a touch ending on it just prints a message. quit cleans up the menu if one is set and ends
 * the director. onExit releases the yes sprite and removes all children before the base exit.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

public class QuitGame extends CCLayer
{

	
	CCMenu menu;
	CCSprite yesSprite;
	
	QuitGame()
	{
		CCDirector.sharedDirector().winSize();
		
		CCColorLayer l=CCColorLayer.node(new ccColor4B(226, 228, 229, 255));
		addChild(l);
		
		CCColorLayer.node(new ccColor4B(89, 89, 89, 255));
		
		
		CCSprite quit=CCSprite.sprite("Quit_1.png");
		quit.setScaleX(Define.SCALE_X);
		quit.setScaleY(Define.SCALE_Y);
		// Subtracts the unscaled image height plus 2 from the layer height, so the title's center
		// sits about one image height below the top.
		quit.setPosition(getContentSize().width/2,getContentSize().height-quit.getContentSize().height-2);
		addChild(quit);
		
		
		yesSprite=CCSprite.sprite("Yes.png");
		CCSprite noSprite=CCSprite.sprite("No.png");
		
		yesSprite.setScaleX(Define.SCALE_X);
		yesSprite.setScaleY(Define.SCALE_Y);
		yesSprite.setPosition(100, 100);
		addChild(yesSprite);
		addChild(noSprite);
		
    setIsTouchEnabled( true );
	
	}
	
	public void quit(Object sender)
	{
		System.out.println("Qiut the game");
		if(menu != null)
			menu.cleanup();
		menu=null;
		CCDirector.sharedDirector().end();
	}
	
	public void goToMenu(Object sender)
	{
		System.out.println("Goto Menu");
	}
	
	
	@Override
	public void onExit()
	{

		// The sprite is cleaned up and cleared before the children are removed with cleanup.
		yesSprite.cleanup();
		yesSprite=null;
		removeAllChildren(true);
		super.onExit();
	}
	
	
	
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint location = CGPoint.ccp( event.getX(), event.getY() );
		// The touch is flipped into GL coordinates so it matches the bounding-box space.
		location = CCDirector.sharedDirector().convertToGL(location);
		if(yesSprite.getBoundingBox().contains(location.x, location.y))
		{
			System.out.println("yesssssssss");
		}
		return super.ccTouchesEnded(event);
	}
	
	
	
	
}
