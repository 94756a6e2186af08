// Stand-in for the cocos2d-android engine (no registry serves it): a menu layer.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {
}
