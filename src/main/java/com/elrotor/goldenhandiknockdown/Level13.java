/*
 * Builds level 13 with six birds and four targets, the sling this time on the right: a medium
 * platform sprite near the top-right holds the sling, a fixed medium platform below it carries two
 * columns of two targets, and a small platform to the left holds a trunk.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level13 extends Game {

	static boolean isUnLocked = false;
	Level13()
	{
		LevelHandler.currentLevel = 13;
		birds = 6;
		targets = 4;
		CCSprite targets[] = new CCSprite[4];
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
		
		// Right end 250 scaled px in from the screen's right edge, centre 250 scaled px below the
		// top.
		float x1 = Define.SCREEN_WIDTH - 250*Define.SCALE_X - platformWidth/2;
		float y1 = Define.SCREEN_HEIGHT - 250*Define.SCALE_Y ;
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(x1, y1);
		addChild(platForm1);
		
		float x2 = x1-50*Define.SCALE_X;
		// 250 scaled px lower and 50 scaled px left of the sling platform.
		float y2 = y1  -250  *Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2,y2));
		
		float x3 = x1 - platformWidth/2 - 300*Define.SCALE_X;
		float y3 = (y1+y2)/2;
		addChild(new FixedBody(_world, platForm3,x3,y3));
		
		float x4 = x3;
		// Trunk centre half its height above the small platform's centre; z -1 draws it behind the
		// other children.
		float y4 = y3+trunk.getContentSize().getHeight()*Define.SCALE_Y/2  ;

		addChild(new FixedBody(_world, trunk,x4,y4), -1);
		
		float targetx1 = x2;
		float targety1 = y2 + platformHeight/2 + targetHeight/2;
		for(int i =0;i<2;i++)
		{
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += targetHeight;
		}
		
		targetx1 = targetx1 + targetWidth;
		targety1 = y2 + platformHeight/2 + targetHeight/2;
		for(int i =2;i<4;i++)
		{
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += targetHeight;
		}
		
		// The sling is placed 50 scaled px inside platForm1's left end at its height, while
		// platForm2 is the platform passed to it.
		addChild(new Sling(x1 - platformWidth/2 + 50*Define.SCALE_X,y1,_world, platForm2));
	}
}
