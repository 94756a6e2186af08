/*
 * Holds shared constants and globals: sprite tags, level counts, the screen-state codes used in
 * Box2DGame.currentState, the shared physics world and the screen scale factors.
 */
package com.elrotor.goldenhandiknockdown;

import com.badlogic.gdx.physics.box2d.World;

public class Define 
{
	public static final int LEVELS_PER_PAGE = 15;
	
	static final int GROUND_TAG = 1;
	static final int TARGET_TAG = 2;
	static final int BIRD_TAG = 3;
	static final int FIX_TAG = 4;
	public static final int TOTAL_LEVELS = 19;
	
	public static final int MAIN_MENU = 0;
	public static final int LEVEL_SELECTION = 1;
	public static final int GAME_PLAY = 2;
	public static final int PAUSE = 3;
	public static final int QUIT = 4;
	
	static World _world;
	
	static float SCREEN_WIDTH, SCREEN_HEIGHT;
	/**
	 * Both scales start at 0 because the screen sizes are still 0 here; Box2DGame.onCreate
	 * overwrites them.
	 */
	static float SCALE_X = SCREEN_WIDTH/1600.0f, SCALE_Y=SCREEN_HEIGHT/1050.0f;
	
}
