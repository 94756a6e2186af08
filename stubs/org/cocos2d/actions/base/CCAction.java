// Stand-in for the cocos2d-android engine (no registry serves it): an action that runs on a node
// for a set time, stepped by the director's frame loop.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    private final float duration;
    private float elapsed;
    protected CCNode target;

    protected CCAction(float duration) {
        this.duration = duration;
    }

    /** Starts the action afresh on the node, from the node's values at this moment. */
    public void startWithTarget(CCNode node) {
        target = node;
        elapsed = 0;
        start();
    }

    public void step(float dt) {
        elapsed += dt;
        update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
    }

    public boolean isDone() {
        return elapsed >= duration;
    }

    protected abstract void start();

    /** Applies the action at fraction t (0 to 1) of its time. */
    protected abstract void update(float t);
}
