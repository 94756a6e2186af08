/*
 * Builds level 1: a sling on a small platform at a quarter of the screen width, and a fixed small
 * platform at three quarters with three targets stacked on it.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Level1 extends Game {
	
	static boolean isUnLocked;
	Level1()
	{
		// Game's constructor has already run here, creating _world and resetting the counters.
		LevelHandler.currentLevel = 1;
		targets = 3;
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite target1 = CCSprite.sprite("diamond1.png");
		CCSprite target2 = CCSprite.sprite("diamond2.png");
		CCSprite target3 = CCSprite.sprite("diamond3.png");
		CCSprite platForm2 = CCSprite.sprite("platform_small.png");
		
		CGSize s = CCDirector.sharedDirector().winSize();
		float xpos1 = s.width/4;
		float ypos1 = s.height/2;
		platForm2.setScaleX(Define.SCALE_X);
		platForm2.setScaleY(Define.SCALE_Y);
		platForm2.setPosition(xpos1, ypos1);
		addChild(platForm2);
		addChild(new Sling(xpos1,ypos1,_world, platForm2));
		
		float x2 = s.width*3/4;
		float y2 = s.height/2;
		addChild(new FixedBody(_world, platForm1, x2, y2));
		float targetx1 = x2;
		// Each target centre sits half its own height above the top of what is below: with a 20 px
		// platform and 40 px targets, y2+30, then y2+70, then y2+110.
		float targety1 = y2 +(platForm1.getContentSize().height*Define.SCALE_Y)/2+(target1.getContentSize().height*Define.SCALE_Y)/2;
		addChild(new Target(_world, target1, targetx1, targety1));
		float targetx2 = x2;
		float targety2 = targety1 + target1.getContentSize().height*Define.SCALE_Y/2 + target2.getContentSize().height*Define.SCALE_Y/2;
		addChild(new Target(_world, target2, targetx2, targety2));
		float targetx3 = x2;
		float targety3 = targety2 + target2.getContentSize().height*Define.SCALE_Y/2 + target3.getContentSize().height*Define.SCALE_Y/2;
		addChild(new Target(_world, target3, targetx3, targety3));
	}
}
