/*
 * Builds level 12 with six birds and four targets: the sling beside a medium platform sprite added
 * directly without FixedBody on the left, and a column of four small fixed platforms on the right
 * with one target on each.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level12 extends Game {
	static boolean isUnLocked = false;
	Level12()
	{
		LevelHandler.currentLevel = 12;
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
		CCSprite platForm2 = CCSprite.sprite("platform_small.png");
		CCSprite platForm3 = CCSprite.sprite("platform_small.png");
		CCSprite platForm4 = CCSprite.sprite("platform_small.png");
		CCSprite platForm5 = CCSprite.sprite("platform_small.png");
		
		float targetWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		// Target height plus a 5 scaled px margin, used both as the gap between tiers and as the
		// stacking step.
		float targetHeight = targets[0].getContentSize().getHeight()*Define.SCALE_X + 5*Define.SCALE_Y;
		
		float platformWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platformHeight = platForm2.getContentSize().getHeight()*Define.SCALE_Y;
		
		float x1 = 170*Define.SCALE_X;
		float y1 = 400*Define.SCALE_Y;
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(x1, y1);
		addChild(platForm1);
		
		
		float x2 = 850*Define.SCALE_X;
		float y2 = 350*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2,y2));
		
		float x3 = x2;
		// Each tier is one platform height plus one padded target height above the last, so
		// exactly one target fits between neighbouring platforms.
		float y3 =  y2+platformHeight+targetHeight ;
		addChild(new FixedBody(_world, platForm3 , x3,y3));
		
		
		float x4 = x2;
		float y4 = y3 +platformHeight + targetHeight;
		addChild(new FixedBody(_world, platForm4,x4,y4));
		
		float x5 = x2;
		float y5 = y4  +platformHeight + targetHeight ;
		addChild(new FixedBody(_world, platForm5,x5,y5));
		
		float targetx1 = x2;
		float targety1 = y2 + platformHeight/2 + targetHeight/2;
		for(int i =0;i<4;i++)
		{
			addChild(new Target(_world, targets[i], targetx1, targety1));
			// Example: with platformHeight 20 and targetHeight 45, target 0 sits at y2+32.5 with
			// its top at y2+55, which is where platform 3's bottom lies (y2+65 minus 10).
			targety1 += targetHeight + platformHeight;
		}
		// The sling sits 20 scaled px in from the right end of platForm1, at its centre height.
		addChild(new Sling(x1+platForm1.getContentSize().getWidth()*Define.SCALE_X/2  - 20*Define.SCALE_X,y1,_world, platForm1));
	}
}
