// Stand-in for the cocos2d-android engine (no registry serves it): scales a node to set scales.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCScaleTo extends CCAction {
    private final float endX, endY;
    private float beginX, beginY;

    private CCScaleTo(float duration, float sx, float sy) {
        super(duration);
        endX = sx;
        endY = sy;
    }

    public static CCScaleTo action(float duration, float sx, float sy) {
        return new CCScaleTo(duration, sx, sy);
    }

    protected void start() {
        beginX = target.getScaleX();
        beginY = target.getScaleY();
    }

    protected void update(float t) {
        target.setScaleX(beginX + (endX - beginX) * t);
        target.setScaleY(beginY + (endY - beginY) * t);
    }
}
