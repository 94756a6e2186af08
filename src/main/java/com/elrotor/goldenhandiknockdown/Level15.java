/*
 * Builds level 15 in its constructor and sets the level number and counts. It places a small sling
 * platform at mid-screen with a large platform to its right and left. It raises one more large
 * platform over each of those and puts a trunk on each lower platform. It then stacks three
 * diamond targets on each lower platform before adding the sling.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level15 extends Game{
	
	
    //Create Level Objects
	public static boolean isUnLocked = false;
	Level15(){
		Game.targets = 4;
		LevelHandler.currentLevel = 15;
		Game.birds = 7;
		// This later assignment leaves Game.targets at 6, matching the six targets built below.
		Game.targets = 6;
        CCSprite[] targets = new CCSprite[6];
     					//Creation of targets
     		  		for(int i = 0; i < targets.length; ++i){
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

		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		CCSprite platForm3 = CCSprite.sprite("platform_large.png");
		CCSprite platForm4 = CCSprite.sprite("platform_large.png");
		CCSprite platForm5 = CCSprite.sprite("platform_large.png");
		
		CCSprite trunk1 = CCSprite.sprite("trunk_medium.png");
		CCSprite trunk2 = CCSprite.sprite("trunk_small.png");
		/*****Adding Props******/
		float tarWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float tarHeight= targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		// All four large platforms share these sizes, so platWidth and platHeight hold for
		// platForm2 to platForm5.
		float platWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platHeight= platForm2.getContentSize().getHeight()*Define.SCALE_Y;

		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		
		
		float x1 = Define.SCREEN_WIDTH/2, y1 = 300*Define.SCALE_Y;
		platForm1.setPosition(x1, y1);
		addChild(platForm1);
		
		
		float x2 = x1 + 300*Define.SCALE_X, y2 = 310*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2, y2));
		
		
		float x3 = x1 - 400*Define.SCALE_X, y3 = 350*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm3, x3, y3));
		
		// This platform is centred over platForm2's left edge and 300 scaled units higher;
		// platForm5 below mirrors it over platForm3's right edge.
		float x4 = x2 - platWidth/2, y4 = y2 + 300*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm4, x4, y4));
		
		
		float x5 = x3 + platWidth/2, y5 = y3 + 300*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm5, x5, y5));
		
		
		// The doubled plus on the next line is a unary plus. So yk is y2 plus half the trunk and
		// half the platform height, which rests trunk1 on platForm2 40 units in from its left
		// edge.
		float xk = x2 - platWidth/2 + 40*Define.SCALE_X, yk = y2 + 
				trunk1.getContentSize().getHeight() * Define.SCALE_Y/2 + 
				+ platHeight/2 ;
		addChild(new FixedBody(_world, trunk1, xk, yk));
		
		
		float xk2 = x3 + platWidth/2 - 30*Define.SCALE_X, 
				yk2 = y3 + trunk2.getContentSize().getHeight()*Define.SCALE_Y/2;
		addChild(new FixedBody(_world, trunk2, xk2, yk2));
		
		
		
/**************	CREATE TARGETS	*********************/

		float targetx1 = x2 + platWidth/2 - 2*tarWidth, targety1 = y2 +
				platHeight/2 + tarHeight/2;
		for(int i = 0; i < 3; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight;
		}
		
		
		// The second column mirrors the first: it sits two target widths in from platForm3's left
		// edge rather than from platForm2's right edge.
		targetx1 = x3 - platWidth/2 + 2*tarWidth;
		targety1 = y3 + platHeight/2 + tarHeight/2; 
		for(int i = 3; i < 6; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight; 
		}
	

/**************	SLING 	*********************/
		addChild(new Sling(x1, y1, _world,platForm1));//Sling 
	
	
	}
}
