/*
 * Builds a stage of three platforms rising like steps from left to right. The two higher platforms
 * hold nine diamond targets arranged as a three-target pyramid and a six-target pyramid. Platforms
 * are wrapped in FixedBody objects and targets in Target objects on the inherited _world. Each
 * target is placed relative to its platform's centre and top, treating sprite positions as
 * centres. The Sling is added last, on the lowest, leftmost platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level4 extends Game {

	public static boolean isUnLocked = false;

	Level4() {
		LevelHandler.currentLevel = 4;
		// The count matches the layout: 3 on platForm2 plus 6 on platForm3 makes 9.
		targets = 9;
		birds = 8;
		float startx1, starty1, startx2, startx3, starty2, starty3;
		float targetx1, targety1;
		float targetx2, targety2;
		float targetx3, targety3;
		float targetx4, targety4;
		float targetx5, targety5;
		float targetx6, targety6;
		float targetx7, targety7;
		float targetx8, targety8;
		float targetx9, targety9;

		float slingx1, slingy1;

		float tarWidth, tarHeight;

		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_medium.png");
		CCSprite target1 = CCSprite.sprite("diamond1.png");
		CCSprite target2 = CCSprite.sprite("diamond2.png");
		CCSprite target3 = CCSprite.sprite("diamond3.png");
		CCSprite target4 = CCSprite.sprite("diamond1.png");
		CCSprite target5 = CCSprite.sprite("diamond2.png");
		CCSprite target6 = CCSprite.sprite("diamond1.png");
		CCSprite target7 = CCSprite.sprite("diamond2.png");
		CCSprite target8 = CCSprite.sprite("diamond3.png");
		CCSprite target9 = CCSprite.sprite("diamond1.png");

		// All target spacing uses diamond1's scaled size.
		tarWidth = target1.getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = target1.getContentSize().getHeight() * Define.SCALE_Y;

		// The launch platform's y is a quarter of the screen width.
		startx1 = 170 * Define.SCALE_X;
		starty1 = (Define.SCREEN_WIDTH / 4);
		FixedBody fxd1 = new FixedBody(_world, platForm1, startx1, starty1);
		this.addChild(fxd1);

		// Each next platform is 400 units further right and raised by one full height of the
		// platform before it, which forms a staircase.
		startx2 = startx1 + (400 * Define.SCALE_X);
		starty2 = starty1 + (platForm1.getContentSize().getHeight() * Define.SCALE_Y);
		FixedBody fxd2 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd2);

		startx3 = startx2 + (400 * Define.SCALE_X);
		starty3 = starty2 + (platForm2.getContentSize().getHeight() * Define.SCALE_Y);
		FixedBody fxd3 = new FixedBody(_world, platForm3, startx3, starty3);
		this.addChild(fxd3);

		// Pyramid on platForm2: two targets half a width either side of its centre, then one
		// centred above them.
		targetx1 = startx2 - (tarWidth / 2);
		targety1 = starty2 + (platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2) + (tarHeight / 2);
		FixedBody fxd4 = new Target(_world, target1, targetx1, targety1);
		this.addChild(fxd4);

		targetx2 = startx2 + (tarWidth / 2);
		targety2 = targety1;
		FixedBody fxd5 = new Target(_world, target2, targetx2, targety2);
		this.addChild(fxd5);

		targetx3 = startx2;
		targety3 = targety1 + tarHeight;
		FixedBody fxd6 = new Target(_world, target3, targetx3, targety3);
		this.addChild(fxd6);

		// Bottom row of three on platForm3 at -1, 0 and +1 target widths from its centre. The
		// centre one is placed first and the others copy its y.
		targetx4 = startx3;
		targety4 = starty3 + (platForm3.getContentSize().getHeight() * Define.SCALE_Y / 2) + (tarHeight / 2);
		FixedBody fxd7 = new Target(_world, target4, targetx4, targety4);
		this.addChild(fxd7);

		targetx5 = startx3 - (tarWidth);
		targety5 = targety4;
		FixedBody fxd8 = new Target(_world, target5, targetx5, targety5);
		this.addChild(fxd8);

		targetx6 = startx3 + (tarWidth);
		targety6 = targety4;
		FixedBody fxd9 = new Target(_world, target6, targetx6, targety6);
		this.addChild(fxd9);

		// The second row of two sits half a width either side of centre, one target height up.
		// Target 9 caps the pyramid at the centre.
		targetx7 = startx3 - (tarWidth / 2);
		targety7 = targety4 + tarHeight;
		FixedBody fxd10 = new Target(_world, target7, targetx7, targety7);
		this.addChild(fxd10);

		targetx8 = startx3 + (tarWidth / 2);
		targety8 = targety7;
		FixedBody fxd11 = new Target(_world, target8, targetx8, targety8);
		this.addChild(fxd11);

		targetx9 = startx3;
		targety9 = targety7 + tarHeight;
		FixedBody fxd12 = new Target(_world, target9, targetx9, targety9);
		this.addChild(fxd12);

		// The sling sits on the first platform's centre.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);

	}

}
