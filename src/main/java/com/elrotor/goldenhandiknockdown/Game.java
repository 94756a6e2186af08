/*
 * Runs one play screen: a cocos2d layer that owns a Box2D world with gravity and a ground edge,
 * then each frame steps the world and moves each sprite-backed body's sprite to match. While
 * syncing it counts targets that drop near the ground, lays a smoke trail behind a flying bird,
 * removes birds that leave the screen, and opens the fail or complete scene. Level subclasses run
 * this constructor first, then add their bodies to the static _world and overwrite targets and
 * birds. Contacts and bird removal both set canRelease, and a true ballReleased wipes the trail at
 * the start of the next tick.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.Iterator;
import java.util.Vector;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Game extends CCLayer implements ContactListener {
	
	/**
	 * Static counters, reset by each constructor; the level is won once fallenTargets reaches
	 * targets.
	 */
	static int fallenTargets;
	static int targets;
	static int birds;
	protected static World _world;
	CCSprite _ball;
    /**
     * Pixels per Box2D metre: a body at (10, 5) m is drawn at (320, 160) px.
     */
    protected static final float PTM_RATIO=32.0f;
	protected static Body _body = null;
	CCSprite ground;
	CCSprite backGround;
	CCSprite pauseGame;
	/**
	 * Trail dots of the current shot in the order they were added; the last one is the distance
	 * reference for the next.
	 */
	static Vector<Smoke> smoke;
	/**
	 * Height in pixels below which a target's bottom edge counts as fallen.
	 */
	static float groundPos;
	/**
	 * ballReleased asks tick to clear the trail; canRelease goes back to true when a bird's flight
	 * ends.
	 */
	static boolean ballReleased = false;
	static boolean failCondition = false;
	static boolean canRelease = false;
	
	Game()
	{
		smoke = new Vector<Smoke>();
		fallenTargets = 0;
		targets = 3;
		birds = 3;
		System.out.println("falls = "+fallenTargets);
		ballReleased = false;
		failCondition = false;
		canRelease = true;
		_ball = CCSprite.sprite("ball.png");
		setIsTouchEnabled(true);
		CGSize s = CCDirector.sharedDirector().winSize();
		// Screen size in metres, e.g. 800 px wide gives 25 m.
		float scale_w = s.width /PTM_RATIO;
		float scale_h = s.height /PTM_RATIO;
		Define.SCREEN_HEIGHT = s.height;
		Define.SCREEN_WIDTH = s.width;
		// Create a world with gravity
        Vector2 gravity=new Vector2(0,-2.8f);
        boolean doSleep=true;
        _world=new World(gravity, doSleep);
        
        // Create the bottom edge
        BodyDef bxGroundBodyDef = new BodyDef();
        bxGroundBodyDef.position.set(0,0);
        Body groundBody=_world.createBody(bxGroundBodyDef);
        PolygonShape groundBox = new PolygonShape();
        Vector2 v1, v2,v3,v4;
        v1 = new Vector2(0,0);
        v2 = new Vector2(0,scale_h);
        v3 = new Vector2(scale_w,scale_h);
        v4 = new Vector2(scale_w,0);

        ground = CCSprite.sprite("play_ground.png");
        ground.setTag(Define.GROUND_TAG);
        ground.setScaleX(Define.SCALE_X);
        ground.setScaleY(Define.SCALE_Y);
        float groundHalfHeight = ground.getContentSize().height*Define.SCALE_Y/2;
        // Half the scaled ground height plus the full height, so 1.5 times it: a 40 px ground
        // gives 60.
        groundPos = groundHalfHeight+ground.getContentSize().getHeight()*Define.SCALE_Y;
        // Of v1 to v4 only v1 and v4 are used: a static edge along the bottom of the screen, from
        // (0,0) to (scale_w,0).
        groundBox.setAsEdge(v1, v4);
        groundBody.createFixture(groundBox,0.0f);
        groundBox.dispose();
        Define._world = _world;
        backGround = CCSprite.sprite("bg2.jpg");
        backGround.setPosition(0, 0);
        backGround.setAnchorPoint(0, 0);
        backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
        backGround.setScaleY(Define.SCREEN_HEIGHT / backGround.getContentSize().getHeight());
        pauseGame = CCSprite.sprite("pause_button.png");
        pauseGame.setScaleX(Define.SCALE_X);
        pauseGame.setScaleY(Define.SCALE_Y);
        // Centres the pause button so its top-right corner meets the screen's top-right corner.
        float x1 = Define.SCREEN_WIDTH - pauseGame.getContentSize().width*Define.SCALE_X/2;
        float y1 = Define.SCREEN_HEIGHT - pauseGame.getContentSize().height*Define.SCALE_Y/2;
        pauseGame.setPosition(x1,y1);
        // The button is only shown in the play state, matching the state check in ccTouchesEnded.
        if(Box2DGame.currentState == Define.GAME_PLAY)
        	addChild(pauseGame);
        addChild(backGround,-3);
		
		// Runs tick every frame through tickCallback.
		schedule(tickCallback);
		setIsTouchEnabled(true);
	}
	private UpdateCallback tickCallback = new UpdateCallback() {
        @Override
        public void update(float d) {
            tick(d);
        }
    };
	@Override
	public void onEnter() {
		// Attached on each entry, so beginContact runs for this layer during world steps.
		_world.setContactListener(this);
		super.onEnter();
	}
	public synchronized void tick(float delta) {
		synchronized (_world) {
			// Fixed 1/60 s step with 8 velocity and 1 position iteration, whatever delta is; the
			// lock keeps the step apart from other code that syncs on _world.
			_world.step(1f/60f, 8, 1);
		}
		Iterator<Body> b = _world.getBodies();
		
		// A true flag clears the previous shot's trail before this frame's dots are added.
		if(ballReleased)
		{
			clearSmoke();
		}
		while(b.hasNext())
		{
			Body body = b.next();
			Object ob = body.getUserData();
			if( ob != null && ob instanceof CCSprite)
			{
				CCSprite sp = (CCSprite) ob;
				// set image position
				sp.setPosition(body.getPosition().x*PTM_RATIO , body.getPosition().y*PTM_RATIO );
				// set image rotation
				sp.setRotation(-1*ccMacros.CC_RADIANS_TO_DEGREES(body.getAngle()));
				// With currentLevel below 1 the method returns here after syncing just this one
				// sprite, so no game rules run.
				if(LevelHandler.currentLevel <1)
					return;
				// A target counts once: its bottom edge, centre y minus half its scaled height,
				// must drop below groundPos, and isHit blocks a second count.
				if(sp.getTag() == Define.TARGET_TAG && 
						sp.getPosition().y -(sp.getContentSize().getHeight()*Define.SCALE_Y)/2 <groundPos)
				{
					Target t = (Target) sp.getUserData();
					if(!t.isHit)
					{
						t.isHit = true;
						fallenTargets ++;
					}
				}
				if(sp.getTag() == Define.BIRD_TAG)
				{
					Bird bird = (Bird) sp.getUserData();
					Vector2 pos = body.getPosition();
					// A bird whose centre leaves the screen rectangle ends its flight: smoking
					// stops, the next release is allowed and its node is removed.
					if((pos.x*PTM_RATIO >Define.SCREEN_WIDTH ||
							pos.x*PTM_RATIO <0 || 
							pos.y * PTM_RATIO > Define.SCREEN_HEIGHT ||
							pos.y*PTM_RATIO <0)
					)
					{
						if(bird.canSmoke == true )
						{
							bird.canSmoke = false;
							canRelease = true;
							this.removeChild(bird, true);
						}
					}
					int size = smoke.size();
					if(bird.canSmoke)
					{
						if(size == 0)
						{
							smoke.add(new Smoke(body.getPosition().x*PTM_RATIO , body.getPosition().y*PTM_RATIO));
							addChild(smoke.get(0), -1);
						}
						else
						{
							Smoke lastDot = smoke.get(size-1);
							CGPoint p = lastDot.arrowSmoke.getPosition();
							float dist = (float) Math.sqrt(((body.getPosition().x*PTM_RATIO - p.x)*(body.getPosition().x*PTM_RATIO - p.x)+
									(body.getPosition().y*PTM_RATIO - p.y)*(body.getPosition().y*PTM_RATIO - p.y)));
							// A dot is only laid once the bird is more than 25 px from the last
							// one, e.g. 20 px right and 20 px up is 28.3 px and adds a dot.
							if(dist > 25)
							{
								Smoke s = new Smoke(body.getPosition().x*PTM_RATIO , body.getPosition().y*PTM_RATIO);
								smoke.add(s);
								addChild(s, -1);
							}
						}
					}
					if(bird.isLast )
					{
						Vector2 vel = body.getLinearVelocity();
						// && binds tighter than ||, so the last bird fails the level when nearly
						// at rest (|vx| < 0.3 and |vy| < 0.1) or when falling faster than 15 m/s.
						if(vel.x <0.3 && vel.x >-0.3 && vel.y < 0.1 && vel.y >-0.1 || vel.y<-15)
						{
							CCScene gameScene = CCScene.node();
							gameScene.addChild(new LevelFailed());
							CCDirector.sharedDirector().pushScene(gameScene);
						}
					}
				}
				
				// Checked inside the loop after each sprite body, so the win scene replaces this
				// one as soon as the count matches.
				if(fallenTargets == targets )
				{
					CCScene gameScene = CCScene.node();
					gameScene.addChild(new LevelCompleted());
					CCDirector.sharedDirector().replaceScene(gameScene);
					
				}
				 
			}
		}
	}
	@Override
	public void beginContact(Contact contact) {
		Body b1 = contact.getFixtureA().getBody();
		Body b2 = contact.getFixtureB().getBody();
		
		// A sprite whose own user data is a Bird stops smoking on its first contact and frees the
		// next release.
		CCSprite sp1 = (CCSprite) b1.getUserData();
		CCSprite sp2 = (CCSprite) b2.getUserData();
		if(sp1!=null)
		{
			if(sp1.getUserData() instanceof Bird)
			{
				Bird bi = (Bird) sp1.getUserData();
				if(bi.canSmoke == true )
				{
					bi.canSmoke = false;
					canRelease = true;
				}
			}
		}
		if(sp2!=null)
		{
			if(sp2.getUserData() instanceof Bird)
			{
				Bird bi = (Bird) sp2.getUserData();
				if(bi.canSmoke == true )
				{
					bi.canSmoke = false;
					canRelease = true;
				}
			}
		}

		
	}
	@Override
	public void endContact(Contact contact) {

		
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Outside the play state touches go straight to the base handler.
		if(Box2DGame.currentState != Define.GAME_PLAY )
			return super.ccTouchesEnded(event);
		// Android touch y grows downward; convertToGL flips it to the bottom-left origin the
		// sprites use.
		CGPoint pt = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		if(pauseGame.getBoundingBox().contains(pt.x, pt.y))
		{
			CCScene gameScene = CCScene.node();
			gameScene.addChild(new Pause());
			CCDirector.sharedDirector().pushScene(gameScene);
		}
		return super.ccTouchesEnded(event);
	}
	/**
	 * Removes each trail node from the layer, empties the list and lowers ballReleased so the next
	 * tick does not clear again.
	 */
	void clearSmoke()
	{
		for(int i =0;i<smoke.size();i ++)
		{
			removeChild(smoke.get(i), true);
		}
		smoke.clear();
		ballReleased = false;
	}

}
