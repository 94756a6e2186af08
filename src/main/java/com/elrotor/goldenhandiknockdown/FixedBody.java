/*
 * Creates fixed scenery, a sprite on this layer paired with a static Box2D box of matching size
 * placed at the same point in world units. One constructor scales the sprite by the global scale
 * factors and tags it as a fixed body. The other stretches the sprite across the screen and tags
 * it as the ground.
 */
package com.elrotor.goldenhandiknockdown;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class FixedBody extends CCLayer 
{
	FixedBody()
	{
	}
	FixedBody(World _world, CCSprite image, float x, float y)
	{
		image.setPosition(x, y);
		image.setScaleX(Define.SCALE_X);
		image.setScaleY(Define.SCALE_Y);
		image.setTag(Define.FIX_TAG);
		addChild(image);
		BodyDef bodydef = new BodyDef();
		bodydef.type = BodyDef.BodyType.StaticBody;
		bodydef.position.set(x/Game.PTM_RATIO, y/Game.PTM_RATIO);
		Body body = _world.createBody(bodydef);
		body.setUserData(image);
		PolygonShape shape = new PolygonShape();
		// The half-extents are half the content size in world units times the same scale used on
		// the sprite, so the box covers what is drawn.
		shape.setAsBox((image.getContentSize().width/2.0f/Game.PTM_RATIO)*Define.SCALE_X, (image.getContentSize().height/2.0f/Game.PTM_RATIO)*Define.SCALE_Y);
		FixtureDef fixdef = new FixtureDef();
		fixdef.density = 20f;
		fixdef.friction = 0.8f;
		fixdef.restitution = 0.5f;
		fixdef.shape = shape;
		body.createFixture(fixdef);
		shape.dispose();
	}
	FixedBody(World _world, CCSprite image, float x, float y, boolean isGround)
	{
		image.setPosition(x, y);
		image.setTag(Define.GROUND_TAG);
		// Scaling by screen size over content size makes the image exactly SCREEN_WIDTH by
		// SCREEN_HEIGHT, whatever its source size.
		image.setScaleX(Define.SCREEN_WIDTH/image.getContentSize().getWidth());
		image.setScaleY(Define.SCREEN_HEIGHT/image.getContentSize().getHeight());
		addChild(image);
		BodyDef bodydef = new BodyDef();
		bodydef.type = BodyDef.BodyType.StaticBody;
		bodydef.position.set(x/Game.PTM_RATIO, y/Game.PTM_RATIO);
		Body body = _world.createBody(bodydef);
		body.setUserData(image);
		PolygonShape shape = new PolygonShape();
		// Content size times that scale cancels out to the screen size, so the half-extents are
		// SCREEN_WIDTH/2 and SCREEN_HEIGHT/2 in world units.
		shape.setAsBox((image.getContentSize().width*Define.SCREEN_WIDTH/image.getContentSize().getWidth()/2.0f/Game.PTM_RATIO), (image.getContentSize().height*Define.SCREEN_HEIGHT/image.getContentSize().getHeight()/2.0f/Game.PTM_RATIO));
		FixtureDef fixdef = new FixtureDef();
		fixdef.density = 20f;
		fixdef.friction = 0.8f;
		fixdef.restitution = 0.5f;
		fixdef.shape = shape;
			
		body.createFixture(fixdef);
		shape.dispose();
	}
}
