// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class Body {
    final org.jbox2d.dynamics.Body body;
    private Object userData;

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    public void createFixture(Shape shape, float density) {
        body.createFixture(shape.shape, density);
    }

    public void createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = def.shape.shape;
        fd.density = def.density;
        fd.friction = def.friction;
        fd.restitution = def.restitution;
        body.createFixture(fd);
    }

    public Vector2 getPosition() {
        Vec2 p = body.getPosition();
        return new Vector2(p.x, p.y);
    }

    public float getAngle() {
        return body.getAngle();
    }

    public Vector2 getLinearVelocity() {
        Vec2 v = body.getLinearVelocity();
        return new Vector2(v.x, v.y);
    }

    public void setLinearVelocity(Vector2 v) {
        body.setLinearVelocity(new Vec2(v.x, v.y));
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object data) {
        userData = data;
    }
}
