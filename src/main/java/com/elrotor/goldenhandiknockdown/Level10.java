/*
 * Builds level 10 with six birds and four targets: the sling on a fixed medium platform at
 * mid-screen, a second medium platform up and to the right carrying a stack of four targets, and a
 * small platform on the left with a trunk standing on it.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level10 extends Game {
	static boolean isUnLocked = false;
	Level10()
	{
		LevelHandler.currentLevel = 10;
		birds = 6;
		targets = 4;
		CCSprite targets[] = new CCSprite[4];
		// i%3 cycles the three diamond images, so the four sprites are diamond1, 2, 3 and 1.
		for(int i =0;i<4;i++)
		{
			switch(i%3)
			{
			case 0:
				targets[i] = CCSprite.sprite("diamond1.png");
				break;
			case 1:
				targets[i] = CCSprite.sprite("diamond2.png");
				break;
			case 2:
				targets[i] = CCSprite.sprite("diamond3.png");
				break;
			}
		}
		
		CCSprite platForm1 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_small.png");
		
	
		CCSprite trunk = CCSprite.sprite("trunk_large.png");
		
		float targetWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float targetHeight = targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		
		float platformWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platformHeight = platForm2.getContentSize().getHeight()*Define.SCALE_Y;
		
		float x1 = Define.SCREEN_WIDTH/2;
		float y1 = 300*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm1, x1,y1));
		
		// Shifted right by half a medium platform width and raised 170 scaled px above the sling
		// platform.
		float x2 = x1 + platformWidth/2;
		float y2 = y1+170*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2,y2));
		
		// One full platform width plus 100 scaled px left of centre, at the height midway between
		// the other two platforms.
		float x3 = x1 - 100*Define.SCALE_X - platForm1.getContentSize().getWidth()*Define.SCALE_X;
		float y3 = (y1+y2)/2;
		addChild(new FixedBody(_world, platForm3,x3,y3));
		
		float x4 = x3;
		float y4 = y3+trunk.getContentSize().getHeight()*Define.SCALE_Y/2 + platformHeight/2;
		addChild(new Trunk(_world, trunk,x4,y4));
		
		float targetx1 = x2;
		float targety1 = y2 + platformHeight/2 + targetHeight/2;
		// All four are stacked using the first sprite's height as the step.
		for(int i =0;i<4;i++)
		{
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += targetHeight;
		}
		addChild(new Sling(x1,y1,_world, platForm1));
	}
}
