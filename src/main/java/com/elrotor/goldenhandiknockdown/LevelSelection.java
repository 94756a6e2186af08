/*
 * Builds one page of the level grid: a rows-by-cols table of thumbnails, each locked or unlocked
 * by its level's static flag, plus a bobbing next button on the first page. Touch-down stores the
 * x position, and touch-up compares it with the release point. A page swipe or a next-button tap
 * rebuilds this screen for the neighbouring page with a slide transition. A tap on a thumbnail
 * makes goToLevel open the matching level scene. Pages are clamped to 0 and 1, and the grid
 * numbering in the constructor and in the touch handler must stay in step so that empty cells are
 * never hit-tested.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCSlideInLTransition;
import org.cocos2d.transitions.CCSlideInRTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class LevelSelection extends Game{	
	
	CCSprite extra;
	/**
	 * Thumbnails indexed [row][column]; cells past TOTAL_LEVELS stay null.
	 */
	CCSprite[][] levels;
	CCSprite lockedLevel;
	/**
	 * Static, so each constructor sets them and the touch handler reads whatever the latest
	 * instance wrote.
	 */
	static int rows;
	static int cols;
	CCSprite nextLevels;
	CCMoveTo right_move1,right_move2;
	CCMoveTo left_move1,left_move2;
	/**
	 * Touch-down and touch-up x in GL coordinates, used to detect a horizontal swipe.
	 */
	float startX ,endX;
	boolean isPressed = false , isReleased = false;
	/**
	 * isRightMoving records which half of the next button's back-and-forth motion is playing.
	 */
	boolean isRightMoving , isLeftMoving;
	/**
	 * Zero-based page index shown by this instance.
	 */
	int levelsPage;
	CCSprite previousLevels;
	/**
	 * Runs every frame to ping-pong the next button: when the outward move ends it starts the
	 * return move and sets the flag, and when the return ends it restarts the outward move and
	 * clears the flag. The flag keeps a finished action from being restarted on every frame.
	 */
	private UpdateCallback update =new UpdateCallback() 
	{
		public void update(float d) 
		{
			if(right_move1.isDone() && !isRightMoving)
			{
				isRightMoving = true;
				nextLevels.runAction(right_move2);
			}
			else if(right_move2.isDone() && isRightMoving)
			{
				isRightMoving = false;
				nextLevels.runAction(right_move1);
			}
		}
	};
	
	LevelSelection(int pageNum) 
	{
		
		// Marks the game as in level selection and makes level 1 always open.
		Box2DGame.currentState = Define.LEVEL_SELECTION;
		Level1.isUnLocked = true;
		isRightMoving = false;
		isLeftMoving = false;
		CGSize screen = CCDirector.sharedDirector().winSize();
		lockedLevel = CCSprite.sprite("level_thumb_lock.png");
		rows = 3; // should divide 15
		// Columns follow from the per-page count, e.g. 15 per page with 3 rows gives 5 columns.
		cols = Define.LEVELS_PER_PAGE / rows;
		
		levelsPage = pageNum;
		// Cells share the span from width/4 to 3/4 of the width and the middle half of the height,
		// each less a quarter of the height. For example, an 800x480 screen with 3 rows gives
		// cells (600-120)/cols wide and (360-120)/3 = 80 high.
		float levelBoxWidth  = (screen.width*3/4 - 1 * screen.height*1/4)/cols;
		float levelBoxHeight = (screen.height*3/4 - 1 * screen.height*1/4)/rows;
	
		float startX = screen.width/4;
		// The first row's centre sits half a cell below 3/4 of the height, e.g. 360 - 40 = 320 for
		// a screen 480 high.
		float startY = screen.height*3/4 - levelBoxHeight/2;
		// Gap in points added between cells, both across and down.
		float offset = 20;
		
		levels = new CCSprite[rows][cols];
		for(int i = 0; i < rows ; i++)
		{
			for(int j = 0; j < cols ; j++)
			{
				
				// 1-based level for this cell, counted row-major on the page plus the levels of
				// earlier pages; e.g. with 5 columns and 15 per page, page 1, row 1, column 2
				// gives 5 + 2 + 1 + 15 = 23.
				int level = (cols *  i) + j + 1 + (pageNum * Define.LEVELS_PER_PAGE);
				if(level > Define.LEVELS_PER_PAGE * levelsPage + Define.LEVELS_PER_PAGE)
				{
					break;
				}
				// Stops filling the row once past the last level, leaving the rest of it null;
				// later rows also start past that level and stop at once.
				if(level > Define.TOTAL_LEVELS)
				{
					break;
				}
				
				if(!isUnLocked(level))
				{
					levels[i][j] = CCSprite.sprite("level_thumb_lock.png");
				}
				else
				{
					levels[i][j] = CCSprite.sprite("Levels/level_"+level + ".png");
				}
				
				// Scales each thumbnail to fill its cell whatever the image size.
				float scaleX =  levelBoxWidth / levels[i][j].getContentSize().width; 
				float scaleY =  levelBoxHeight / levels[i][j].getContentSize().height; 
				
				levels[i][j].setScaleX(scaleX);
				levels[i][j].setScaleY(scaleY);
				levels[i][j].setPosition(startX,startY);
				addChild(levels[i][j]);
				
				if(isUnLocked(level))
				{
					CCSprite levelBG = CCSprite.sprite("level_thumb_bg.png");
					levelBG.setScaleX(scaleX);
					levelBG.setScaleY(scaleY);
					levelBG.setPosition(startX,startY);
					// Background drawn at z -1 so it sits behind the unlocked thumbnail.
					addChild(levelBG,-1);
				}
				
				startX += levelBoxWidth + offset;
			}
			startY -= levelBoxHeight + offset;
			// The next row starts again at the left edge.
			startX = screen.width/4;
		}
		setIsTouchEnabled(true);
		nextLevels = CCSprite.sprite("next_button.png");
		// Places the button with its scaled width inset from the right edge and its centre half
		// its scaled height above the bottom.
		float moveX = screen.getWidth() - nextLevels.getContentSize().getWidth() * Define.SCALE_X;
		float moveY = nextLevels.getContentSize().getHeight() * Define.SCALE_Y/2;
		nextLevels.setScaleX(Define.SCALE_X);
		nextLevels.setScaleY(Define.SCALE_Y);
		
		nextLevels.setPosition(moveX, moveY);
		// The next button is only added on page 0; its move action and the update callback are
		// still started on later pages.
		if(pageNum < 1)
		{
			addChild(nextLevels);
		}
		// The outward move nudges the button 10*SCALE_X to the right in 0.3 s; the second move
		// returns it.
		right_move1 = CCMoveTo.action(0.3f, CGPoint.ccp(moveX + 10 * Define.SCALE_X,moveY));
		right_move2 = CCMoveTo.action(0.3f, CGPoint.ccp(moveX,moveY));
		nextLevels.runAction(right_move1);
		schedule(update);
		
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		isPressed = true;
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		// Stored in the field startX for the swipe test on release.
		startX = point.x;
		return super.ccTouchesBegan(event);
	}
	
	@Override public boolean ccTouchesEnded(MotionEvent event) 
	{
		
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		
		endX = point.x;
		float dis = endX -startX;
		
		// A tap on the next button, or a leftward drag longer than 200*SCALE_X, goes forward a
		// page.
		if(nextLevels.getBoundingBox().contains(point.x , point.y) || dis < -200 * Define.SCALE_X)
		{
			levelsPage++;
			// Only pages 0 and 1 exist; going past 1 is undone and nothing changes.
			if(levelsPage > 1){
				levelsPage = 1;
				return super.ccTouchesEnded(event);
			}
			CCScene scene = CCScene.node();
			// Builds a fresh selection screen for the new page instead of reusing this one.
			scene.addChild(new LevelSelection(levelsPage));
			CCDirector.sharedDirector().replaceScene(CCSlideInRTransition.transition(0.5f,scene));
			
		}
		else if(dis > 200 * Define.SCALE_X)
		{
			// A rightward drag longer than 200*SCALE_X goes back a page, clamped at 0.
			levelsPage--;
			if(levelsPage < 0){
				levelsPage = 0;
				return super.ccTouchesEnded(event);
			}
			CCScene scene = CCScene.node();
			scene.addChild(new LevelSelection(levelsPage));
			CCDirector.sharedDirector().replaceScene(CCSlideInLTransition.transition(0.5f,scene));
		}
		else
		{
			for(int i = 0; i < rows ; i++)
			{
				for(int j = 0; j < cols ; j++)
				{
					// Same numbering as the constructor but 0-based, so the limits use >= and the
					// level passed on is level+1; this keeps the loop off the cells the
					// constructor left null.
					int level = (cols *  i) + j + (levelsPage * Define.LEVELS_PER_PAGE);
					if(level >= Define.LEVELS_PER_PAGE * levelsPage + Define.LEVELS_PER_PAGE)
					{
						break;
					}
					if(level >= Define.TOTAL_LEVELS)
					{
						break;
					}
					// Every cell under the point triggers goToLevel; the loop does not stop after
					// a hit.
					if(levels[i][j].getBoundingBox ().contains(point.x  ,point.y ))
					{
						System.out.println("level = " + (level+1) + "i = " + i + "j = " + j);
						goToLevel(level+1);
					}
				}
			}
		}
		return super.ccTouchesEnded(event);
		
	}
	
	/**
	 * Opens the level with this 1-based number if its unlock flag is set (level 1 opens without a
	 * check), and records it in LevelHandler.currentLevel so the completion screen can advance
	 * from it. Numbers outside 1 to 19, and locked levels, do nothing.
	 */
	void goToLevel(int level)
	{
		// The scene is created up front even when no level ends up opened.
		CCScene scene = CCScene.node();
		switch (level) {
		case 1:
			
			Box2DGame.currentState = Define.GAME_PLAY;
			LevelHandler.currentLevel = level;
			scene.addChild(new Level1());
			CCDirector.sharedDirector().replaceScene(scene);
			break;
		case 2:
			if(Level2.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level2());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
		case 3:
			if(Level3.isUnLocked)
			{
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level3());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
		case 4:
			if(Level4.isUnLocked)
			{
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level4());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
		case 5:
			if(Level5.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level5());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
		case 6:
			if(Level6.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level6());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
		case 7:
			if(Level7.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level7());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 8:
			if(Level8.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level8());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 9:
			if(Level9.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level9());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 10:
			if(Level10.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level10());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 11:
			if(Level11.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level11());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 12:
			if(Level12.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level12());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 13:
			if(Level13.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level13());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 14:
			if(Level14.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level14());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 15:
			if(Level15.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level15());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 16:
			if(Level16.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level16());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 17:
			if(Level17.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level17());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 18:
			if(Level18.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level18());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			case 19:
			if(Level19.isUnLocked){
				Box2DGame.currentState = Define.GAME_PLAY;
				LevelHandler.currentLevel = level;
				scene.addChild(new Level19());
				CCDirector.sharedDirector().replaceScene(scene);
			}
			break;
			
			
		default:
			
			break;
		}
	}
	@Override public void onExit() 
	{
		System.out.println("ntered into onExit");
		// Touch is turned off before the layer leaves, so a replaced selection screen stops taking
		// touches.
		setIsTouchEnabled(false);
		super.onExit();
	}
	
	/**
	 * Reads the static unlock flag of the numbered level; any number without a case, including 0
	 * and anything above 19, counts as locked.
	 */
	public  boolean isUnLocked(int level)//Returns true when the level is unlocked.
	{
		
		switch (level) {
		case 1:
			if(Level1.isUnLocked)
				return true;
			break;
		case 2:
			if(Level2.isUnLocked)
				return true;
			break;
		case 3:
			if(Level3.isUnLocked)
				return true;
			break;
			case 4:
			if(Level4.isUnLocked)
				return true;
			break;
			case 5:
			if(Level5.isUnLocked)
				return true;
			break;
			case 6:
			if(Level6.isUnLocked)
				return true;
			break;
			case 7:
			if(Level7.isUnLocked)
				return true;
			break;
			case 8:
			if(Level8.isUnLocked)
				return true;
			break;
			case 9:
			if(Level9.isUnLocked)
				return true;
			break;
			case 10:
			if(Level10.isUnLocked)
				return true;
			break;
			case 11:
			if(Level11.isUnLocked)
				return true;
			break;
			case 12:
			if(Level12.isUnLocked)
				return true;
			break;
			case 13:
			if(Level13.isUnLocked)
				return true;
			break;
			case 14:
			if(Level14.isUnLocked)
				return true;
			break;
			case 15:
			if(Level15.isUnLocked)
				return true;
			break;
			case 16:
			if(Level16.isUnLocked)
				return true;
			break;
			case 17:
			if(Level17.isUnLocked)
				return true;
			break;
			case 18:
			if(Level18.isUnLocked)
				return true;
			break;
			case 19:
			if(Level19.isUnLocked)
				return true;
			break;
			
		default:
			break;
		}
		return false;
	}
	public void nextLevels(){
		CCScene scene = CCScene.node();
		scene.addChild(new NextLevels());
		// Pushes rather than replaces, so the current scene stays on the director's stack beneath
		// the new one.
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	
}
