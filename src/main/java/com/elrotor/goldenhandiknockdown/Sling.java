/*
 * Slingshot layer with a fixed supply of balls, shown as a row of icons at the top left; the last
 * icon is animated onto the sling. A touch that starts on the slingshot sprite arms a drag.
 * ccTouchesMoved clamps the pull, stretches and turns the two belt sprites and moves the loaded
 * icon. ccTouchesEnded creates a Bird from the stored distance, angle and release point, then
 * slides the next icon onto the sling. The static flags Game.canRelease, Game.failCondition and
 * Game.ballReleased are shared with other code and gate each stage.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.World;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Sling extends CCLayer {

	CCSprite front, belt_left, belt_right, ballInHand;
	CCSprite[] ballsInHand;

	CCSprite ball;
	/**
	 * Set only when a touch begins on the slingshot while Game.canRelease holds; cleared on
	 * release or cancel.
	 */
	boolean isBallTouched;
	World _world;
	private float ballSize;
	private float distanceLimit;
	float beltX_left, beltY_left, beltX_right, beltY_right, angle, distance,
			releaseX, releaseY;
	/**
	 * Holds the index of the icon now on the sling, not a plain count: the constructors leave it
	 * at the supply minus one, and it reaches -1 after the final launch.
	 */
	int ballsLeft;
	private int targetsLeft;
	/**
	 * Rest position of the loaded ball; drag distance and angle are measured from this point.
	 */
	final float birdX;
	final float birdY;

	Sling(float posX, float posY, World world) {
		_world = world;
		// With three balls, the pre-decrement below leaves ballsLeft at 2, so launches use indices
		// 2, 1 and 0, and the third launch sets the fail condition.
		ballsLeft = 3;
		ballsInHand = new CCSprite[ballsLeft];
		// When Game.targets is 0, the count falls back to 3.
		targetsLeft = (Game.targets == 0) ? 3 : Game.targets;
		// Icons start 30 units in from the top-left corner, and each next one steps right by one
		// scaled ball width.
		float startPointX = 30;
		float startPointY = Define.SCREEN_HEIGHT - 30;
		// The pull length is capped at 100 units scaled by SCALE_X.
		distanceLimit = Define.SCALE_X * 100;
		for (int i = 0; i < ballsLeft; i++) {
			ballsInHand[i] = CCSprite.sprite("ball.png");
			ballsInHand[i].setPosition(startPointX, startPointY);
			ballsInHand[i].setScaleX(Define.SCALE_X);
			ballsInHand[i].setScaleY(Define.SCALE_X);
			startPointX += ballsInHand[i].getContentSize().width * Define.SCALE_X;
			addChild(ballsInHand[i]);
		}
		front = CCSprite.sprite("slingshot.png");
		ball = CCSprite.sprite("ball.png");
		ballInHand = CCSprite.sprite("ball.png");
		belt_left = CCSprite.sprite("belt.png");
		belt_right = CCSprite.sprite("belt.png");
		front.setScaleX(Define.SCALE_X);
		front.setScaleY(Define.SCALE_Y);
		front.setPosition(posX, posY);
		// Belts start at zero width, so they stay hidden until the first drag stretches them.
		belt_left.setScaleX(0);
		belt_left.setScaleY(Define.SCALE_Y);
		belt_right.setScaleX(0);
		belt_right.setScaleY(Define.SCALE_Y);
		beltX_left = posX - front.getContentSize().width * Define.SCALE_X / 12;
		beltY_left = front.getContentSize().height * Define.SCALE_Y / 2
				+ posY - belt_left.getContentSize().height
				* 2 * Define.SCALE_Y;
		belt_left.setPosition(beltX_left, beltY_left);
		// With the anchor at the right edge, the position is the belt's fixed end, and both scaleX
		// and rotation pivot there.
		belt_left.setAnchorPoint(1.0f, 0.5f);

		beltX_right = (front.getContentSize().width * Define.SCALE_X / 5 + posX);
		beltY_right = front.getContentSize().height * Define.SCALE_Y / 2
				+ posY - belt_left.getContentSize().height
				* 2 * Define.SCALE_Y;
		belt_right.setPosition(beltX_right, beltY_right);
		belt_right.setAnchorPoint(1.0f, 0.5f);
		ballSize = ball.getContentSize().getHeight() * Define.SCALE_X;
		birdX = posX;
		birdY = front.getContentSize().height / 2 + posY
				- ball.getContentSize().height / 2;

		this.addChild(front);
		// Belts are drawn at z -1, behind the slingshot sprite.
		this.addChild(belt_left, -1);
		this.addChild(belt_right, -1);
		// Move the last ball in hand onto the sling.
		CCMoveTo move = CCMoveTo.action(0.5f, CGPoint.ccp(birdX, birdY));
		ballsInHand[--ballsLeft].runAction(move);
		this.setIsTouchEnabled(true);
		isBallTouched = false;
	}

	Sling(float posX, float posY, World world, CCSprite platForm) {
		_world = world;
		// Game.birds must be at least 1, because the end of this constructor indexes ballsInHand
		// at Game.birds minus one.
		ballsLeft = Game.birds;
		ballsInHand = new CCSprite[ballsLeft];
		distanceLimit = Define.SCALE_X * 100;
		float startPointX = 30;
		float startPointY = Define.SCREEN_HEIGHT - 30;
		for (int i = 0; i < ballsLeft; i++) {
			ballsInHand[i] = CCSprite.sprite("ball.png");
			ballsInHand[i].setScaleX(Define.SCALE_X);
			ballsInHand[i].setScaleY(Define.SCALE_X);
			ballsInHand[i].setPosition(startPointX, startPointY);
			startPointX += ballsInHand[i].getContentSize().width
					* Define.SCALE_X;
			addChild(ballsInHand[i]);
		}
		front = CCSprite.sprite("slingshot.png");
		front.setScaleX(Define.SCALE_X);
		front.setScaleY(Define.SCALE_Y);

		ball = CCSprite.sprite("ball.png");
		ballInHand = CCSprite.sprite("ball.png");
		belt_left = CCSprite.sprite("belt.png");
		belt_right = CCSprite.sprite("belt.png");

		// Sling stands on top of the platform.
		float fposY = platForm.getContentSize().getHeight()
				* Define.SCALE_Y / 2 + posY + front.getContentSize().getHeight()
				* Define.SCALE_Y / 2;
		front.setPosition(posX, fposY);
		belt_left.setScaleX(0);
		belt_left.setScaleY(Define.SCALE_Y);
		belt_right.setScaleX(0);
		belt_right.setScaleY(Define.SCALE_Y);
		// The belt anchors sit a quarter of the scaled slingshot width to each side of centre,
		// pulled 3 units inward.
		beltX_left = posX - front.getContentSize().width * Define.SCALE_X / 4
				+ 3;
		beltY_left = front.getContentSize().height * Define.SCALE_Y / 2 + fposY
				- 2 * belt_left.getContentSize().height * Define.SCALE_Y;
		belt_left.setPosition(beltX_left, beltY_left);
		belt_left.setAnchorPoint(1.0f, 0.5f);

		beltX_right = front.getContentSize().width * Define.SCALE_X / 4 + posX
				- 3;
		beltY_right = front.getContentSize().height * Define.SCALE_Y / 2 + fposY
				- 2 * belt_left.getContentSize().height * Define.SCALE_Y;
		belt_right.setPosition(beltX_right, beltY_right);
		belt_right.setAnchorPoint(1.0f, 0.5f);
		ballSize = ball.getContentSize().getHeight() * Define.SCALE_X;
		birdX = posX;
		// The rest height is half a ball below the top of the slingshot, raised by 10 scaled
		// units.
		birdY = front.getContentSize().height * Define.SCALE_Y / 2
				+ fposY - ball.getContentSize().height * Define.SCALE_Y / 2 + 10
				* Define.SCALE_Y;

		this.addChild(front);
		this.addChild(belt_left, -1);
		this.addChild(belt_right, -1);
		// Move the last ball in hand onto the sling.
		CCMoveTo move = CCMoveTo.action(0.5f, CGPoint.ccp(birdX, birdY));
		ballsInHand[--ballsLeft].runAction(move);
		this.setIsTouchEnabled(true);
		isBallTouched = false;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// While Game.canRelease is false, a touch cannot arm a new drag.
		if (!Game.canRelease) {
			return super.ccTouchesBegan(event);
		}

		CGPoint loc = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		// The hit test uses the slingshot sprite, not the ball, so a grab anywhere on the frame
		// counts.
		if (front.getBoundingBox().contains(loc.x, loc.y)) {
			System.out.println("ball touched");
			isBallTouched = true;
		}
		return super.ccTouchesBegan(event);
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {

		// Clearing the flag stops a cancelled gesture from launching on the next touch end.
		isBallTouched = false;
		System.out.println("touched cancelled");

		return super.ccTouchesCancelled(event);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		// Only ACTION_UP can launch; any other end event returns false without passing to super.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		// Once the final ball has been launched, no further launches happen.
		if (Game.failCondition) {
			return super.ccTouchesEnded(event);
		}
		if (isBallTouched) {
			Game.ballReleased = true;
			// The loaded icon is removed and a Bird is created in its place; the next icon, if
			// any, slides onto the sling over half a second.
			ballsInHand[ballsLeft].removeFromParentAndCleanup(true);
			if (ballsLeft > 0) {
				CCMoveTo move = CCMoveTo.action(0.5f, CGPoint.ccp(birdX, birdY));
				ballsInHand[ballsLeft - 1].runAction(move);
			}
			// Trace with three balls: index 2 launches and leaves 1, then 0, then the launch from
			// index 0 leaves -1 and passes true to Bird.
			ballsLeft--;

			System.out.println("balls left = " + ballsLeft);
			// The last ball released marks the fail condition.
			if (ballsLeft < 0) {
				Game.failCondition = true;
				addChild(new Bird(_world, distance, angle, releaseX, releaseY,
						true));
			} else {
				addChild(new Bird(_world, distance, angle, releaseX, releaseY,
						false));
			}
			// canRelease stays false until other code sets it again, so the next ball cannot be
			// pulled yet; the belts collapse back to zero width.
			Game.canRelease = false;
			isBallTouched = false;
			belt_left.setScaleX(0);
			belt_right.setScaleX(0);
		}

		return super.ccTouchesEnded(event);
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {

		// After the final launch failCondition is set, so drags stop here before ballsInHand could
		// be read at index -1.
		if (Game.failCondition)
			return super.ccTouchesMoved(event);
		CGPoint loc = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		if (!isBallTouched)
			return false;

		// angle, in radians, points from the touch back toward the rest position. Each belt's
		// angle is taken from a point offset by half a ball and half a belt height, so each belt
		// aims at its own side of the ball.
		angle = (float) Math.atan2(birdY - loc.y, birdX - loc.x);
		float angleLeft = (float) Math.atan2(
				(birdY - ballSize / 2) - loc.y,
				(birdX - ballSize / 2)
						+ (belt_left.getContentSize().getHeight() / 2)
						- loc.x);
		float angleRight = (float) Math.atan2(
				(birdY - ballSize / 2 - loc.y),
				(birdX + ballSize / 2)
						- (belt_left.getContentSize().getHeight() / 2)
						- loc.x);

		// Example with SCALE_X 1 and rest point (100, 200): a touch at (40, 120) gives distance
		// 100, which is not clamped. A touch at (-20, 40) gives 200, clamped to 100; both cases
		// place the ball at (40, 120).
		distance = (float) Math.sqrt((loc.x - birdX) * (loc.x - birdX)
				+ (loc.y - birdY) * (loc.y - birdY));

		if (distance > distanceLimit) {
			distance = distanceLimit;
		}
		// The ball sits on the line toward the touch, at most distanceLimit from rest; releaseX
		// and releaseY keep this point for the launch.
		float newBirdPositionX = (float) (birdX - (distance * Math
				.cos((angle))));
		float newBirdPositionY = (float) (birdY - (distance * Math
				.sin((angle))));

		releaseX = newBirdPositionX;
		releaseY = newBirdPositionY;

		// Stretch each belt from its anchor to the ball.
		float distancePerX_left = (float) Math
				.sqrt((beltX_left - newBirdPositionX)
						* (beltX_left - newBirdPositionX)
						+ (beltY_left - newBirdPositionY)
						* (beltY_left - newBirdPositionY));
		belt_left.setScaleX(distancePerX_left
				/ (belt_left.getContentSize().width));
		belt_left.setRotation(-ccMacros.CC_RADIANS_TO_DEGREES(angle));
		float distancePerX_right = (float) Math
				.sqrt((beltX_right - newBirdPositionX)
						* (beltX_right - newBirdPositionX)
						+ (beltY_right - newBirdPositionY)
						* (beltY_right - newBirdPositionY));
		// Both belts use belt.png, so dividing by the left belt's width gives the same scale as
		// the right belt's.
		belt_right.setScaleX(distancePerX_right / belt_left.getContentSize().width);
		belt_left.setRotation(-ccMacros.CC_RADIANS_TO_DEGREES(angleLeft));
		belt_right.setRotation(-ccMacros.CC_RADIANS_TO_DEGREES(angleRight));

		// Only the loaded icon follows the finger.
		ballsInHand[ballsLeft].setPosition(newBirdPositionX, newBirdPositionY);
		return super.ccTouchesMoved(event);

	}

	/**
	 * Alternative drag handler whose name differs from the cocos2d callback. It caps the left belt
	 * at 70 units and the right at 100, and moves the separate ball sprite. It leaves angle in
	 * degrees, whereas ccTouchesMoved stores radians.
	 */
	public boolean ccTouchesMoved1(MotionEvent event) {

		CGPoint loc = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(), event.getY()));
		if (isBallTouched) {
			float distanceLeft = (float) Math
					.sqrt((beltX_left - loc.x) * (beltX_left - loc.x)
							+ (beltY_left - loc.y) * (beltY_left - loc.y));
			if (distanceLeft > 70)
				distanceLeft = 70;
			belt_left.setScaleX(distanceLeft / belt_left.getContentSize().width);
			float distanceRight = (float) Math
					.sqrt((beltX_right - loc.x) * (beltX_right - loc.x)
							+ (beltY_right - loc.y) * (beltY_right - loc.y));
			if (distanceRight > 100)
				distanceRight = 100;
			belt_right.setScaleX(distanceRight / belt_right.getContentSize().width);
			float angleLeft = (float) Math.atan2(beltY_left - loc.y, beltX_left
					- loc.x);
			float angleRight = (float) Math.atan2(beltY_right - loc.y,
					beltX_right - loc.x);
			angleLeft = ccMacros.CC_RADIANS_TO_DEGREES(angleLeft);
			angleRight = ccMacros.CC_RADIANS_TO_DEGREES(angleRight);

			// The belts turn and the ball follows only while the left belt is under its cap.
			if (distanceLeft < 70) {
				belt_left.setRotation(-angleLeft);
				belt_right.setRotation(-angleRight);
				ball.setPosition(loc.x, loc.y);
			}
			distance = distanceRight;
			angle = angleRight;

		}
		return super.ccTouchesMoved(event);
	}

}
