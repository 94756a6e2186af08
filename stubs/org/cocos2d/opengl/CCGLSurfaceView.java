// Stand-in for the cocos2d-android engine's GL view (no registry serves it): a View that draws
// nothing and hands each touch to the touch-enabled layers of the running scene.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
    public CCGLSurfaceView(Context context) {
        super(context);
    }

    /** Every layer that takes touches gets this one, as the scene was when it came. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CCScene scene = CCDirector.sharedDirector().getRunningScene();
        List<CCLayer> layers = new ArrayList<>();
        if (scene != null)
            collect(scene, layers);
        for (CCLayer layer : layers) {
            switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layer.ccTouchesBegan(event);
                break;
            case MotionEvent.ACTION_MOVE:
                layer.ccTouchesMoved(event);
                break;
            case MotionEvent.ACTION_UP:
                layer.ccTouchesEnded(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                layer.ccTouchesCancelled(event);
                break;
            }
        }
        return true;
    }

    private static void collect(CCNode node, List<CCLayer> layers) {
        if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
            layers.add((CCLayer) node);
        for (CCNode child : node.getChildren())
            collect(child, layers);
    }
}
