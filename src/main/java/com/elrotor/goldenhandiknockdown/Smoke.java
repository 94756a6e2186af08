/*
 * Layer that shows one dot sprite, scaled by SCALE_X on both axes, at the given point truncated to
 * whole units and drawn at z -2; destroy removes it with cleanup.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class Smoke extends CCLayer {

	public CCLayer layer;
	CCSprite arrowSmoke;

	public Smoke(float x, float y) {

		this.setIsTouchEnabled(true);
		arrowSmoke = CCSprite.sprite("large_dot.png");
		arrowSmoke.setScaleX(Define.SCALE_X);
		arrowSmoke.setScaleY(Define.SCALE_X);

		arrowSmoke.setPosition((int) x, (int) y);
		addChild(arrowSmoke, -2);
	}

	public void destroy() {
		this.removeAllChildren(true);
		arrowSmoke = null;
	}
}
