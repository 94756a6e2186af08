/*
 * Builds a stage with the launch platform near the right edge and two medium platforms on the
 * left, one above the other, holding ten diamond targets in four stacks. The upper platform's
 * height is derived from the target height, leaving a gap above the lower platform. Platforms
 * become FixedBody objects and targets become Target objects on the inherited _world. The Sling is
 * added last, on the right-hand platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level5 extends Game {

	public static boolean isUnLocked = false;

	Level5() {
		LevelHandler.currentLevel = 5;
		// The count matches the stacks: 3+2 on platForm2 plus 3+2 on platForm3 makes 10.
		targets = 10;
		birds = 8;
		float startx1, starty1, startx2, startx3, starty2, starty3;
		float targetx1, targety1;
		float slingx1, slingy1;
		float tarWidth, tarHeight, platWidth, platHeight;
		int i = 0;
		CCSprite targets[] = new CCSprite[10];
		// Images cycle diamond1, diamond2 and diamond3 by index mod 3, so each three-high stack
		// starts with the image its first index picks.
		for (i = 0; i < 10; ++i) {
			switch (i % 3) {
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
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_medium.png");
		// target1 only supplies the target size used for spacing below.
		CCSprite target1 = CCSprite.sprite("diamond1.png");
		CCSprite.sprite("diamond2.png");
		CCSprite.sprite("diamond3.png");
		CCSprite.sprite("diamond1.png");
		CCSprite.sprite("diamond2.png");
		CCSprite.sprite("diamond1.png");
		CCSprite.sprite("diamond2.png");
		CCSprite.sprite("diamond3.png");
		CCSprite.sprite("diamond1.png");
		CCSprite.sprite("diamond2.png");

		tarWidth = target1.getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = target1.getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;

		// The launch platform sits 170 units in from the right edge, at a quarter of the screen
		// width in y.
		startx1 = (Define.SCREEN_WIDTH) - (170 * Define.SCALE_X);
		starty1 = (Define.SCREEN_WIDTH / 4);
		FixedBody fxd1 = new FixedBody(_world, platForm1, startx1, starty1);
		this.addChild(fxd1);

		// platForm2 is near the left edge, one small-platform height below the launch platform's
		// y.
		startx2 = (150) * Define.SCALE_X;
		starty2 = (Define.SCREEN_WIDTH / 4) - (platForm1.getContentSize().getHeight() * Define.SCALE_Y);
		FixedBody fxd2 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd2);

		// platForm3 is shifted right by half a small-platform width and raised by four target
		// heights plus one small-platform height. For example, with a scaled tarHeight of 40, the
		// rise is 160 plus that height.
		startx3 = startx2 + platForm1.getContentSize().getWidth() * Define.SCALE_X / 2;
		starty3 = (4 * tarHeight) + starty2 + (platForm1.getContentSize().getHeight() * Define.SCALE_Y);
		FixedBody fxd3 = new FixedBody(_world, platForm3, startx3, starty3);
		this.addChild(fxd3);

		// Stacks sit one target width in from a platform edge. The three-high stack is at the
		// right edge and the two-high stack at the left, on both platforms.
		targetx1 = startx2 + (platWidth / 2) - (tarWidth);
		targety1 = starty2 + (platHeight / 2) + (tarHeight / 2);
		for (i = 0; i < 3; ++i) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}

		targetx1 = startx2 - (platWidth / 2) + (tarWidth);
		targety1 = starty2 + (platHeight / 2) + (tarHeight / 2);
		for (i = 3; i < 5; ++i) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}

		targetx1 = startx3 + (platWidth / 2) - (tarWidth);
		targety1 = starty3 + (platHeight / 2) + (tarHeight / 2);
		for (i = 5; i < 8; ++i) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}

		targetx1 = startx3 - (platWidth / 2) + (tarWidth);
		targety1 = starty3 + (platHeight / 2) + (tarHeight / 2);
		for (i = 8; i < 10; ++i) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}

		// The sling uses the right-hand platform's centre.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);

	}
}
