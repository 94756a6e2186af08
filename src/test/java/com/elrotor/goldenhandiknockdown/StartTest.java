/*
 * Starts the game, runs three frames, and checks that the main menu is showing in the MAIN_MENU
 * state before printing the layer's class.
 */
package com.elrotor.goldenhandiknockdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestBase {
	@Test
	public void startsAtTheMainMenu() {
		frames(3);
		assertTrue(screen() instanceof MenuMain);
		assertEquals(Define.MAIN_MENU, Box2DGame.currentState);
		System.out.println("Box2DGame started: the running scene shows " + screen().getClass().getSimpleName());
	}
}
