/*
 * Builds a two-page level-selection layer: the no-argument constructor lays out the first page of
 * level thumbnails with a next arrow, and the boolean constructor lays out the second page with a
 * previous arrow. Each thumbnail is either the level's own image or a lock image, chosen by
 * isUnLocked, which reads each level class's static unlock flag. Touching an arrow replaces the
 * running scene with a fresh Menu for the other page. Touching a thumbnail calls goToLevel, which
 * starts that level if its flag allows. The static rows and cols are also read by NextLevels, so a
 * Menu must be constructed before one.
 */
package com.elrotor.goldenhandiknockdown;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class Menu extends CCLayer 
{	
	
	/**
	 * Static so NextLevels can copy the grid shape; each constructor overwrites both values.
	 */
	static int rows, cols;
	/**
	 * 0 for the first page and 1 for the second; the touch handler uses it to choose which arrow
	 * to test and to offset level numbers.
	 */
	int levelsPage;
	
	/**
	 * Indexed [row][col]; cells after the inner loop breaks are left null.
	 */
	CCSprite levels [][]; 
	
	/**
	 * The first constructor creates nextLevels and the second creates previousLevels, so on any
	 * page the other arrow is null; the touch handler only reads the arrow for the current page.
	 */
	CCSprite nextLevels, previousLevels,lockedLevel, extra;
	
	Menu()
	{
		System.out.println("nterecd into MENU");
		// Level 1's flag is forced on before isUnLocked is consulted, so the first thumbnail
		// always shows its real image.
		Level1.isUnLocked = true;
		CGSize size = CCDirector.sharedDirector().winSize();
		extra = CCSprite.sprite("level_button.png");
		nextLevels = CCSprite.sprite("Next.png");
		lockedLevel = CCSprite.sprite("Levels/level_thumb_lock.png");
		// Integer division: with 8 levels per page, cols = 8 / 3 = 2, and the check below can
		// raise it to 3.
		rows = 3; cols = Define.LEVELS_PER_PAGE/ rows;
		levelsPage = 0;
		CCSprite levelbg = CCSprite.sprite("bg1.jpg");
		levelbg.setPosition(0, 0);
		levelbg.setAnchorPoint(0, 0);
		// Stretches the background to the Define screen size; with anchor (0,0), position (0,0)
		// puts its bottom-left corner at the origin.
		levelbg.setScaleX(Define.SCREEN_WIDTH / levelbg.getContentSize().getWidth());
        levelbg.setScaleY(Define.SCREEN_HEIGHT / levelbg.getContentSize().getHeight());
        // z -2 keeps it behind the unlocked-level circles (-1) and the thumbnails (0).
        addChild(levelbg,-2);
		if(Define.TOTAL_LEVELS % rows != 0) 
			cols++;
		
		// Cell width: for an 800x480 window with 3 columns, (600 - 120) / 3 = 160.
		float levelWidth =(3*size.width/4 - 1*size.height/4)/ cols;
		// Half the window height split over the rows: (360 - 120) / 3 = 80 for a 480 high window.
		float levelHeight  = (3*size.height/4 - 1*size.height/4)/ rows;
		float calculatedX = size.width / 4;
		// Sprites are positioned by their centre, so the first row sits half a cell below three
		// quarters of the height: 360 - 40 = 320.
		float calculatedY = size.height*3/4 - levelHeight / 2;
		int level = 0, i ,  j;
		// The gap scales with SCALE_Y here, while the second page uses a fixed 5.
		float offset = 30 * Define.SCALE_Y;
		nextLevels.setScaleX(Define.SCALE_X);
		nextLevels.setScaleY(Define.SCALE_Y);
		// Placed at the right edge using half its unscaled width, level with the first row.
		nextLevels.setPosition(size.width - nextLevels.getContentSize().width /2 , calculatedY);
		addChild(nextLevels);
		levels = new CCSprite[rows][cols];
		for(i=0;i<rows;i++) 
		{
			for (j=0; j<cols; j++) 
			{
				// Row-major numbering: with 3 columns, row 1 column 0 is level 4.
				level = cols * i + j + 1; // Calculate level number
				// The break only ends the current row; later rows break at their first column, so
				// cells past the page limit stay null.
				if(level > Define.LEVELS_PER_PAGE) 
					break;
				if(!isUnLocked(level))
					levels[i][j] = CCSprite.sprite("Levels/level_thumb_lock.png");
				else 
					levels[i][j] = CCSprite.sprite("Levels/level_"+level+".png");
				// Scale image according to our calculations
				float scX = (levelWidth  / levels[i][j].getContentSize().width);
				float scY = (levelHeight  / levels[i][j].getContentSize().height);
				levels[i][j].setScaleX(scX);
				levels[i][j].setScaleY(scY);
				levels[i][j].setPosition(calculatedX,calculatedY);
				addChild(levels[i][j]);
		        if(isUnLocked(level)) 
		        {
		        	// Only unlocked levels get this circle, drawn at z -1 between the background
		        	// and the thumbnail.
		        	CCSprite backgroundCircle  = CCSprite.sprite("level_thumb_bg.png");
		        	backgroundCircle.setScaleX(scX);
		        	backgroundCircle.setScaleY(scY);
		        	backgroundCircle.setPosition(calculatedX, calculatedY);
		        	addChild(backgroundCircle, -1);
		        }
		        // Next cell to the right is one cell width plus the gap away.
		        calculatedX = calculatedX + levelWidth + offset;
			}
			// Moving down a row lowers y by the cell height plus gap and resets x to the left
			// column.
			calculatedY = calculatedY - levelHeight - offset;
			calculatedX = size.width / 4;
		}
		// Enables touch so ccTouchesEnded runs; onExit turns it off again.
		setIsTouchEnabled(true);
	}
	
	/**
	 * Second page: same grid maths, but numbering starts after the first page, the arrow is on the
	 * left, and no circles are drawn.
	 */
	Menu(boolean isnextLevels)
	{
		CGSize size = CCDirector.sharedDirector().winSize();
		previousLevels = CCSprite.sprite("Prev.png");
		
		rows = 3; cols = Define.LEVELS_PER_PAGE/ rows;
		levelsPage = 1;
		
		if(Define.TOTAL_LEVELS % rows != 0) 
			cols++;
		
		float levelWidth =(3*size.width/4 - 1*size.height/4)/ cols;
		float levelHeight  = (3*size.height/4 - 1*size.height/4)/ rows;
		float calculatedX = size.width / 4;
		float calculatedY = size.height*3/4 - levelHeight / 2;
		int level = 0, i ,  j;
		// Fixed 5-unit gap, not scaled as on the first page.
		float offset = 5;
		previousLevels.setScaleX(Define.SCALE_X);
		previousLevels.setScaleY(Define.SCALE_Y);
		// Placed at the left edge using half its unscaled width.
		previousLevels.setPosition(previousLevels.getContentSize().width /2 , calculatedY);
		addChild(previousLevels);
		levels = new CCSprite[rows][cols];
		for(i=0;i<rows;i++) {
			for (j=0; j<cols; j++) {
				// The first cell here is level LEVELS_PER_PAGE + 1.
				level = cols * i + j + 1 + Define.LEVELS_PER_PAGE; // Calculate level number
				// Stops at the last level overall instead of at the page size.
				if(level > Define.TOTAL_LEVELS) 
					break;
				if(!isUnLocked(level))
					levels[i][j] = CCSprite.sprite("Levels/level_thumb_lock.png");
				else 
					levels[i][j] = CCSprite.sprite("Levels/level_"+level+".png");
				// Scale image according to our calculations
				float scX = (levelWidth  / levels[i][j].getContentSize().width);
				float scY = (levelHeight  / levels[i][j].getContentSize().height);
				levels[i][j].setScaleX(scX);
				levels[i][j].setScaleY(scY);
				levels[i][j].setPosition(calculatedX,calculatedY);
				addChild(levels[i][j]);
		        calculatedX = calculatedX + levelWidth + offset;
			}
			calculatedY = calculatedY - levelHeight - offset;
			calculatedX = size.width / 4;
		}
		setIsTouchEnabled(true);
	}
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		return super.ccTouchesBegan(event);
	}
	
	public boolean ccTouchesEnded(MotionEvent event)
	{
		System.out.println("touches ended of MENu");
    	// Android touch coordinates have their origin at the top-left; convertToGL flips them to
    	// the bottom-left origin used by the bounding boxes.
    	CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
    	if(levelsPage == 0)
    	{
    		if(nextLevels.getBoundingBox().contains(touchPoint.x, touchPoint.y))
    		{
    			CCScene sc = CCScene.node();
    			// A fresh Menu for the other page replaces this scene; this layer's onExit then
    			// disables its touch handling.
    			sc.addChild(new Menu(true));
    			CCDirector.sharedDirector().replaceScene(sc);
    		}
    	}
    	else
    	{
    		if(previousLevels.getBoundingBox().contains(touchPoint.x, touchPoint.y))
    		{
    			CCScene sc = CCScene.node();
    			sc.addChild(new Menu());
    			CCDirector.sharedDirector().replaceScene(sc);
    		}
    	}
		for(int i=0; i<rows; i++)
		{
			for(int j=0; j<cols; j++)
			{
				// The page offset turns a grid cell into a global level number.
				int level = cols*i+j + 1+(levelsPage*Define.LEVELS_PER_PAGE);
				// On the first page this stops at the same limit as the constructor, so the null
				// cells past it are never read.
				if(level > Define.LEVELS_PER_PAGE)
					break;
				
				System.out.println("i = "+i+" :: j = "+j);
				if(levels[i][j].getBoundingBox().contains(touchPoint.x, touchPoint.y))
				{
					goToLevel(level);
					// Leaves only the inner loop; goToLevel has already replaced the scene, if the
					// level was unlocked.
					break;
				}
				
			}
		}
		return super.ccTouchesEnded(event);
	}
	
	/**
	 * Each case sets LevelHandler.currentLevel before building that level and replacing the scene.
	 * Level 1 is not gated by its flag. A locked level, or a number outside 1 to 14, leaves the
	 * scene unchanged and the empty scene is discarded.
	 */
	void goToLevel(int level)
	{
		CCScene sc = CCScene.node();
		switch (level) 
		{
		case 1:
			LevelHandler.currentLevel = level;
			sc.addChild(new Level1());
			CCDirector.sharedDirector().replaceScene(sc);
			break;
		case 2:
			if(Level2.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level2());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 3:
			if(Level3.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level3());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 4:
			if(Level4.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level4());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 5:
			if(Level5.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level5());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 6:
			if(Level6.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level6());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 7:
			if(Level7.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level7());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 8:
			if(Level8.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level8());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 9:
			if(Level9.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level9());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 10:
			if(Level10.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level10());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 11:
			if(Level11.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level11());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 12:
			if(Level12.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level12());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 13:
			if(Level13.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level13());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		case 14:
			if(Level14.isUnLocked)
			{
				LevelHandler.currentLevel = level;
				sc.addChild(new Level14());
				CCDirector.sharedDirector().replaceScene(sc);
			}
			break;
		default:
			break;
		}
	}
	
    public void onExit() 
    {
    	// Touch is turned off before the layer leaves the stage, so a replaced menu stops getting
    	// touch events.
    	setIsTouchEnabled(false);
    	super.onExit();
    }
    
    /**
     * Returns the static flag for levels 1 to 14 and false for any other number, so higher levels
     * always show the lock image.
     */
    public boolean isUnLocked(int level) 
	{
		switch (level) 
		{
		case 1:
			if(Level1.isUnLocked)
			{
				return true;
			}
			break;
		case 2:
			if(Level2.isUnLocked)
			{
				return true;
			}
			break;
		case 3:
			if(Level3.isUnLocked)
			{
				return true;
			}
			break;
		case 4:
			if(Level4.isUnLocked)
			{
				return true;
			}
			break;
		case 5:
			if(Level5.isUnLocked)
			{
				return true;
			}
			break;
		case 6:
			if(Level6.isUnLocked)
			{
				return true;
			}
			break;
			
		case 7:
			if(Level7.isUnLocked)
			{
				return true;
			}
			break;
		case 8:
			if(Level8.isUnLocked)
			{
				return true;
			}
			break;
		case 9:
			if(Level9.isUnLocked)
			{
				return true;
			}
			break;
		case 10:
			if(Level10.isUnLocked)
			{
				return true;
			}
			break;
			
		case 11:
			if(Level11.isUnLocked)
			{
				return true;
			}
			break;
		case 12:
			if(Level12.isUnLocked)
			{
				return true;
			}
			break;
		case 13:
			if(Level13.isUnLocked)
			{
				return true;
			}
			break;
		case 14:
			if(Level14.isUnLocked)
			{
				return true;
			}
			break;
			
		default:
			break;
		}
		return false;
	}
    
    public void nextLevels() 
    {
    	CCScene sc = CCScene.node();
		sc.addChild(new NextLevels());
		// pushScene keeps this menu on the director's stack beneath the new scene, unlike the
		// replaceScene calls used by the touch handler.
		CCDirector.sharedDirector().pushScene(sc);
	}
}
