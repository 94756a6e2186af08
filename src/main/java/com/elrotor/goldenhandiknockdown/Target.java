/*
 * Pairs a sprite with a dynamic Box2D box. The sprite is tagged TARGET_TAG and carries this Target
 * as user data, while the body carries the sprite, so code holding a body can reach the sprite and
 * then the Target. Both half extents use SCALE_X, matching the sprite's uniform scale. isHit
 * starts false.
 */
package com.elrotor.goldenhandiknockdown;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.nodes.CCSprite;

public class Target extends FixedBody {
	boolean isHit;

	Target(World _world, CCSprite image, float x, float y) {
		image.setPosition(x, y);
		image.setScaleX(Define.SCALE_X);
		image.setScaleY(Define.SCALE_X);
		image.setTag(Define.TARGET_TAG);
		addChild(image);
		image.setUserData(this);
		BodyDef bodydef = new BodyDef();
		bodydef.type = BodyDef.BodyType.DynamicBody;
		// 32 pixels per physics unit
		bodydef.position.set(x / Game.PTM_RATIO, y / Game.PTM_RATIO);
		Body body = _world.createBody(bodydef);
		body.setUserData(image);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(
				image.getContentSize().width / 2 / Game.PTM_RATIO
						* Define.SCALE_X, image.getContentSize().height / 2
						/ Game.PTM_RATIO * Define.SCALE_X);
		FixtureDef fixdef = new FixtureDef();
		fixdef.density = 1.0f;
		fixdef.friction = 0.1f;
		fixdef.restitution = 0.5f;
		fixdef.shape = shape;
		body.createFixture(fixdef);
		// The fixture keeps its own copy of the shape, so the native shape can be freed right
		// after createFixture.
		shape.dispose();
		isHit = false;
	}

}
