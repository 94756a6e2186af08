// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    org.jbox2d.collision.shapes.Shape shape;

    /** A fixture keeps its own copy of the shape; jbox2d's shapes live on the Java heap, so nothing is freed. */
    public void dispose() {
    }
}
