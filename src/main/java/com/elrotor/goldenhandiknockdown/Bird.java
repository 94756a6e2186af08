/*
 * Creates one launched ball. It adds a scaled sprite to this layer and puts a dynamic circular
 * Box2D body in the given world, starting at the touch point and moving at a velocity taken from
 * power and angle. The body's user data is the sprite and the sprite's user data is this Bird, so
 * a contact on the body leads back to the Bird.
 */
package com.elrotor.goldenhandiknockdown;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class Bird extends CCLayer
{
	boolean canSmoke;
	
	CCSprite _bird, _ball;
	boolean isLast;
	/**
	 * Turns the launch values into a velocity of one sixth of power along angle, in radians: power
	 * 60 at angle 0 gives (10, 0). The touch coordinates are divided by Game.PTM_RATIO to get
	 * world units.
	 */
	Bird(World _world, float power, float angle, float touchX, float touchY)
	{
		canSmoke=true;
		_ball = CCSprite.sprite("ball.png");
		_ball.setScaleX(Define.SCALE_X);
		_ball.setScaleY(Define.SCALE_X);
		_ball.setTag(Define.BIRD_TAG);
		_ball.setUserData(this);
		Vector2 velocity = new Vector2((float)(power*Math.cos(angle))/6.0f, (float)(power*Math.sin(angle))/6.0f );
		addChild(_ball);
        
		BodyDef ballBodyDef = new BodyDef();
		ballBodyDef.type = BodyDef.BodyType.DynamicBody;
		ballBodyDef.position.set(touchX/Game.PTM_RATIO, touchY/Game.PTM_RATIO);
		Body ballBody = _world.createBody(ballBodyDef);
		ballBody.setUserData(_ball);
		ballBody.setLinearVelocity(velocity);
		CircleShape circle = new CircleShape();
		// The radius is half the drawn width (content width times SCALE_X) in world units, so the
		// circle matches the scaled sprite.
		circle.setRadius((_ball.getContentSize().width*Define.SCALE_X)/2.0f/Game.PTM_RATIO);
		FixtureDef ballShapeDef = new FixtureDef();
		ballShapeDef.shape = circle;
		ballShapeDef.density = 2f;
		ballShapeDef.friction = 0.2f;
		ballShapeDef.restitution = .8f;
		ballBody.createFixture(ballShapeDef);
		// The fixture keeps its own copy of the shape, so the native circle can be freed here.
		circle.dispose();
	}
	/**
	 * Does the same setup as the other constructor and also records whether this is the last ball.
	 */
	Bird(World _world, float power, float angle, float touchX, float touchY, boolean isLast)
	{
		this.isLast=isLast;
		canSmoke=true;
		_ball = CCSprite.sprite("ball.png");
		_ball.setScaleX(Define.SCALE_X);
		_ball.setScaleY(Define.SCALE_X);
		_ball.setTag(Define.BIRD_TAG);
		_ball.setUserData(this);
		Vector2 velocity = new Vector2((float)(power*Math.cos(angle))/6.0f, (float)(power*Math.sin(angle))/6.0f );
		addChild(_ball);
        
		BodyDef ballBodyDef = new BodyDef();
		ballBodyDef.type = BodyDef.BodyType.DynamicBody;
		ballBodyDef.position.set(touchX/Game.PTM_RATIO, touchY/Game.PTM_RATIO);
		Body ballBody = _world.createBody(ballBodyDef);
		ballBody.setUserData(_ball);
		ballBody.setLinearVelocity(velocity);
		CircleShape circle = new CircleShape();
		circle.setRadius((_ball.getContentSize().width*Define.SCALE_X)/2.0f/Game.PTM_RATIO);
		FixtureDef ballShapeDef = new FixtureDef();
		ballShapeDef.shape = circle;
		ballShapeDef.density = 2f;
		ballShapeDef.friction = 0.2f;
		ballShapeDef.restitution = .8f;
		ballBody.createFixture(ballShapeDef);
		circle.dispose();
	}
}
