// Stand-in for the cocos2d-android engine (no registry serves it): a node of the scene tree. It
// draws nothing; it keeps the state the game reads and steps its actions and schedules each frame.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
    private CCNode parent;
    private int zOrder;
    private final List<CCNode> children = new ArrayList<>();
    private final List<CCAction> actions = new ArrayList<>();
    private final List<UpdateCallback> callbacks = new ArrayList<>();
    private float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1, rotation;
    private int tag;
    private Object userData;
    private boolean visible = true;
    private boolean running;
    protected CGSize contentSize = new CGSize(0, 0);

    public void addChild(CCNode child) {
        addChild(child, 0);
    }

    /** A child that has a parent already is moved here. Children stay sorted by z. */
    public void addChild(CCNode child, int z) {
        if (child.parent != null)
            child.parent.children.remove(child);
        child.parent = this;
        child.zOrder = z;
        int i = 0;
        while (i < children.size() && children.get(i).zOrder <= z)
            i++;
        children.add(i, child);
        if (running)
            child.onEnter();
    }

    /** A node that is not a child of this one is left alone. */
    public void removeChild(CCNode child, boolean cleanup) {
        if (!children.remove(child))
            return;
        if (child.running)
            child.onExit();
        if (cleanup)
            child.cleanup();
        child.parent = null;
    }

    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : new ArrayList<>(children))
            removeChild(child, cleanup);
    }

    public void removeFromParentAndCleanup(boolean cleanup) {
        if (parent != null)
            parent.removeChild(this, cleanup);
    }

    /** Stops this node's actions and schedules, and those of its children. */
    public void cleanup() {
        actions.clear();
        callbacks.clear();
        for (CCNode child : new ArrayList<>(children))
            child.cleanup();
    }

    public List<CCNode> getChildren() {
        return new ArrayList<>(children);
    }

    public void onEnter() {
        running = true;
        for (CCNode child : new ArrayList<>(children))
            child.onEnter();
    }

    public void onExit() {
        running = false;
        for (CCNode child : new ArrayList<>(children))
            child.onExit();
    }

    public CCAction runAction(CCAction action) {
        actions.remove(action);
        action.startWithTarget(this);
        actions.add(action);
        return action;
    }

    public void schedule(UpdateCallback callback) {
        callbacks.add(callback);
    }

    /** One frame for this node and the running nodes below it. */
    void visit(float dt) {
        if (!running)
            return;
        for (CCAction action : new ArrayList<>(actions)) {
            action.step(dt);
            if (action.isDone())
                actions.remove(action);
        }
        for (UpdateCallback callback : new ArrayList<>(callbacks))
            if (running && callbacks.contains(callback))
                callback.update(dt);
        for (CCNode child : new ArrayList<>(children))
            child.visit(dt);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPosition(CGPoint p) {
        setPosition(p.x, p.y);
    }

    public CGPoint getPosition() {
        return CGPoint.ccp(x, y);
    }

    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setScale(float s) {
        scaleX = s;
        scaleY = s;
    }

    public void setScaleX(float s) {
        scaleX = s;
    }

    public void setScaleY(float s) {
        scaleY = s;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public CGSize getContentSize() {
        return new CGSize(contentSize.width, contentSize.height);
    }

    /** The box the node covers in its parent, from position, anchor point, content size and scale. */
    public CGRect getBoundingBox() {
        float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
        return new CGRect(x - anchorX * w, y - anchorY * h, w, h);
    }
}
