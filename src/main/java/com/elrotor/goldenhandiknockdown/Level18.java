/*
 * Builds level 18 in its constructor, setting the level number, ten birds and ten targets, and
 * logs the window size. It places the sling platform on the right with four fixed platforms around
 * it and one trunk on platForm2. The diamond targets form a 3-2-1 pyramid on the medium platForm3
 * and two-high columns on platForm4 and platForm5. The sling is added last on platForm1.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Level18 extends Game{
	
    //Create Level Objects
	public static boolean isUnLocked = false;
	Level18(){
		LevelHandler.currentLevel = 18;
		
		Game.birds = 10;
		Game.targets = 10;
		CGSize screen = CCDirector.sharedDirector().winSize();
		
		System.out.println("screen = " + screen + ":: scal = " + Define.SCALE_X);
		CCSprite[] targets = new CCSprite[10];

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
		CCSprite platForm2 = CCSprite.sprite("platform_small.png");
		CCSprite platForm3 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm4 = CCSprite.sprite("platform_small.png");
		CCSprite platForm5 = CCSprite.sprite("platform_small.png");

		CCSprite trunk1 = CCSprite.sprite("trunk_large.png");
		CCSprite trunk2 = CCSprite.sprite("trunk_large.png");
		CCSprite trunk3 = CCSprite.sprite("trunk_large.png");


		/*****Adding Props******/
		float tarWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float tarHeight= targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		// platWidth and platHeight come from a small platform but are also used for offsets on the
		// medium platForm3.
		float platWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platHeight= platForm2.getContentSize().getHeight()*Define.SCALE_Y;
		float trunkWidth = trunk1.getContentSize().getWidth()*Define.SCALE_X;
		float trunkHeight = trunk1.getContentSize().getHeight()*Define.SCALE_Y;

		float x1 = 800*Define.SCALE_X, y1 = 200*Define.SCALE_Y;
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(x1, y1);
		addChild(platForm1);

		// With x1 = 800 and y1 = 200 (times the scale factors), the other platforms sit at (600,
		// 280), (900, 430), (400, 100) and (300, 300).
		float x2 = x1 - 200*Define.SCALE_X, y2 = y1 + 80*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2, y2));

		float x3 = x1 + 100*Define.SCALE_X, y3 = y2 + 150*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm3, x3, y3));

		float x4 = x1 - 400*Define.SCALE_X, y4 = y1 - 100*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm4, x4, y4));

		float x5 = x1 - 500*Define.SCALE_X, y5 = y1 + 100*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm5, x5, y5));

		float trunkx1 = x2  ;
		float trunky1 = y2 + trunkHeight/2   + platHeight/2;
		addChild(new FixedBody(_world, trunk1, trunkx1, trunky1));


		/**************	CREATE TARGETS	*********************/
		//123456
		float targetx1 = x3  - platWidth/2 + 25*Define.SCALE_X, targety1 = y3 +
				platHeight/2+ tarHeight/2;
		// The bottom row of three moves right one target width per target from 25 scaled units
		// inside the computed left edge; targety1 keeps this row's height for the rows above.
		for(int i = 0; i < 3; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targetx1 += tarWidth;
		}

/*   45    */
		targetx1 = x3  - platWidth/2 + 50*Define.SCALE_X;
		// The middle row starts 25 scaled units further right than the bottom row and sits one
		// target height higher; the single top target then goes at x3, one height higher again.
		targety1 += tarHeight;
		for(int i = 3; i < 5; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targetx1 += tarWidth;
		}
		
		/***   6        */
		targetx1 = x3 ;
		targety1 += tarHeight; 
		for(int i = 5; i < 6; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targetx1 += tarWidth; 
		}
		
		/*    7 8 */
		targetx1 = x4 + tarWidth/2;
		// The columns on platForm4 and platForm5 sit half a target width right of each platform's
		// centre and rise one target height per target.
		targety1 = y4 + platHeight/2 + tarHeight/2; 
		for(int i = 6; i < 8; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight; 
		}
		
		/*    9 10 */
		targetx1 = x5 + tarWidth/2 ;
		targety1 = y5 + platHeight/2 + tarHeight/2; 
		for(int i = 8; i < 10; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight; 
		}
		/**************	SLING 	*********************/
		addChild(new Sling(x1, y1, _world, platForm1));
	
	}
}
