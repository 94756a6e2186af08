/*
 * Static Box2D box under a sprite tagged FIX_TAG, with the body carrying the sprite as user data.
 * Sprite and box both use SCALE_X for width and SCALE_Y for height, so the collision box matches
 * the drawn size even when the two axes scale differently.
 */
package com.elrotor.goldenhandiknockdown;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

/**
 * Static box obstacle tagged 4; the sprite is centred on its body, as Game.tick places it.
 */
public class Trunk extends CCLayer {

	Trunk(World _world, CCSprite image, float x, float y) {
		// A centre anchor makes the sprite's position coincide with the body's centre.
		image.setAnchorPoint(0.5f, 0.5f);
		image.setPosition(x, y);
		image.setScaleX(Define.SCALE_X);
		image.setScaleY(Define.SCALE_Y);
		image.setTag(Define.FIX_TAG);
		addChild(image);
		BodyDef bodydef = new BodyDef();
		bodydef.type = BodyDef.BodyType.StaticBody;
		// 32 pixels per physics unit
		bodydef.position.set(x / Game.PTM_RATIO, y / Game.PTM_RATIO);
		Body body = _world.createBody(bodydef);
		body.setUserData(image);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(
				image.getContentSize().width * Define.SCALE_X / 2
						/ Game.PTM_RATIO,
				image.getContentSize().height * Define.SCALE_Y / 2
						/ Game.PTM_RATIO);
		FixtureDef fixdef = new FixtureDef();
		// A static body never moves, so density has no effect here; friction and restitution still
		// shape contacts with bodies that hit it.
		fixdef.density = 20.0f;
		fixdef.friction = 0.8f;
		fixdef.restitution = 0.5f;
		fixdef.shape = shape;
		body.createFixture(fixdef);
		shape.dispose();
	}
}
