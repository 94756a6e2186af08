/*
 * Layer that reacts to a touch ending inside its sprite. On that touch it adds a new layer for
 * LevelHandler.currentLevel to a scene and tells the director to switch to that scene. The scene
 * is created once in the constructor and passed to reset. destroy removes the layer's Box2D body
 * from Game._world and drops its sprite.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Reset extends CCLayer {

	CCSprite sprite;

	BodyDef actorBodyDef;
	Body actorBody;
	FixtureDef fixdef;
	CCScene scene;

	Reset() {
		CCDirector.sharedDirector().winSize();
		scene = CCScene.node();
		// Touch handling must be enabled for the director to call ccTouchesEnded on this layer.
		this.setIsTouchEnabled(true);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		// Android reports y from the top of the screen, so convertToGL flips it into the same
		// coordinates the sprite's bounding box uses.
		CGPoint loc = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		// Any exception here, including one from a null sprite, is printed and swallowed, so the
		// touch still reaches super.
		try {
			if (sprite.getBoundingBox().contains(loc.x, loc.y)) {
				System.out.println("Reset touched");
				// The level layer is added before replaceScene so the scene already has its
				// content when shown; the sprite is then hidden and dropped.
				reset(scene);
				sprite.setVisible(false);
				sprite = null;
				CCDirector.sharedDirector().replaceScene(scene);
			}
		} catch (Exception e) {
			System.out.println("Exception = " + e.getMessage());
		}
		return super.ccTouchesEnded(event);
	}

	@Override
	public void onExit() {
		super.onExit();
	}
	void destroy()
	{
		// The body is destroyed in the world before its reference is cleared, and the sprite is
		// removed with cleanup so its scheduled actions stop.
		Game._world.destroyBody(actorBody);
		actorBody = null;
		fixdef = null;
		actorBodyDef = null;
		Reset.this.removeChild(sprite,true);
	}
	// Adds the layer for the current level to the scene; unknown levels fall back to level selection.
	static void reset(CCScene scene) {
		switch (LevelHandler.currentLevel) {

		case 1:
			scene.addChild(new Level1());
			break;
		case 2:
			scene.addChild(new Level2());
			break;
		case 3:
			scene.addChild(new Level3());
			break;
		case 4:
			scene.addChild(new Level4());
			break;
		case 5:
			scene.addChild(new Level5());
			break;
		case 6:
			scene.addChild(new Level6());
			break;
		case 7:
			scene.addChild(new Level7());
			break;
		case 8:
			scene.addChild(new Level8());
			break;
		case 9:
			scene.addChild(new Level9());
			break;
		case 10:
			scene.addChild(new Level10());
			break;
		case 11:
			scene.addChild(new Level11());
			break;
		case 12:
			scene.addChild(new Level12());
			break;
		case 13:
			scene.addChild(new Level13());
			break;
		case 14:
			scene.addChild(new Level14());
			break;
		case 15:
			scene.addChild(new Level15());
			break;
		case 16:
			scene.addChild(new Level16());
			break;
		case 17:
			scene.addChild(new Level17());
			break;
		case 18:
			scene.addChild(new Level18());
			break;
		case 19:
			scene.addChild(new Level19());
			break;
		// Any level number outside 1 to 19, including 0, falls back to level selection, built with
		// 0.
		default:
			scene.addChild(new LevelSelection(0));
			break;
		}
	}
}
