// Stand-in for libGDX's Box2D binding in the form this game calls it (the served gdx-box2d has
// another API): a thin facade that hands each call on to jbox2d, which does the physics.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jbox2d.common.Vec2;

/**
 * Hands each call to a jbox2d world; body user data holds the wrapper getBodies returns.
 */
public class World {
    private final org.jbox2d.dynamics.World world;

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        world.setAllowSleep(doSleep);
    }

    public void step(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }

    public Body createBody(BodyDef def) {
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        // Kinematic becomes static here, unlike libGDX; only type and position are copied from the
        // def.
        bd.type = def.type == BodyDef.BodyType.DynamicBody
                ? org.jbox2d.dynamics.BodyType.DYNAMIC : org.jbox2d.dynamics.BodyType.STATIC;
        bd.position.set(def.position.x, def.position.y);
        org.jbox2d.dynamics.Body b = world.createBody(bd);
        Body body = new Body(b);
        b.setUserData(body);
        return body;
    }

    public void destroyBody(Body body) {
        world.destroyBody(body.body);
    }

    public Iterator<Body> getBodies() {
        return new Iterator<Body>() {
            private org.jbox2d.dynamics.Body next = world.getBodyList();

            public boolean hasNext() {
                return next != null;
            }

            public Body next() {
                if (next == null)
                    throw new NoSuchElementException();
                Body body = (Body) next.getUserData();
                next = next.getNext();
                return body;
            }
        };
    }

    public void setContactListener(final ContactListener listener) {
        world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
            public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.beginContact(new Contact(contact));
            }

            public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
                listener.endContact(new Contact(contact));
            }

            // Pre- and post-solve never reach the listener, unlike libGDX.
            public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold manifold) {
            }

            public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse impulse) {
            }
        });
    }
}
