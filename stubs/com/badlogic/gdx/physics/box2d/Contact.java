// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final org.jbox2d.dynamics.contacts.Contact contact;

    Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        this.contact = contact;
    }

    public Fixture getFixtureA() {
        return new Fixture(contact.getFixtureA());
    }

    public Fixture getFixtureB() {
        return new Fixture(contact.getFixtureB());
    }
}
