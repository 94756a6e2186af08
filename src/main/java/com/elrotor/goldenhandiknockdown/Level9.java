/*
 * Builds level 9 with the sling on the right. The sling's small platform sits 200 scaled units
 * from the right screen edge, and a medium platform to its left holds a column of four diamond
 * targets. A small platform raised over that platform's right end carries a small trunk.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level9 extends Game {
	
	public static boolean isUnLocked = false;

	Level9() {
		LevelHandler.currentLevel = 9;
		birds = 7;
		targets = 4;

		CCSprite targets[] = new CCSprite[7];

		int i;
		for (i = 0; i < 7; i++) {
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
		float tarWidth;
		float tarHeight;
		float platWidth;
		float platHeight;
		float startX1;
		float startY1;
		float startX2;
		float startY2;
		float startX3;
		float startY3;
		float targetx1;
		float targety1;
		FixedBody fixedBody;
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_medium.png");
		CCSprite platForm3 = CCSprite.sprite("platform_small.png");
		CCSprite trunk = CCSprite.sprite("trunk_small.png");
		tarWidth = targets[0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets[0].getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;

		// Platform 1
		startX1 = Define.SCREEN_WIDTH - 200 * Define.SCALE_X;
		startY1 = 200 * Define.SCALE_Y;

		// Platform 1 is a plain sprite, not a FixedBody, so it is scaled and positioned directly
		// here before it is handed to the Sling.
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(startX1, startY1);
		addChild(platForm1);

		// Platform 2
		startX2 = (startX1 - 700 * Define.SCALE_X) - platWidth / 2;
		startY2 = 400 * Define.SCALE_Y;

		fixedBody = new FixedBody(_world, platForm2, startX2, startY2);
		addChild(fixedBody);

		// Adding a full tarWidth to the left edge puts the column's centre one target width in,
		// which leaves a half-target gap. Each loop pass raises y by one target height.
		targetx1 = (startX2 - platWidth / 2) + tarWidth;
		targety1 = (startY2 + platHeight / 2) + tarHeight / 2;

		for (i = 0; i < 4; i++) {
			Target target = new Target(_world, targets[i], targetx1, targety1);
			addChild(target);
			targety1 += tarHeight;
		}

		// Platform 3
		startX3 = (startX2 + (platForm2.getContentSize().getWidth() * Define.SCALE_X)
				/ 2)
				- (platForm3.getContentSize().getWidth() * Define.SCALE_X) / 2;
		// startX3 is platform 2's right edge minus half of platform 3's width, so the right edges
		// of the two platforms line up. Platform 3 also sits 100 scaled units higher.
		startY3 = startY2 + 100 * Define.SCALE_Y;
		fixedBody = new FixedBody(_world, platForm3, startX3, startY3);
		addChild(fixedBody);

		// Trunk
		float trunkX = startX3;
		// The trunk's centre is platform 3's top plus half the trunk height, so the trunk stands
		// centred on that platform.
		float trunkY = (startY3
				+ (platForm3.getContentSize().getHeight() * Define.SCALE_Y) / 2 + (trunk
				.getContentSize().getHeight() * Define.SCALE_Y) / 2);
		fixedBody = new FixedBody(_world, trunk, trunkX, trunkY);
		addChild(fixedBody);

		Sling sling = new Sling(startX1, startY1, _world, platForm1);
		addChild(sling);
	}
}
