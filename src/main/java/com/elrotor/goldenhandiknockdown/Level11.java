/*
 * Builds level 11 with eight birds and eight targets: the sling on a small platform at the left,
 * and two large fixed platforms on the right, one 300 scaled px below the other. Each large
 * platform holds a trunk near its right end and two columns of two targets near its left end.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level11 extends Game {
	static boolean isUnLocked = false;
	Level11()
	{
		LevelHandler.currentLevel = 11;
		birds = 8;
		targets = 8;
		CCSprite targets[] = new CCSprite[9];
		for(int i =0;i<9;i++)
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
		
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		CCSprite platForm3 = CCSprite.sprite("platform_large.png");
		
	
		CCSprite trunk1 = CCSprite.sprite("trunk_large.png");
		CCSprite trunk2 = CCSprite.sprite("trunk_large.png");
		
		float targetWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float targetHeight = targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		
		float platformWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platformHeight = platForm2.getContentSize().getHeight()*Define.SCALE_Y;
		
		float x1 = 170*Define.SCALE_X;
		float y1 = Define.SCREEN_HEIGHT/2;
		addChild(new FixedBody(_world, platForm1, x1,y1));
		
		float x2 = 900*Define.SCALE_X;
		// The upper platform sits one target height above the sling's level.
		float y2 = y1 + targetHeight;
		addChild(new FixedBody(_world, platForm2, x2,y2));
		
		// The trunk centre is one trunk width in from the platform's right edge, and its base
		// rests on the platform top.
		float x3 = x2 + platformWidth/2 - trunk1.getContentSize().getWidth()*Define.SCALE_X;
		float y3 =  trunk1.getContentSize().getHeight()*Define.SCALE_Y/2 + y2 + platformHeight/2;
		addChild(new FixedBody(_world, trunk1 , x3,y3));
		
		float x4 = x2;
		float y4 = y2 - 300*Define.SCALE_Y ;
		addChild(new FixedBody(_world, platForm3,x4,y4));
		
		float x5 = x4+platformWidth/2  - trunk2.getContentSize().getWidth()*Define.SCALE_X;
		float y5 = y4+platformHeight/2 + trunk2.getContentSize().getHeight()*Define.SCALE_Y/2 ;
		addChild(new FixedBody(_world, trunk2,x5,y5));
		
		// The first column stands one target width in from the platform's left edge; the next loop
		// moves one more width right and restarts at the platform top.
		float targetx1 = x2 -platformWidth/2 + targetWidth;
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
		 // The lower platform repeats the same two-column layout from its own left edge and top.
		 targetx1 = x4 - platformWidth/2 +  targetWidth;
	 	 targety1 = y4 + platformHeight/2 + targetHeight/2;
	 	 for(int i =4;i<6;i++)
			{
				addChild(new Target(_world, targets[i], targetx1, targety1));
				targety1 += targetHeight;
			}
	 	targetx1 += targetWidth;
		 targety1 = y4 + platformHeight/2 + targetHeight/2;
		 for(int i =6;i<8;i++)
			{
				addChild(new Target(_world, targets[i], targetx1, targety1));
				targety1 += targetHeight;
			}
		// Added after the targets, so the sling is drawn above them.
		addChild(new Sling(x1,y1,_world, platForm1));
	}
}
