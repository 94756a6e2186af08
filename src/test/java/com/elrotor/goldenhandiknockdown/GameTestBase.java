package com.elrotor.goldenhandiknockdown;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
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
			Class.forName(getClass().getPackage().getName() + ".Level" + i).getDeclaredField("isUnLocked").setBoolean(null, false);
		LevelHandler.currentLevel = 0;
		LevelHandler.lastPlayedLevel = 0;
		controller = Robolectric.buildActivity(Box2DGame.class).setup();
		activity = controller.get();
		gameView = ((LinearLayout) activity.findViewById(R.id.layout_main)).getChildAt(0);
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
