/*
 * Builds a stage with a launch platform on the left and one large platform on the right, which
 * carries a trunk and two columns of diamond targets. The launch platform is added as a plain
 * scaled sprite. The large platform, the trunk and the targets are wrapped in FixedBody or Target
 * objects on the inherited _world. The Sling is added last, on the launch platform.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCSprite;

public class Level6 extends Game {
	public static boolean isUnLocked = false;
	Level6() {
		LevelHandler.currentLevel = 6;
		birds = 6;
		targets = 6;
		float startx1, starty1, startx2;
		float starty2;
		float targetx1, targety1;
		float slingx1, slingy1;
	
		float tarWidth, tarHeight, platHeight, platWidth;
		int i = 0;
		// Seven sprites are built by cycling the three diamond images. The loops below place
		// indexes 0 to 5, which matches the count of 6 set above.
		CCSprite targets[] =  new CCSprite[7];
		for ( i=0 ; i<7 ; ++i ) {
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
		CCSprite platForm2 = CCSprite.sprite("platform_large.png");
		CCSprite trunk = CCSprite.sprite("trunk_large2.png");
		
		tarWidth = targets[0].getContentSize().getWidth() * Define.SCALE_X;
		tarHeight = targets[0].getContentSize().getHeight() * Define.SCALE_Y;
		platWidth = platForm2.getContentSize().getWidth() * Define.SCALE_X;
		platHeight = platForm2.getContentSize().getHeight() * Define.SCALE_Y;
		
		startx1 = 300 * Define.SCALE_X;
		starty1 = 400 * Define.SCALE_Y;
		// This platform gets its scale and position set directly instead of being wrapped in a
		// FixedBody.
		platForm1.setScaleX(Define.SCALE_X);
		platForm1.setScaleY(Define.SCALE_Y);
		platForm1.setPosition(startx1, starty1);
		addChild(platForm1);
		startx2 = (900) * Define.SCALE_X;
		starty2 = 300 * Define.SCALE_Y;
		FixedBody fxd2 = new FixedBody(_world, platForm2, startx2, starty2);
		this.addChild(fxd2);
		
		// The trunk is right-aligned with the large platform's right edge and rests on its top.
		FixedBody fxd3 = new FixedBody(_world, trunk, startx2 + (platWidth/2) - (trunk.getContentSize().getWidth() * Define.SCALE_X /2),
				starty2 + (platHeight/2) + (trunk.getContentSize().getHeight() * Define.SCALE_Y / 2) );
		this.addChild(fxd3);
		
		// The first column's left edge is flush with the platform's left edge, and each target
		// sits one height above the last.
		targetx1 = startx2 - (platWidth/2) + (tarWidth/2);
		targety1 = starty2 + (platHeight/2) + (tarHeight/2) ;
		for ( i=0 ; i<3 ; ++i ) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}
		// The second column is moved exactly one target width right, so the two columns touch. y
		// is reset to the platform top.
		targetx1 += tarWidth;
		targety1 = starty2 + (platHeight/2) + (tarHeight/2) ;
		for ( i=3 ; i<6 ; ++i ) {
			FixedBody fxd4 = new Target(_world, targets[i], targetx1, targety1);
			this.addChild(fxd4);
			targety1 += tarHeight;
		}
		
		
		// The sling sits at the launch platform's centre.
		slingx1 = startx1;
		slingy1 = starty1;
		Sling sl = new Sling(slingx1, slingy1, _world, platForm1);
		this.addChild(sl);
		
	}

}
