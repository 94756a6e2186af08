/*
 * Lays out a stage with a launch platform in the middle and two target platforms stepped up on
 * either side, then places nine diamond targets. Each platform is wrapped in a FixedBody and each
 * target in a Target, both on the inherited _world. The heights chain, so each platform's y
 * depends on the one before it. The Sling is added last, on the centre platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level2 extends Game {

	public static boolean isUnLocked = false;

	Level2() {
		LevelHandler.currentLevel = 2;
		// The target count matches the layout: 3+2+1 on the left plus 3 on the right makes 9.
		birds = 7;
		targets = 9;
		float startx1, starty1, startx2, startx3, starty2, starty3;
		float targetx1, targety1;
		float slingx1, slingy1;
		float tarWidth, tarHeight;

		CCSprite[][] targets_left = new CCSprite[3][3];
		CCSprite[] targets_right = new CCSprite[3];
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_small.png");

		startx1 = Define.SCREEN_WIDTH / 2;
		starty1 = 150 * Define.SCALE_Y;
		FixedBody fxd1 = new FixedBody(_world, platForm1, startx1, starty1);
		this.addChild(fxd1);
		startx2 = startx1 - (450 * Define.SCALE_X);
		// Adding half of each height puts platForm2's bottom level with platForm1's top. platForm3
		// is raised from platForm2 the same way.
		starty2 = starty1 + (platForm1.getContentSize().getHeight() * Define.SCALE_Y / 2)
				+ (platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2);
		FixedBody fxd2 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd2);

		startx3 = startx1 + (450 * Define.SCALE_X);
		starty3 = starty2 + (platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2)
				+ platForm3.getContentSize().getHeight() * Define.SCALE_Y / 2;
		FixedBody fxd3 = new FixedBody(_world, platForm3, startx3, starty3);
		this.addChild(fxd3);

		targets_left[0][0] = CCSprite.sprite("diamond3.png");
		// Every target below is spaced by this diamond3 sprite's scaled size.
		tarWidth = targets_left[0][0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets_left[0][0].getContentSize().getHeight() * Define.SCALE_Y;

		// Columns start half a target width left of platForm2's centre, so the three columns sit
		// at -0.5, +0.5 and +1.5 target widths from it. The first target rests on the platform
		// top.
		targetx1 = startx2 - (tarWidth / 2);
		targety1 = starty2 + tarHeight / 2
				+ platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2;

		// Column i holds 3 - i targets, giving 3, 2 and 1 from left to right. The diamond number
		// restarts for each column, so every column has diamond1 at the bottom.
		for (int i = 0; i < 3; ++i) {
			int diamond = 1;
			for (int j = 0; j < 3 - i; ++j) {
				switch (diamond) {
				case 1:
					targets_left[i][j] = CCSprite.sprite("diamond1.png");
					break;
				case 2:
					targets_left[i][j] = CCSprite.sprite("diamond2.png");
					break;
				case 3:
					targets_left[i][j] = CCSprite.sprite("diamond3.png");
					break;
				}
				++diamond;
				FixedBody fxd = new Target(_world, targets_left[i][j], targetx1, targety1);
				this.addChild(fxd);
				targety1 += tarHeight;
			}
			targetx1 += tarWidth;
			// Resets y to the platform top before the next column. Without this, the next column
			// would start on top of the previous one.
			targety1 = starty2 + tarHeight / 2
					+ platForm2.getContentSize().getHeight() * Define.SCALE_Y / 2;
		}

		// A single stack of three centred on platForm3, with diamond1 to diamond3 from bottom to
		// top.
		targetx1 = startx3;
		targety1 = starty3 + tarHeight / 2
				+ platForm3.getContentSize().getHeight() * Define.SCALE_Y / 2;
		for (int i = 0; i < 3; ++i) {
			switch (i) {
			case 0:
				targets_right[i] = CCSprite.sprite("diamond1.png");
				break;
			case 1:
				targets_right[i] = CCSprite.sprite("diamond2.png");
				break;
			case 2:
				targets_right[i] = CCSprite.sprite("diamond3.png");
				break;
			}
			FixedBody fxd = new Target(_world, targets_right[i], targetx1, targety1);
			this.addChild(fxd);
			targety1 += tarHeight;
		}

		// The sling sits at the centre of the middle platform.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);

	}

}
