// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    public enum BodyType {
        StaticBody, DynamicBody
    }

    public BodyType type = BodyType.StaticBody;
    public final Vector2 position = new Vector2();
}
