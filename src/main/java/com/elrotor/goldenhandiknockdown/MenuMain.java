/*
 * Builds the main menu: the constructor sets Box2DGame.currentState to MAIN_MENU and lays out a
 * background and eight button sprites, sized and placed as fractions of the display size.
 * ccTouchesEnded tests the touch against each button in a fixed order. The play button replaces
 * the scene with LevelSelection(0). The other buttons start Android activities through
 * CCDirector.theApp, either to store pages or to a share chooser. The public methods that take an
 * Object sender repeat these actions one at a time, and add a quit action that pushes QuitScene.
 */
package com.elrotor.goldenhandiknockdown;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MenuMain extends Game
{
	Context context;
	CCSprite background;
	CCSprite playButton;
	CCSprite app1;
	CCSprite app2;
	CCSprite app3;
	CCSprite shareButton;
	CCSprite rateItButton;
	CCSprite moreGamesButton;
	int selectedindex  = 0;
	CGSize winSize;
	
	MenuMain()
	{
		Box2DGame.currentState = Define.MAIN_MENU;
		setIsTouchEnabled(true);
		// Layout here uses displaySize, while Menu and NextLevels lay out against winSize.
		winSize = CCDirector.sharedDirector().displaySize();
		this.background = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("bg2.jpg"));
		// Scaling by texture pixel size fills the display exactly and may stretch the image's
		// aspect ratio.
		background.setScaleX(winSize.getWidth() / background.getTexture().getWidth());
        background.setScaleY(winSize.getHeight() / background.getTexture().getHeight());
        // The sprite's centre anchor puts its centre at the middle of the display.
        background.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.5f));
        addChild(background);
		
		playButton = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("play.png"));
		// Scale is relative to a 1200x600 reference: on a 1920x1080 display this gives 1.6 across
		// and 1.8 down.
		playButton.setScaleX(winSize.width / 1200f);
		playButton.setScaleY(winSize.height / 600f);
		playButton.setPosition(CGPoint.ccp(winSize.width * 0.8f, winSize.height * 0.4f));
		addChild(playButton);
		
		// The three promo icons sit across the top at 10%, 50% and 80% of the width, 85% of the
		// height.
		app1 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("candlelight.png"));
		app1.setScaleX(winSize.width / 1000f);
		app1.setScaleY(winSize.height / 500f);
		app1.setPosition(CGPoint.ccp(winSize.width * 0.1f, winSize.height * 0.85f));
		addChild(app1);
		
		app2 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("friendlychat.png"));
		app2.setScaleX(winSize.width / 1000f);
		app2.setScaleY(winSize.height / 500f);
		app2.setPosition(CGPoint.ccp(winSize.width * 0.5f, winSize.height * 0.85f));
		addChild(app2);
		
		app3 = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("naturephotoframes.png"));
		app3.setScaleX(winSize.width / 1000f);
		app3.setScaleY(winSize.height / 500f);
		app3.setPosition(CGPoint.ccp(winSize.width * 0.8f, winSize.height * 0.85f));
		addChild(app3);
		
		// The share, rate and more-games buttons form a column at 30% width, at 55%, 35% and 15%
		// height.
		shareButton = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("share.png"));
		shareButton.setScaleX(winSize.width / 1100f);
		shareButton.setScaleY(winSize.height / 600f);
		shareButton.setPosition(CGPoint.ccp(winSize.width * 0.3f, winSize.height * 0.55f));
		addChild(shareButton);
		
		rateItButton = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("rateit.png"));
		rateItButton.setScaleX(winSize.width / 1100f);
		rateItButton.setScaleY(winSize.height / 600f);
		rateItButton.setPosition(CGPoint.ccp(winSize.width * 0.3f, winSize.height * 0.35f));
		addChild(rateItButton);
		
		moreGamesButton = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("moregames.png"));
		moreGamesButton.setScaleX(winSize.width / 1100f);
		moreGamesButton.setScaleY(winSize.height / 600f);
		moreGamesButton.setPosition(CGPoint.ccp(winSize.width * 0.3f, winSize.height * 0.15f));
		addChild(moreGamesButton);
	}
	
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Any exception, such as no installed activity handling a market URI, is swallowed, and
		// the touch still reaches super.
		try{
			CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		// The else-if chain means only the first button whose box holds the point acts, in this
		// order.
		if(CGRect.containsPoint(playButton.getBoundingBox(), touchPoint))
		{
			// The state is set before the level-selection scene is built.
			Box2DGame.currentState = Define.LEVEL_SELECTION;
			CCScene scene = CCScene.node();
			scene.addChild(new LevelSelection(0));
			CCDirector.sharedDirector().replaceScene(scene);
		}else if(CGRect.containsPoint(moreGamesButton.getBoundingBox(), touchPoint))
		{
			 // Opens a store search for a publisher through the market URI scheme.
			 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
		}else if(CGRect.containsPoint(rateItButton.getBoundingBox(), touchPoint))
		{
			 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elrotor.goldenhandiknockdown")));
		}else if(CGRect.containsPoint(shareButton.getBoundingBox(), touchPoint))
		{// share the store link of this app
			// Sends plain text with a fixed subject and this app's store link through a chooser,
			// so the user picks the target app.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Golden handi Knockdown game Free");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elrotor.goldenhandiknockdown");
			// let the user pick the target app
			CCDirector.theApp.startActivity(Intent.createChooser(sharingIntent, "Share with"));
		}else if(CGRect.containsPoint(app1.getBoundingBox(), touchPoint))
		{
			 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elrotor.candle.flash.light")));
		}else if(CGRect.containsPoint(app2.getBoundingBox(), touchPoint))
		{
			 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mvltrapps.chatting")));
		}else if(CGRect.containsPoint(app3.getBoundingBox(), touchPoint))
		{
			 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.simple.basic.app.games.nature.photo.frame.effects")));
		}
		}catch(Exception e){}
		return super.ccTouchesEnded(event);
	}

	/**
	 * Does the same thing as the play button branch.
	 */
	public void Playlabel(Object sender)
	{
		Box2DGame.currentState = Define.LEVEL_SELECTION;
		CCScene sc = CCScene.node();
		sc.addChild(new LevelSelection(0));
		CCDirector.sharedDirector().replaceScene(sc);
	}
	
	public void quitlabel(Object sender)
	{
		CCScene sc = CCScene.node();
		sc.addChild(new QuitScene());
		// Pushed rather than replaced, so popping QuitScene returns to this menu.
		CCDirector.sharedDirector().pushScene(sc);
	}
	
	public void moreappslabel(Object sender)
	{
		 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleDev")));
	}
	
	public void rateit(Object sender)
	{
		 CCDirector.theApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elrotor.goldenhandiknockdown")));
	}

	/**
	 * Unlike the touch handler, this builds the subject from the app_name resource and the link
	 * from the runtime package name; failures are swallowed.
	 */
	public void tellafriendlabel(Object sender)
	{
		try{
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		    sharingIntent.setType("text/plain");
		    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, CCDirector.theApp.getResources().getString(R.string.app_name));
		    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + CCDirector.theApp.getPackageName());
		    CCDirector.theApp.startActivity(Intent.createChooser(sharingIntent, "Share with"));
		}catch(Exception e)
		{
			
		}
	}
}
