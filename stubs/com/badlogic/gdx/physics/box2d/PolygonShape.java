// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        shape = new org.jbox2d.collision.shapes.PolygonShape();
    }

    public void setAsBox(float hx, float hy) {
        org.jbox2d.collision.shapes.PolygonShape box = new org.jbox2d.collision.shapes.PolygonShape();
        box.setAsBox(hx, hy);
        shape = box;
    }

    /** A line from v1 to v2, which jbox2d keeps as an edge shape. */
    public void setAsEdge(Vector2 v1, Vector2 v2) {
        EdgeShape edge = new EdgeShape();
        edge.set(new Vec2(v1.x, v1.y), new Vec2(v2.x, v2.y));
        shape = edge;
    }
}
