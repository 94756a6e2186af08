/*
 * Builds level 8. The sling sits on a small platform at the left, and two more small platforms sit
 * level with it, 300 and 600 scaled units to the right. A large trunk stands on the middle
 * platform, and six diamond targets sit on the far one. The targets form a column of four at that
 * platform's left edge and a column of two one target width to the right.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level8 extends Game {
	
	public static boolean isUnLocked = false;

	Level8() {
		targets = 4;
		LevelHandler.currentLevel = 8;
		birds = 7;
		targets = 6;

		CCSprite targets[] = new CCSprite[6];
		CCSprite platForm1 = CCSprite.sprite("platform_small.png");
		CCSprite platForm2 = CCSprite.sprite("platform_small.png");
		CCSprite platForm3 = CCSprite.sprite("platform_small.png");
		CCSprite trunk = CCSprite.sprite("trunk_large.png");
		FixedBody fixedBody;

		int i;
		for (i = 0; i < 6; i++) {
			// Cycling i % 3 gives diamond1, 2, 3, 1, 2, 3 for indices 0 to 5.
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

		tarWidth = targets[0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets[0].getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;

		// Platform 1
		startX1 = 250 * Define.SCALE_X;
		startY1 = 250 * Define.SCALE_Y;

		// Platform 1 is added as a plain sprite rather than a FixedBody, so its scale and position
		// are set here directly. The Sling receives it below.
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(startX1, startY1);
		addChild(platForm1);

		// Platform 2
		startX2 = startX1 + 600 * Define.SCALE_X;
		startY2 = startY1;

		fixedBody = new FixedBody(_world, platForm2, startX2, startY2);
		addChild(fixedBody);

		// Platform 3
		startX3 = startX1 + 300 * Define.SCALE_X;
		startY3 = startY1;
		fixedBody = new FixedBody(_world, platForm3, startX3, startY3);
		addChild(fixedBody);

		// Trunk
		fixedBody = new FixedBody(
				_world,
				trunk,
				startX3,
				(startY3 + platHeight / 2)
						+ (trunk.getContentSize().getHeight() * Define.SCALE_Y)
						/ 2);
		addChild(fixedBody);

		// The first column's left side meets platform 2's left edge and rests on the platform top.
		// platHeight comes from platForm2, and all three platforms use the same small image.
		targetx1 = (startX2 - platWidth / 2) + tarWidth / 2;
		targety1 = (startY2 + platHeight / 2) + tarHeight / 2;

		for (i = 0; i < 4; i++) {
			Target target = new Target(_world, targets[i], targetx1, targety1);
			addChild(target);
			targety1 += tarHeight;
		}

		targetx1 = targetx1 + tarWidth;
		// y goes back to the platform top for the second column. startY1 equals startY2 here, so
		// both columns share a base.
		targety1 = (startY1 + platHeight / 2) + tarHeight / 2;

		for (i = 4; i < 6; i++) {
			Target target = new Target(_world, targets[i], targetx1, targety1);
			addChild(target);
			targety1 += tarHeight;
		}

		Sling sling = new Sling(startX1, startY1, _world, platForm1);
		addChild(sling);
	}
}
