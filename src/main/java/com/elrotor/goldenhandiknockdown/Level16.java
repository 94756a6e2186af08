/*
 * Builds level 16 in its constructor, setting the level number, six birds and five targets. It
 * places the sling platform high on the left, with a small and a medium platform stacked below it.
 * Another medium platform to the right carries a trunk. It then stacks two diamond targets on the
 * small platform and three on the lower medium one before adding the sling.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level16 extends Game{
	
    //Create Level Objects
	public static boolean isUnLocked = false;

	Level16(){
		Game.targets = 4;
		LevelHandler.currentLevel = 16;
		// This later assignment leaves Game.targets at 5; the array has six slots, but only
		// indices 0 to 4 are filled and used.
		Game.targets = 5;
		Game.birds = 6;		
		CCSprite[] targets = new CCSprite[6];
 		//Creation of targets
 		for(int i = 0; i < 5; ++i){
 			switch(i%3){
 			case 0:
 				targets[i] = CCSprite.sprite("diamond1.png");
 				break;
 			case 1:
 				targets[i] = CCSprite.sprite("diamond2.png");
 				break;
 			case 2:
 				targets[i] = CCSprite.sprite("diamond3.png");
 				break;
 			default:
 				break;
 			}
 		}

		/**
		 * Bodies
		 * */
 		
		CCSprite platForm1 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm2 = CCSprite.sprite("platform_small.png");
		CCSprite platForm3 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm4 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm5 = CCSprite.sprite("platform_large.png");

		CCSprite trunk1 = CCSprite.sprite("trunk_large.png");
		
		
		/*****Adding Props******/
		float tarWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float tarHeight= targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		// These sizes come from the small platform but are used for offsets on the other platforms too.
		float platWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platHeight= platForm2.getContentSize().getHeight()*Define.SCALE_Y;

		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		float x1 = 300*Define.SCALE_X, y1 = 600*Define.SCALE_Y;
		platForm1.setPosition(x1, y1);
		addChild(platForm1);
		
		// With x1 = 300 and y1 = 600 (times the scale factors), platForm2 lands at (400, 400),
		// platForm3 directly under it at (400, 175) and platForm4 at (800, 402).
		float x2 = x1 + 100*Define.SCALE_X, y2 = y1 - 200*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2, y2));
		
		float x3 = x2, y3 = y2 - 225*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm3, x3, y3));
		
		
		float x4 = x2 + 400*Define.SCALE_X, y4 = y2 + 2*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm4, x4, y4));
		
		// Uses platForm4's own width to find its left edge, which places the trunk 10 scaled units
		// inside that edge.
		float xk = x4 - platForm4.getContentSize().getWidth()*Define.SCALE_X/2 + 10*Define.SCALE_X, yk = y4 
				+ trunk1.getContentSize().getHeight()*Define.SCALE_Y/2 + 
				platHeight/2 ;
				addChild(new FixedBody(_world, trunk1, xk, yk));
				
				
				// The sling anchor is half a small-platform width right of platForm1's centre, at
				// the same height, while platForm1 itself stays at x1.
				float x5 = x1 + platWidth/2, y5 = y1;

/**************	CREATE TARGETS	*********************/
		
				float targetx1 = x2 + platWidth/2 - 2*tarWidth, targety1 = y2 +
						platHeight/2 + tarHeight/2;
				for(int i = 0; i < 2; ++i){
					addChild(new Target(_world, targets[i], targetx1, targety1));
					targety1 += tarHeight;
				}
				
				
				// Three-target column on platForm3, standing on the platform's top.
				targetx1 = x3 - platWidth/2 + 2*tarWidth;
				targety1 = y3 + platHeight/2 + tarHeight/2; 
				for(int i = 2; i < 5; ++i){
					addChild(new Target(_world, targets[i], targetx1, targety1));
					targety1 += tarHeight; 
				}
				

/**************	SLING 	*********************/
		addChild(new Sling(x5, y5, _world,platForm1));
	
	}
}
