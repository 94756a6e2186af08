// Stand-in for the cocos2d-android engine (no registry serves it): reads each image once from the
// activity's assets, for its width and height.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
    private static final CCTextureCache cache = new CCTextureCache();
    private final Map<String, CCTexture2D> textures = new HashMap<>();

    public static CCTextureCache sharedTextureCache() {
        return cache;
    }

    /** A missing or unreadable asset throws. */
    public CCTexture2D addImage(String name) {
        CCTexture2D texture = textures.get(name);
        if (texture != null)
            return texture;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = CCDirector.theApp.getAssets().open(name)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("No image " + name, e);
        }
        if (options.outWidth <= 0)
            throw new RuntimeException("Not an image: " + name);
        texture = new CCTexture2D(options.outWidth, options.outHeight);
        textures.put(name, texture);
        return texture;
    }
}
