/*
 * Builds level 7 as a Game subclass. It places a small sling platform on the left and a large
 * platform to its right. That platform carries a trunk at its left end and a column of four
 * diamond targets at its right end, with a second large platform laid above the column. Each body
 * is created against the inherited _world and added as a child, and all sizes are scaled by
 * Define.SCALE_X and SCALE_Y.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level7 extends Game {
	public static boolean isUnLocked = false;

	Level7() {
		LevelHandler.currentLevel = 7;
		birds = 7;
		targets = 4;
		
		CCSprite targets[] = new CCSprite[4];
		FixedBody fixedBody;
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		CCSprite platForm3 = CCSprite.sprite("platform_large.png");
		CCSprite trunk = CCSprite.sprite("trunk_small.png");

		int i;
		for (i = 0; i < 4; i++) {
			// i % 3 cycles the three diamond images, so indices 0 to 3 get diamond1, diamond2,
			// diamond3 and diamond1.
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
		float targetx1;
		float targety1;
		float trunkX;
		float trunkY;

		tarWidth = targets[0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets[0].getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;

		startX1 = 250 * Define.SCALE_X;
		startY1 = 300 * Define.SCALE_Y;

		fixedBody = new FixedBody(_world, platForm1, startX1, startY1);
		addChild(fixedBody);

		startX2 = startX1 + 600 * Define.SCALE_X;
		startY2 = 500 * Define.SCALE_Y - platForm1.getContentSize().getHeight()
				* Define.SCALE_Y;
		fixedBody = new FixedBody(_world, platForm2, startX2, startY2);
		addChild(fixedBody);

		// The trunk's left side meets platform 2's left edge: that edge is at startX2 -
		// platWidth/2, and adding half the trunk width moves the centre just inside it.
		trunkX = startX2 - platWidth / 2 + (trunk.getContentSize().getWidth() * Define.SCALE_X) / 2;
		trunkY = (platHeight / 2 + startY2)
				+ (trunk.getContentSize().getHeight() * Define.SCALE_Y) / 2;
		fixedBody = new FixedBody(_world, trunk, trunkX, trunkY);
		addChild(fixedBody);

		// The first target's right side meets platform 2's right edge and its bottom rests on the
		// platform top. Each loop pass then raises y by one target height, so the four targets
		// form a column.
		targetx1 = (startX2 + platWidth / 2) - tarWidth / 2;
		targety1 = (startY2 + platHeight / 2) + tarHeight / 2;

		for (i = 0; i < 4; i++) {
			Target target = new Target(_world, targets[i], targetx1, targety1);
			addChild(target);
			targety1 += tarHeight;
		}

		// After the loop, targety1 is one slot above the top target. Adding tarHeight centres
		// platform 3 two target heights above the top target's centre, at the trunk's x.
		fixedBody = new FixedBody(_world, platForm3, trunkX,
				targety1 + tarHeight);
		addChild(fixedBody);

		Sling sling = new Sling(startX1, startY1, _world, platForm1);
		addChild(sling);
	}
}
