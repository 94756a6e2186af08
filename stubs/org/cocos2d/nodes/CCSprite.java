// Stand-in for the cocos2d-android engine (no registry serves it): an image node whose content
// size is its texture's.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
    private final CCTexture2D texture;

    private CCSprite(CCTexture2D texture) {
        this.texture = texture;
        contentSize = new CGSize(texture.getWidth(), texture.getHeight());
    }

    public static CCSprite sprite(String name) {
        return new CCSprite(CCTextureCache.sharedTextureCache().addImage(name));
    }

    public static CCSprite sprite(CCTexture2D texture) {
        return new CCSprite(texture);
    }

    public CCTexture2D getTexture() {
        return texture;
    }
}
