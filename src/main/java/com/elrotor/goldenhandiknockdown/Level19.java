/*
 * Builds a stage that is symmetric about a central launch point, with fourteen diamond targets,
 * all inside one constructor. Every position is a design-space number multiplied by Define.SCALE_X
 * or SCALE_Y. Every placement treats a sprite's position as its centre, so adding half heights
 * rests one sprite on top of another. The central small platform is added as a plain scaled
 * sprite. The other six platforms, the four trunks and all the targets are wrapped in FixedBody or
 * Target objects on the inherited _world before they are added. The Sling is created last, on the
 * central platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level19 extends Game {
	public static boolean isUnLocked = false;
	Level19() {
		// The counts set below have to match what this constructor places: the stacks hold 3, 4, 3
		// and 4 targets, which makes 14.
		LevelHandler.currentLevel = 19;
		birds = 12;
		targets = 14;
		float startx1, starty1, startx2, startx3, startx4, startx5, startx6, startx7;
		float starty2, starty3, starty4, starty5, starty6, starty7;
		float targetx1, targety1;
		float slingx1, slingy1;
		float trunkx1, trunky1;
		float trunkx2, trunky2;
		float trunkx3, trunky3;
		float trunkx4, trunky4;
		float tarWidth, tarHeight, platHeight, platWidth, trunkHeight, trunkWidth;
		int i = 0;
		CCSprite targets[] =  new CCSprite[14];
		// Sprites cycle through diamond1, diamond2 and diamond3 by index mod 3, so index 13 gets
		// diamond2. Each stack therefore starts with whatever image its first index picks.
		for ( i=0 ; i<14 ; ++i ) {
			switch ( i%3 ) {
				case 0 :
					targets[i] = CCSprite.sprite("diamond1.png");
					break;
				case 1 :
					targets[i] = CCSprite.sprite("diamond2.png");
					break;
				case 2 :
					targets[i] = CCSprite.sprite("diamond3.png");
					break;
			}
		}
		
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm4 = CCSprite.sprite("platform_small.png");
		CCSprite platForm5 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm6 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm7 = CCSprite.sprite("platform_small.png");
		CCSprite trunk1 = CCSprite.sprite("trunk_medium.png");
		CCSprite trunk2 = CCSprite.sprite("trunk_medium.png");
		CCSprite trunk3 = CCSprite.sprite("trunk_medium.png");
		CCSprite trunk4 = CCSprite.sprite("trunk_medium.png");
		
		// Sizes are read once from sample sprites and then scaled. All targets are spaced by
		// diamond1's size, and all medium-platform maths uses platForm2's size.
		tarWidth = targets[0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets[0].getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;
		trunkWidth = trunk1.getContentSize().getWidth() * Define.SCALE_X;
		trunkHeight = trunk1.getContentSize().getHeight() * Define.SCALE_Y;
		
		startx1 = 600 * Define.SCALE_X;
		starty1 = 300 * Define.SCALE_Y;
		// Unlike the other platforms, this one has its scale and position set directly and is not
		// wrapped in a FixedBody.
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(startx1, starty1);
		addChild(platForm1);
		// Left side: a medium platform 400 units left of centre and 100 lower, at design (200,
		// 200). A second one sits 150 units above the centre, at (200, 450).
		startx2 = startx1- (400 * Define.SCALE_X);
		starty2 = starty1 - (100 * Define.SCALE_Y);
		FixedBody fxd1 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd1);
		startx3 = startx2;
		starty3 = starty1 + (150 * Define.SCALE_Y);
		FixedBody fxd2 = new FixedBody(_world, platForm3, startx3, starty3);
		this.addChild(fxd2);
		// Right-aligns the small platform with platForm3's right edge by shifting half the medium
		// width and back half the small width. It sits 90 units higher.
		startx4 = startx3 + (platWidth/2) - ((platForm4.getContentSize().getWidth()* Define.SCALE_X)/2);
		starty4 = starty3 + (90 * Define.SCALE_Y);
		FixedBody fxd3 = new FixedBody(_world, platForm4, startx4, starty4);
		this.addChild(fxd3);
		
		// The right side mirrors the left about startx1: 400 units right at the same heights.
		// platForm7 is left-aligned with platForm6, so both small platforms sit on the inner
		// edges.
		startx5 = startx1 + (400 * Define.SCALE_X);
		starty5 = starty2;
		FixedBody fxd4 = new FixedBody(_world, platForm5, startx5, starty5);
		this.addChild(fxd4);
		startx6 = startx5;
		starty6 = starty3;
		FixedBody fxd5 = new FixedBody(_world, platForm6, startx6, starty6);
		this.addChild(fxd5);
		startx7 = startx6 - (platWidth/2) + ((platForm7.getContentSize().getWidth() * Define.SCALE_X)/2);
		starty7 = starty4;
		FixedBody fxd6 = new FixedBody(_world, platForm7, startx7, starty7);
		this.addChild(fxd6);
		
		// Each trunk's y is its host platform's top plus half a trunk height, so the trunk stands
		// on the platform. trunk1 sits 30 units inside platForm2's left edge, and trunk3 sits 30
		// units inside platForm5's right edge.
		trunkx1 = startx2 - (platWidth/2) + (30 * Define.SCALE_X);
		trunky1 = starty2 + (platHeight/2) + (trunkHeight/2);
		FixedBody fxd7 = new FixedBody(_world, trunk1, trunkx1, trunky1);
		this.addChild(fxd7);
		
		// trunk2 and trunk4 sit 30 units off the centre of their small platform: to the right on
		// the left side, to the left on the right side.
		trunkx2 = startx4 + (30 * Define.SCALE_X);
		trunky2 = starty4 + ( (platForm4.getContentSize().getHeight() * Define.SCALE_Y) /2) + (trunkHeight/2);
		FixedBody fxd8 = new FixedBody(_world, trunk2, trunkx2, trunky2);
		this.addChild(fxd8);
		
		trunkx3 = startx5 + (platWidth/2) - (30 * Define.SCALE_X);
		trunky3 = starty5 + (platHeight/2) + (trunkHeight / 2);
		FixedBody fxd9 = new FixedBody(_world, trunk3, trunkx3, trunky3);
		this.addChild(fxd9);
		
		trunkx4 =  startx7 - ( 30 * Define.SCALE_X) ;
		trunky4 = starty7 + (platHeight/2) + (trunkHeight/2);
		FixedBody fxd10 = new FixedBody(_world, trunk4, trunkx4, trunky4);
		this.addChild(fxd10);
		
		// Each stack starts with its bottom target resting on the platform top and rises one
		// target height per item. The index ranges 0-2, 3-6, 7-9 and 10-13 use each array entry
		// once.
		targetx1 = startx2 + (platWidth/2) - 25*(Define.SCALE_X);
		targety1 = starty2 + (platHeight / 2) + (tarHeight / 2);
		
		for ( i=0 ; i<3 ; ++i ) {	
			FixedBody fxd11 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd11);
			targety1 += tarHeight;
		}
		
		// Four targets 40 units inside the left edge of the upper left platform.
		targetx1 = startx3 - (platWidth/2) + ( 40 * Define.SCALE_X );
		targety1 = starty3 + (platHeight/2) + (tarHeight/2);
		
		for ( i=3 ; i<7 ; ++i ) {
			FixedBody fxd11 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd11);
			targety1 += tarHeight;
		}
		
		
		// Three targets 40 units inside the left edge of the lower right platform.
		targetx1 = startx5 - (platWidth/2) + ( 40 * Define.SCALE_X );
		targety1 = starty5 + (platHeight/2) + (tarHeight/2);
		
		for ( i=7 ; i<10 ; ++i ) {
			FixedBody fxd11 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd11);
			targety1 += tarHeight;
		}
		
		
		// Four targets 30 units inside the right edge of the upper right platform.
		targetx1 = startx6 + (platWidth/2) - ( 30 * Define.SCALE_X );
		targety1 = starty6 + (platHeight/2) + (tarHeight/2);
		
		for ( i=10 ; i<14 ; ++i ) {
			FixedBody fxd11 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd11);
			targety1 += tarHeight;
		}
		
		
		
		// The sling takes the centre of the first platform, which was positioned directly above
		// rather than through a FixedBody.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);
	}
}
