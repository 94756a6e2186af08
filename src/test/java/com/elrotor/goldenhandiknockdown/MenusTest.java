/*
 * Drives the menus, popups and activity lifecycle by tapping sprites and by calling the menu
 * handlers directly. It checks the running scene, Box2DGame.currentState and the intents the
 * activity starts. A local HTTP server on port 8765 collects the view and error posts; tests that
 * need it start it first, and the @After method stops it. Intents are taken one at a time from the
 * activity's queue, so each assertion must come in the same order as the action that started it.
 */
package com.elrotor.goldenhandiknockdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MenusTest extends GameTestBase {
	HttpServer server;

	/** A report server at server_url that keeps each request as "path body". */
	BlockingQueue<String> startReportServer() throws Exception {
		BlockingQueue<String> requests = new LinkedBlockingQueue<>();
		// The posts are only caught when server_url names this host and port.
		server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
		server.createContext("/", exchange -> {
			// Each request is kept as its path, a space and its body, for example "/view
			// app=Golden+Handi+Knockdown".
			requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends no response body; Utils.post only reads the status code.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		return requests;
	}

	@After
	public void stopReportServer() {
		if (server != null)
			server.stop(0);
	}

	/**
	 * Waits up to millis in total and drops any request with another path on the way. It returns
	 * null once the time runs out, and a deadline already passed makes the queue poll return at
	 * once.
	 */
	static String poll(BlockingQueue<String> requests, String path, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		for (String r; (r = requests.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;)
			if (r.startsWith(path))
				return r;
		return null;
	}

	void tap(CCSprite sprite) {
		tap(sprite.getPosition().x, sprite.getPosition().y);
	}

	Intent started() {
		// Each call takes the next intent off the queue, so one tap is matched with one check.
		return shadowOf(activity).getNextStartedActivity();
	}

	void assertView(String uri) {
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	Intent assertShare() {
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent travels wrapped inside the chooser intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.elrotor.goldenhandiknockdown", send.getStringExtra(Intent.EXTRA_TEXT));
		return send;
	}

	LevelCompleted complete() {
		// One frame lets the game's tick see every target down and show LevelCompleted.
		Game.fallenTargets = Game.targets;
		frames(1);
		return (LevelCompleted) screen();
	}

	/** Pushes the failed popup over the level, as Game.tick does. */
	LevelFailed fail() {
		CCScene scene = CCScene.node();
		scene.addChild(new LevelFailed());
		CCDirector.sharedDirector().pushScene(scene);
		return (LevelFailed) screen();
	}

	@Test
	public void mainMenuOpensTheLevelsTheStoreAndSharing() {
		MenuMain menu = (MenuMain) screen();
		tap(menu.moreGamesButton);
		assertView("market://search?q=pub:Sample+Studio");
		tap(menu.rateItButton);
		assertView("market://details?id=com.elrotor.goldenhandiknockdown");
		tap(menu.app1);
		assertView("market://details?id=com.elrotor.candle.flash.light");
		tap(menu.app2);
		assertView("market://details?id=com.mvltrapps.chatting");
		tap(menu.app3);
		assertView("market://details?id=com.simple.basic.app.games.nature.photo.frame.effects");
		tap(menu.shareButton);
		assertShare();
		// The handlers take a view, which they get as null here, and start their own intents.
		menu.moreappslabel(null);
		assertView("market://search?q=pub:ExampleDev");
		menu.rateit(null);
		assertView("market://details?id=com.elrotor.goldenhandiknockdown");
		menu.tellafriendlabel(null);
		assertEquals("Golden Handi Knockdown", assertShare().getStringExtra(Intent.EXTRA_SUBJECT));
		tap(menu.playButton);
		assertTrue(screen() instanceof LevelSelection);
		assertEquals(Define.LEVEL_SELECTION, Box2DGame.currentState);
		menu.Playlabel(null);
		assertTrue(screen() instanceof LevelSelection);
	}

	@Test
	public void levelSelectionStartsUnlockedLevelsAndTurnsPages() {
		tap(((MenuMain) screen()).playButton);
		LevelSelection page0 = (LevelSelection) screen();
		CCTextureCache textures = CCTextureCache.sharedTextureCache();
		// Tiles are [row][column], five to a row: slot 8 ([1][3]) is level 9, and slot 9 ([1][4])
		// is level 10, which still shows the lock.
		assertSame(textures.addImage("Levels/level_9.png"), page0.levels[1][3].getTexture());
		assertSame(textures.addImage("level_thumb_lock.png"), page0.levels[1][4].getTexture());
		tap(page0.levels[1][4]);
		assertSame("level 10 is locked", page0, screen());
		tap(page0.nextLevels);
		LevelSelection page1 = (LevelSelection) screen();
		assertEquals(1, page1.levelsPage);
		assertSame(textures.addImage("level_thumb_lock.png"), page1.levels[0][3].getTexture());
		// Page 1 ends after its fourth tile, so its fifth slot holds no sprite.
		assertNull(page1.levels[0][4]);
		// Dragging right goes back one page, and dragging left goes forward one page.
		touch(MotionEvent.ACTION_DOWN, 300, 400);
		touch(MotionEvent.ACTION_UP, 600, 400);
		assertEquals(0, ((LevelSelection) screen()).levelsPage);
		touch(MotionEvent.ACTION_DOWN, 600, 400);
		touch(MotionEvent.ACTION_UP, 300, 400);
		assertEquals(1, ((LevelSelection) screen()).levelsPage);
		touch(MotionEvent.ACTION_DOWN, 300, 400);
		touch(MotionEvent.ACTION_UP, 600, 400);
		tap(((LevelSelection) screen()).levels[0][1]);
		assertTrue(screen() instanceof Level2);
		assertEquals(Define.GAME_PLAY, Box2DGame.currentState);
		assertEquals(2, LevelHandler.currentLevel);
	}

	@Test
	public void levelCompletedGoesOnReplaysOrListsTheLevels() throws Exception {
		// Level 3 is unlocked from the start, so playLevel reaches it without any setup.
		playLevel(3);
		// Going on from level 3 unlocks level 4 and records it as the last level played.
		tap(complete().nextButton);
		Game level4 = (Game) screen();
		assertTrue(level4 instanceof Level4);
		assertTrue(Level4.isUnLocked);
		assertEquals(4, LevelHandler.lastPlayedLevel);
		tap(complete().refreshButton);
		assertTrue(screen() instanceof Level4);
		// Replaying builds a new Level4 instead of reusing the finished one.
		assertNotSame(level4, screen());
		tap(complete().levelsButton);
		assertTrue(screen() instanceof LevelSelection);
		// Back from the level selection returns to the main menu, where playLevel must start.
		activity.onBackPressed();
		setUnlocked(19, true);
		playLevel(19);
		tap(complete().nextButton);
		// Going on after level 19 leads to the main menu instead of another level.
		assertTrue(screen() instanceof MenuMain);
	}

	/** Shows a LevelHandler as the running scene. */
	static LevelHandler showLevelHandler() {
		LevelHandler handler = new LevelHandler();
		CCScene scene = CCScene.node();
		scene.addChild(handler);
		// The handler replaces the running scene, so no scene sits below it.
		CCDirector.sharedDirector().replaceScene(scene);
		return handler;
	}

	@Test
	public void levelHandlerGoesOnToTheNextLevelOrToTheMainMenu() {
		tap(showLevelHandler().nextLevel);
		assertTrue(screen() instanceof Level1);
		assertEquals(1, LevelHandler.lastPlayedLevel);
		// The level replaced the handler's scene, so popping it leaves the stack empty.
		CCDirector.sharedDirector().popScene();
		assertNull("the level took the handler's place", CCDirector.sharedDirector().getRunningScene());
		tap(showLevelHandler().menu);
		assertTrue(screen() instanceof MenuMain);
		assertEquals(0, LevelHandler.currentLevel);
	}

	@Test
	public void levelFailedReplaysOrListsTheLevels() {
		Game level = playLevel(5);
		// Tapping the popup's resume sprite restarts level 5 as a new instance.
		tap(fail().resumeSprite);
		assertTrue(screen() instanceof Level5);
		assertNotSame(level, screen());
		tap(fail().levelsButton);
		assertTrue(screen() instanceof LevelSelection);
	}

	@Test
	public void pauseListsTheLevels() {
		playLevel(1);
		tap(1190, 840);
		tap(((Pause) screen()).levelButton);
		assertTrue(screen() instanceof LevelSelection);
		assertEquals(Define.LEVEL_SELECTION, Box2DGame.currentState);
	}

	@Test
	public void backKeyFollowsTheScreen() {
		tap(((MenuMain) screen()).playButton);
		activity.onBackPressed();
		assertTrue(screen() instanceof MenuMain);
		playLevel(1);
		activity.onBackPressed();
		assertTrue(screen() instanceof Pause);
		// Back on the pause screen leaves the level for the level selection.
		activity.onBackPressed();
		assertTrue(screen() instanceof LevelSelection);
		activity.onBackPressed();
		((MenuMain) screen()).quitlabel(null);
		// Back on the quit screen leaves it showing.
		activity.onBackPressed();
		assertTrue(screen() instanceof QuitScene);
		tap(((QuitScene) screen()).noSprite);
		// Back on the main menu ends the director and finishes the activity.
		activity.onBackPressed();
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void progressIsSavedAndUnlocksLevels() throws Exception {
		// The higher value is saved first, so the second round shows that a lower save overwrites
		// it.
		for (int saved : new int[] {12, 5}) {
			LevelHandler.lastPlayedLevel = saved;
			// Destroying the activity writes lastPlayedLevel under "LEVEL" in preferences named
			// after the package.
			controller.pause().stop().destroy();
			assertEquals(saved, activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getInt("LEVEL", 0));
			// startGame relocks every level first, so any unlocked level must come from the saved
			// value. Levels up to the larger of the saved value and 9 open: a save of 12 opens 1
			// to 12, and a save of 5 opens 1 to 9.
			startGame();
			assertEquals(saved, LevelHandler.lastPlayedLevel);
			for (int level = 1; level <= Define.TOTAL_LEVELS; level++)
				assertEquals("level " + level, level <= Math.max(saved, 9), isUnlocked(level));
		}
	}

	@Test
	public void startShowsTheWaitingDialogSendsTheViewAndAddsTheBanner() throws Exception {
		BlockingQueue<String> requests = startReportServer();
		ActivityController<Box2DGame> started = Robolectric.buildActivity(Box2DGame.class).setup();
		Box2DGame game = started.get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The app name is form-encoded, so its spaces travel as '+'.
		assertEquals("/view app=Golden+Handi+Knockdown", poll(requests, "/view", 5000));
		LinearLayout banner = game.findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		started.pause().resume();
		// After a pause and a resume the banner layout still holds exactly one child.
		assertEquals("a resume replaces the banner", 1, banner.getChildCount());
		// 500 frames are 8.5 s of clock and 540 frames are about 9.2 s, so with no ad loaded the
		// dialog closes between those two times.
		frames(500);
		assertTrue("no ad fills in", dialog.isShowing());
		frames(40);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void errorReportsGoOutOnlyWithANetwork() throws Exception {
		BlockingQueue<String> requests = startReportServer();
		Utils.error = "Class:Box2DGame Error:x";
		Utils.sendErrorReport(activity);
		// The colons are encoded as %3A and the space as '+'; the device is encoded the same way.
		assertEquals("/error app=Golden+Handi+Knockdown&device=" + URLEncoder.encode(Utils.device, "UTF-8") + "&error=Class%3ABox2DGame+Error%3Ax",
				poll(requests, "/error", 5000));
		// With no active network info, isNetworkAvailable returns false and no thread is started.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Utils.sendErrorReport(activity);
		// One second with no error request shows that nothing was sent.
		assertNull(poll(requests, "/error", 1000));
	}

	@Test
	public void quitConfirmationEndsTheGameOrGoesBack() {
		MenuMain menu = (MenuMain) screen();
		menu.quitlabel(null);
		assertEquals(Define.QUIT, Box2DGame.currentState);
		tap(((QuitScene) screen()).noSprite);
		// Tapping no returns to the same menu object and sets the state back to the main menu.
		assertEquals(Define.MAIN_MENU, Box2DGame.currentState);
		assertSame(menu, screen());
		menu.quitlabel(null);
		((QuitScene) screen()).GoToMenu();
		Menu page0 = (Menu) screen();
		assertTrue("page 0 shows its next-page arrow", page0.getChildren().contains(page0.nextLevels));
		menu.quitlabel(null);
		// Tapping yes ends the director and finishes the activity.
		tap(((QuitScene) screen()).yesSprite);
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertTrue(activity.isFinishing());
	}
}
