/*
 * Builds level 17 in its constructor, setting the level number, nine birds and eight targets, and
 * logs the window size and scale. It lays out a sling platform at mid-screen with a large platform
 * on each side and a small raised one further left, each carrying a trunk. It places diamond
 * targets in two columns on the right platform and one column on the left. The sling is added last
 * on the first platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class Level17 extends Game{

	//Create Level Objects
	public static boolean isUnLocked = false;
	Level17(){
		Game.targets = 8;
		LevelHandler.currentLevel = 17;
		Game.birds = 9;

		// The window size is fetched only for the log line below.
		CGSize screen = CCDirector.sharedDirector().winSize();
		System.out.println("screen = " + screen + ":: scal = " + Define.SCALE_X);
		
		
		 CCSprite[] targets = new CCSprite[8];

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

		CCSprite platForm1 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		CCSprite platForm3 = CCSprite.sprite("platform_large.png");
		CCSprite platForm4 = CCSprite.sprite("platform_small.png");

		CCSprite trunk1 = CCSprite.sprite("trunk_large.png");
		CCSprite trunk2 = CCSprite.sprite("trunk_large.png");
		CCSprite trunk3 = CCSprite.sprite("trunk_large.png");


		/*****Adding Props******/
		float tarWidth = targets[0].getContentSize().getWidth()*Define.SCALE_X;
		float tarHeight= targets[0].getContentSize().getHeight()*Define.SCALE_Y;
		float platWidth = platForm2.getContentSize().getWidth()*Define.SCALE_X;
		float platHeight= platForm2.getContentSize().getHeight()*Define.SCALE_Y;
		float trunkWidth = trunk1.getContentSize().getWidth()*Define.SCALE_X;
		float trunkHeight = trunk1.getContentSize().getHeight()*Define.SCALE_Y;

		float x1 = Define.SCREEN_WIDTH/2, y1 = 300*Define.SCALE_Y;
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(x1, y1);
		addChild(platForm1);

		float x2 = x1 + 350*Define.SCALE_X, y2 = y1 - 50*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm2, x2, y2));

		float x3 = x1 - 300*Define.SCALE_X, y3 = y2;
		addChild(new FixedBody(_world, platForm3, x3, y3));

		float x4 = x3 - 200*Define.SCALE_X, y4 = y3 + 200*Define.SCALE_Y;
		addChild(new FixedBody(_world, platForm4, x4, y4));


		// The trunk centre sits one trunk width inside the platform's right edge, leaving half a
		// width of platform beyond the trunk; trunk2 repeats this on platForm3.
		float trunkx1 = x2 + platWidth/2 - trunkWidth ;
		float trunky1 = y2 + trunkHeight/2 + platHeight/2  ;
		addChild(new FixedBody(_world, trunk1, trunkx1, trunky1));

		float trunkx2 = x3 + platWidth/2 - trunkWidth ;
		float trunky2 = y3 + trunkHeight/2  + platHeight/2;
		addChild(new FixedBody(_world, trunk2, trunkx2, trunky2));

		// trunk3 is centred on platForm4 but is lifted by half of the large platform's height
		// taken from platHeight.
		float trunkx3 = x4  ;
		float trunky3 = y4 + trunkHeight/2   + platHeight/2;
		addChild(new FixedBody(_world, trunk3, trunkx3, trunky3));


		/**************	CREATE TARGETS	*********************/
		float targetx1 = x2 - platWidth/2 + 75*Define.SCALE_X, targety1 = y2 +
				platHeight/2+ tarHeight/2;
		// The first column holds three targets 75 scaled units inside platForm2's left edge; they
		// rest on its top and rise one target height each.
		for(int i = 0; i < 3; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight;
		}


		// The second column starts one target width left of the first and holds two targets, so a
		// two-high column stands beside the three-high one.
		targetx1 -= tarWidth;
		targety1 = y2 + platHeight/2 + tarHeight/2;
		for(int i = 3; i < 5; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight; 
		}
		
		
		 targetx1 = x3 - platWidth/2 + 50*Define.SCALE_X;
		targety1 = y3 + platHeight/2 + tarHeight/2; 
		for(int i = 5; i < 8; ++i){
			addChild(new Target(_world, targets[i], targetx1, targety1));
			targety1 += tarHeight; 
		}

		/**************	SLING 	*********************/
		addChild(new Sling(x1, y1, _world, platForm1));

	}
}
