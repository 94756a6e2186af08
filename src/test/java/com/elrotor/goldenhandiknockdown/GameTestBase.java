package com.elrotor.goldenhandiknockdown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.badlogic.gdx.physics.box2d.Body;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts Box2DGame as the launcher would and drives it through its game view and frame loop. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	ActivityController<Box2DGame> controller;
	Box2DGame activity;
	View gameView;

	@Before
	public void startGame() throws Exception {
		// Statics outlive a test in Robolectric's sandbox: every level starts locked again.
		for (int i = 1; i <= Define.TOTAL_LEVELS; i++)
			setUnlocked(i, false);
		LevelHandler.currentLevel = 0;
		LevelHandler.lastPlayedLevel = 0;
		// The director outlives a test too: the next start runs its first scene on an empty stack.
		CCDirector.sharedDirector().end();
		controller = Robolectric.buildActivity(Box2DGame.class).setup();
		activity = controller.get();
		gameView = ((LinearLayout) activity.findViewById(R.id.layout_main)).getChildAt(0);
	}

	static void setUnlocked(int level, boolean unlocked) throws Exception {
		Class.forName(Game.class.getPackage().getName() + ".Level" + level).getDeclaredField("isUnLocked").setBoolean(null, unlocked);
	}

	static boolean isUnlocked(int level) throws Exception {
		return Class.forName(Game.class.getPackage().getName() + ".Level" + level).getDeclaredField("isUnLocked").getBoolean(null);
	}

	/** The frame loop runs on the main Looper: this lets its clock run on. */
	void frames(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17L * count));
	}

	/** A touch on the game view at GL coordinates (y up). */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, 850 - y, 0);
		gameView.dispatchTouchEvent(e);
		e.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** From the main menu through PLAY and the level selection's tile, as a player starts a level. */
	Game playLevel(int level) {
		MenuMain menu = (MenuMain) screen();
		tap(menu.playButton.getPosition().x, menu.playButton.getPosition().y);
		if (level > Define.LEVELS_PER_PAGE) {
			touch(MotionEvent.ACTION_DOWN, 900, 400);
			touch(MotionEvent.ACTION_UP, 500, 400);
		}
		int slot = (level - 1) % Define.LEVELS_PER_PAGE;
		CCSprite tile = ((LevelSelection) screen()).levels[slot / 5][slot % 5];
		tap(tile.getPosition().x, tile.getPosition().y);
		frames(40);
		return (Game) screen();
	}

	/** Pulls the ball from its rest point by (dx, dy) and lets go. */
	void shoot(Sling sling, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, sling.front.getPosition().x, sling.front.getPosition().y);
		touch(MotionEvent.ACTION_MOVE, sling.birdX + dx, sling.birdY + dy);
		touch(MotionEvent.ACTION_UP, sling.birdX + dx, sling.birdY + dy);
	}

	/** The bodies of the world whose sprite carries a node of this type. */
	static List<Body> bodies(Class<?> type) {
		List<Body> found = new ArrayList<>();
		for (Iterator<Body> i = Game._world.getBodies(); i.hasNext();) {
			Body body = i.next();
			if (body.getUserData() != null && type.isInstance(((CCSprite) body.getUserData()).getUserData()))
				found.add(body);
		}
		return found;
	}

	/** What the running scene shows: its first layer. */
	static CCNode screen() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static <T> T child(CCNode parent, Class<T> type) {
		for (CCNode node : parent.getChildren())
			if (type.isInstance(node))
				return type.cast(node);
		return null;
	}
}
