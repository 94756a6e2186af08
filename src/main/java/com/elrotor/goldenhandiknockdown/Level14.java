/*
 * Builds level 14 in its constructor. It records the level number and the bird and target counts,
 * then creates the diamond targets. It lays out a sling platform, two fixed platforms and two
 * trunks, each placed relative to the one before. It then stacks four targets in two columns on
 * the large platform and adds the sling last.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level14 extends Game{
	
    //Create Level Objects
	static boolean isUnLocked = false;
	Level14(){

	 LevelHandler.currentLevel = 14;

	          // Here birds and targets still name the fields inherited from Game; the local array
	          // declared below shadows targets only from its declaration onward.
	          birds = 7;
				targets = 4;
				
		          CCSprite[] targets = new CCSprite[5];
		     		//Creation of targets
		  		for(int i = 0; i < targets.length; ++i){
		  			// Cycles the three diamond images by index, so indices 0 to 4 get diamond1, 2,
		  			// 3, 1, 2.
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
		  		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		  		CCSprite platForm3 = CCSprite.sprite("platform_small.png");

		  		CCSprite trunk1 = CCSprite.sprite("trunk_large.png");
		  		CCSprite trunk2 = CCSprite.sprite("trunk_large.png");

				
				/*****Adding Props******/
		  		float tarWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		  		float tarHeight= targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		  		float platWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		  		float platHeight= platForm2.getContentSize().getHeight()*Define.SCALE_Y;
				
				
				// platForm1 is scaled by hand and added as a plain sprite rather than a FixedBody;
				// the same x1, y1 later anchor the Sling.
				platForm1.setScaleX(Define.SCALE_X);
				platForm1.setScaleY(Define.SCALE_Y);
				float x1 = 300*Define.SCALE_X, y1 = 400*Define.SCALE_Y;
				platForm1.setPosition(x1, y1);
				addChild(platForm1);
				
				float x2 = x1 + 500*Define.SCALE_X, y2 = 250*Define.SCALE_Y;
				addChild(new FixedBody(_world, platForm2, x2, y2));
				
				float x3 = x2 + 260*Define.SCALE_X, y3 = y2 + 150*Define.SCALE_Y;
				addChild(new FixedBody(_world, platForm3, x3, y3));
				
				float xk = x2 - platWidth/2 + 40*Define.SCALE_X, yk = y2 + 
						trunk1.getContentSize().getHeight() * Define.SCALE_Y/2 + 
						platHeight/2 ;
				addChild(new FixedBody(_world, trunk1, xk, yk));
				
				float xk2 = x3 - 30*Define.SCALE_X, yk2 = y3 + 
						trunk2.getContentSize().getHeight() * Define.SCALE_Y/2;
				// Z order -1 draws this trunk behind siblings added at the default order 0.
				addChild(new FixedBody(_world, trunk2, xk2, yk2), -1);
				

/**************	CREATE TARGETS	*********************/
				
				float targetx1 = x2 + platWidth/2 - 2*tarWidth, targety1 = y2 +
						platHeight/2+ tarHeight/2;
				// Targets 0 and 1 stack upward from platForm2's top, centred two target widths in
				// from its right edge; targets 2 and 3 form a second column one width further
				// right.
				for(int i = 0; i < 2; ++i){
					addChild(new Target(_world, targets[i], targetx1, targety1));
					targety1 += tarHeight;
				}
				
				
				targetx1 += tarWidth;
				targety1 = y2 + platHeight/2 + tarHeight/2;
				for(int i = 2; i < 4; ++i){
					addChild(new Target(_world, targets[i], targetx1, targety1));
					targety1 += tarHeight; 
				}
				
	
/**************	SLING 	*********************/
				addChild(new Sling(x1, y1, _world,platForm1));
				
				
	}
}
