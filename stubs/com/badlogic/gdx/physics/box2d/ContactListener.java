// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);
}
