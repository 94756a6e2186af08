// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() {
        shape = new org.jbox2d.collision.shapes.CircleShape();
    }

    public void setRadius(float radius) {
        shape.m_radius = radius;
    }
}
