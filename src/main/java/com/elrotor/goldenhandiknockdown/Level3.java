/*
 * Builds a stage with a launch platform on the left and two medium platforms to its right, the
 * second lower and shifted left, holding five diamond targets. Platforms become FixedBody objects
 * and targets become Target objects on the inherited _world. Each target is placed from its
 * platform's centre plus half heights so it rests on the surface. The Sling is added last, at the
 * launch platform's centre.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level3 extends Game {

	public static boolean isUnLocked = false;

	Level3() {
		LevelHandler.currentLevel = 3;
		birds = 6;
		// Five targets: two stacked on platForm2 and three on platForm3.
		targets = 5;
		float startx1, starty1, startx2, startx3, starty2, starty3;
		float targetx1, targety1;
		float targetx2, targety2;
		float targetx3, targety3;
		float targetx4, targety4;
		float targetx5, targety5;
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
		tarWidth = target1.getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = target1.getContentSize().getHeight() * Define.SCALE_Y;

		startx1 = 300 * Define.SCALE_X;
		starty1 = 400 * Define.SCALE_Y;
		FixedBody fxd1 = new FixedBody(_world, platForm1, startx1, starty1);
		this.addChild(fxd1);

		startx2 = startx1 + (600 * Define.SCALE_X);
		// The height combines half the screen height with the platform's unscaled content height.
		starty2 = Define.SCREEN_HEIGHT / 2 + (platForm2.getContentSize().getHeight());
		FixedBody fxd2 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd2);

		// Offset left from platForm2's centre by half its unscaled width, then back 50 scaled
		// units. It sits 200 units lower.
		startx3 = startx2 - (platForm2.getContentSize().getWidth()) / 2 + (50 * Define.SCALE_X);
		starty3 = starty2 - (200 * Define.SCALE_Y);
		FixedBody fxd3 = new FixedBody(_world, platForm3, startx3, starty3);
		this.addChild(fxd3);

		// Two targets stacked at platForm2's centre, the second one target height above the first.
		targetx1 = startx2;
		targety1 = starty2 + (platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2) + (tarHeight / 2);
		FixedBody fxd4 = new Target(_world, target1, targetx1, targety1);
		this.addChild(fxd4);

		targetx2 = startx2;
		targety2 = targety1 + tarHeight;
		FixedBody fxd5 = new Target(_world, target2, targetx2, targety2);
		this.addChild(fxd5);

		// Targets 3 and 4 sit side by side, half a width either side of platForm3's centre. Target
		// 5 rests centred on top of them, forming a pyramid of three.
		targetx3 = startx3 - (tarWidth / 2);
		targety3 = starty3 + (platForm3.getContentSize().getHeight()) * Define.SCALE_Y / 2 + (tarHeight / 2);
		FixedBody fxd6 = new Target(_world, target3, targetx3, targety3);
		this.addChild(fxd6);

		targetx4 = startx3 + (tarWidth / 2);
		targety4 = targety3;
		FixedBody fxd7 = new Target(_world, target4, targetx4, targety4);
		this.addChild(fxd7);

		targetx5 = startx3;
		targety5 = targety4 + tarHeight;
		FixedBody fxd8 = new Target(_world, target5, targetx5, targety5);
		this.addChild(fxd8);

		// The sling uses the launch platform's centre.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);

	}

}
