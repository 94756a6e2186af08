/*
 * Builds a layer showing thumbnails for the levels after the first page. It uses the same cell
 * sizing as Menu and copies Menu's static rows and cols, so a Menu must be built first. It adds a
 * title sprite on top at z 1 and handles no touches.
 */
package com.elrotor.goldenhandiknockdown;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class NextLevels extends Game {
	int rows, cols;
	CCSprite levels [][]; 
	
	NextLevels() {
		CGSize size = CCDirector.sharedDirector().winSize();
		this.rows = Menu.rows; this.cols = Menu.cols;
	
		float levelWidth = (3*size.width/4 - 1*size.height/4)/ cols;
		float levelHeight  = (3*size.height/4 - 1*size.height/4)/ rows;
		float calculatedX = size.width / 4;
		float calculatedY = size.height*3/4 - levelHeight / 2;
		float offset = 5;
		int level = 0, i ,  j;
		// The array uses Menu's current values, which match the copied fields unless a Menu is
		// built in between.
		levels = new CCSprite[Menu.rows][Menu.cols];
		for(i=0;i<rows;i++) {
			for (j=0; j<cols; j++) {
				level = cols * i + j + 1 + Define.LEVELS_PER_PAGE; // Calculate level number
				if(level > Define.TOTAL_LEVELS) 
					break;
				levels[i][j] = CCSprite.sprite("level_"+level+".png");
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
		CCSprite levelsel = CCSprite.sprite("Level-selection.png");
		// Centred horizontally with its top edge flush with the top of the window.
		levelsel.setPosition(size.width/2 , size.height- levelsel.getContentSize().height/2);
		addChild(levelsel,1);
	}
}
