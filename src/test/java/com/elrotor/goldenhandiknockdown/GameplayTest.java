/*
 * Plays levels through the real menus with GameTestBase's helpers, pulls the sling with touch
 * events, advances the main Looper's clock, and then checks the physics bodies, Game's static
 * counters and flags, and the running scene. The build-only tests construct each LevelN by
 * reflection and walk Game._world's bodies, whose user data is the sprite drawn for them. Game's
 * statics (canRelease, smoke, fallenTargets, targets, birds) are read after frames have run,
 * because the frame loop updates them only as its clock moves on.
 */
package com.elrotor.goldenhandiknockdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.jbox2d.collision.AABB;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class GameplayTest extends GameTestBase {
	@Test
	public void aPullLaunchesABirdAndTheNextBallTakesItsPlace() {
		Sling sling = child(playLevel(1), Sling.class);
		// A pull of (-60, -80) is 100 px long, so the 3-4-5 split gives clean velocity components
		// below.
		shoot(sling, -60, -80);
		assertEquals(1, bodies(Bird.class).size());
		Body bird = bodies(Bird.class).get(0);
		// Velocity is the pull (100 px) over 6, pointing from the finger back through the rest point.
		assertEquals(10, bird.getLinearVelocity().x, 0.01);
		assertEquals(13.33, bird.getLinearVelocity().y, 0.01);
		// The bird starts where the finger let go; pixels are divided by 32 to get world units.
		assertEquals((sling.birdX - 60) / 32, bird.getPosition().x, 0.01);
		assertEquals((sling.birdY - 80) / 32, bird.getPosition().y, 0.01);
		// While the bird flies, the sling refuses a new release, so the repeated shoot on the next
		// line adds no body.
		assertFalse(Game.canRelease);
		shoot(sling, -60, -80);
		assertEquals("no second shot while the bird flies", 1, bodies(Bird.class).size());
		// 30 frames of 17 ms each is enough for the next ball, ballsInHand[1], to move to the rest
		// point.
		frames(30);
		assertEquals(sling.birdX, sling.ballsInHand[1].getPosition().x, 0.01);
		assertEquals(sling.birdY, sling.ballsInHand[1].getPosition().y, 0.01);
		// The flight leaves a trail of smoke dots in Game.smoke, in the order they were dropped.
		assertTrue(Game.smoke.size() > 1);
		for (int i = 1; i < Game.smoke.size(); i++) {
			CGPoint a = Game.smoke.get(i - 1).arrowSmoke.getPosition(), b = Game.smoke.get(i).arrowSmoke.getPosition();
			// More than 25 px apart, less what cutting each dot to whole pixels takes off.
			assertTrue("trail dots stand more than 25 px apart", Math.hypot(b.x - a.x, b.y - a.y) > 25 - Math.sqrt(2));
		}
	}

	@Test
	public void knockingAllTargetsDownCompletesTheLevel() {
		Sling sling = child(playLevel(1), Sling.class);
		// Each shot pulls 100 px to the left, the first one 20 px lower; 300 frames (about 5.1 s)
		// let the bodies settle before the next shot.
		for (float dy : new float[] {-20, 0, 0}) {
			// A true flag here also shows that the sling reloaded after the previous shot.
			assertTrue(Game.canRelease);
			shoot(sling, -100, dy);
			frames(300);
		}
		assertEquals(3, Game.fallenTargets);
		assertTrue(screen() instanceof LevelCompleted);
		// The completed screen is the scene's only layer and does not sit over the level.
		assertEquals(1, CCDirector.sharedDirector().getRunningScene().getChildren().size());
	}

	@Test
	public void theLastBirdFallingFailsTheLevelOverIt() {
		Game level = playLevel(1);
		Sling sling = child(level, Sling.class);
		for (int shot = 0; shot < 3; shot++) {
			assertFalse(screen() instanceof LevelFailed);
			// A pull straight up sends each bird downward, so none of the three shots reaches a
			// target.
			shoot(sling, 0, 100);
			frames(200);
		}
		assertTrue(Game.failCondition);
		LevelFailed failed = (LevelFailed) screen();
		// Calling resume directly, with no view, leaves the same level object showing under the
		// popup.
		failed.resume(null);
		assertSame(level, screen());
	}

	@Test
	public void everyLevelBuildsItsTargetsAndSling() throws Exception {
		// Each level is unlocked first, because playLevel taps its tile and only unlocked tiles
		// start a level.
		for (int level = 1; level <= Define.TOTAL_LEVELS; level++) {
			setUnlocked(level, true);
			Game game = playLevel(level);
			assertEquals("Level" + level, game.getClass().getSimpleName());
			assertEquals(level, LevelHandler.currentLevel);
			assertEquals(game.getClass().getSimpleName(), Game.targets, bodies(Target.class).size());
			assertEquals(Game.birds, child(game, Sling.class).ballsInHand.length);
			// Three back presses go from the game to Pause, then to the level selection, then to
			// the main menu, which is where playLevel must start.
			activity.onBackPressed();
			activity.onBackPressed();
			activity.onBackPressed();
		}
	}

	/** Builds a level as the level selection does and returns the sprites of its bodies. */
	static List<CCSprite> build(int level) throws Exception {
		// The level is only constructed and never shown, so this checks the bodies without running
		// any frames.
		Class.forName(Game.class.getPackage().getName() + ".Level" + level).getDeclaredConstructor().newInstance();
		List<CCSprite> sprites = new ArrayList<>();
		for (Iterator<Body> i = Game._world.getBodies(); i.hasNext();) {
			Object sprite = i.next().getUserData();
			if (sprite != null)
				sprites.add((CCSprite) sprite);
		}
		return sprites;
	}

	@Test
	public void everyLevelStartsItsTargetsOnWhatIsBelowThem() throws Exception {
		for (int level = 1; level <= Define.TOTAL_LEVELS; level++) {
			List<CCSprite> sprites = build(level);
			for (CCSprite target : sprites) {
				// Only sprites tagged 2 are checked, as targets.
				if (target.getTag() != 2)
					continue;
				CGRect t = target.getBoundingBox();
				float gap = Float.MAX_VALUE;
				for (CCSprite other : sprites) {
					CGRect o = other.getBoundingBox();
					// Bodies that overlap the target horizontally by half a pixel or less are
					// ignored.
					if (other == target || o.origin.x > t.origin.x + t.size.width - 0.5f || o.origin.x + o.size.width < t.origin.x + 0.5f)
						continue;
					float top = o.origin.y + o.size.height;
					assertFalse("Level" + level + " starts a target inside another body",
							o.origin.y < t.origin.y + t.size.height - 0.5f && top > t.origin.y + 0.5f);
					// Only bodies whose top is at or below the target's bottom count. A body
					// topping out at 97.5 under a target at 100 gives a gap of 2.5, which passes.
					// If nothing lies below, gap stays at Float.MAX_VALUE and the check fails.
					if (top <= t.origin.y + 0.5f)
						gap = Math.min(gap, t.origin.y - top);
				}
				// Level 12 spaces its shelves to leave 2.5 px under each target.
				assertTrue("Level" + level + " starts a target " + gap + " px above what is below it", gap <= 2.51f);
			}
		}
	}

	@Test
	@Config(qualifiers = "+w1280dp-h800dp")
	public void everyBodyTakesItsSpritesPlaceAndSizeOnAScaledScreen() throws Exception {
		// The 1280x800 dp screen in @Config makes the two scale factors differ, so a mix-up
		// between them would show.
		assertNotEquals(Define.SCALE_X, Define.SCALE_Y, 0.01);
		// The wrapped jbox2d body is private to the Body class, so it is read by reflection to
		// reach the fixture's bounding box.
		Field fixtures = Body.class.getDeclaredField("body");
		fixtures.setAccessible(true);
		for (int level = 1; level <= Define.TOTAL_LEVELS; level++) {
			build(level);
			for (Iterator<Body> i = Game._world.getBodies(); i.hasNext();) {
				Body body = i.next();
				CCSprite sprite = (CCSprite) body.getUserData();
				if (sprite == null)
					continue;
				String name = "Level" + level + " tag " + sprite.getTag();
				CGRect r = sprite.getBoundingBox();
				// jbox2d pads a polygon's box by 0.01 units, a third of a pixel.
				AABB box = ((org.jbox2d.dynamics.Body) fixtures.get(body)).getFixtureList().getAABB(0);
				// Each edge of the fixture's box, converted at 32 px per unit, must match the
				// sprite's box to within half a pixel.
				assertEquals(name, r.origin.x, box.lowerBound.x * 32, 0.5);
				assertEquals(name, r.origin.y, box.lowerBound.y * 32, 0.5);
				assertEquals(name, r.origin.x + r.size.width, box.upperBound.x * 32, 0.5);
				assertEquals(name, r.origin.y + r.size.height, box.upperBound.y * 32, 0.5);
				if (sprite.getUserData() instanceof Target)
					assertTrue(name + " is drawn by its Target", ((Target) sprite.getUserData()).getChildren().contains(sprite));
			}
		}
	}

	@Test
	public void pauseStopsTheLevelAndResumeGoesOn() {
		Game level = playLevel(1);
		shoot(child(level, Sling.class), -100, -100);
		frames(5);
		// The assertion on the next line expects a tap at (1190, 840) to open the pause screen.
		tap(1190, 840);
		assertEquals(Define.PAUSE, Box2DGame.currentState);
		Pause pause = (Pause) screen();
		Body bird = bodies(Bird.class).get(0);
		// getPosition hands back a new Vector2, so at keeps the position from the moment of
		// pausing.
		Vector2 at = bird.getPosition();
		frames(60);
		assertEquals(at.x, bird.getPosition().x, 0);
		tap(pause.resumeSprite.getPosition().x, pause.resumeSprite.getPosition().y);
		assertEquals(Define.GAME_PLAY, Box2DGame.currentState);
		assertSame(level, screen());
		frames(5);
		// Five frames after resuming, the bird has moved again.
		assertNotEquals(at.x, bird.getPosition().x, 0.01);
	}
}
