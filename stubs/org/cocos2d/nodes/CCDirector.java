// Stand-in for the cocos2d-android engine (no registry serves it) and its renderer: one director
// that draws nothing but keeps a stack of scenes, whose top is the running scene, and runs the
// frame loop on the main Looper. Scene changes take effect at once.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
    public static Activity theApp;
    private static final CCDirector director = new CCDirector();
    private final List<CCScene> scenes = new ArrayList<>();
    private Handler handler;
    private float interval = 1 / 60f;
    private boolean running, paused, posted, sendCleanupToScene;
    private int orientation;

    private final Runnable frame = new Runnable() {
        public void run() {
            posted = false;
            if (!running || paused)
                return;
            CCScene scene = getRunningScene();
            if (scene != null)
                ((CCNode) scene).visit(interval);
            post();
        }
    };

    public static CCDirector sharedDirector() {
        return director;
    }

    public void attachInView(View view) {
        theApp = (Activity) view.getContext();
        if (handler != null)
            handler.removeCallbacks(frame);
        handler = new Handler(Looper.getMainLooper());
        posted = false;
        paused = false;
    }

    private void post() {
        if (!posted && running && !paused && handler != null) {
            posted = true;
            handler.postDelayed(frame, Math.max(1, Math.round(interval * 1000)));
        }
    }

    public CGSize winSize() {
        DisplayMetrics m = theApp.getResources().getDisplayMetrics();
        return new CGSize(m.widthPixels, m.heightPixels);
    }

    public CGSize displaySize() {
        return winSize();
    }

    /** From the view's coordinates (y down) to GL coordinates (y up). */
    public CGPoint convertToGL(CGPoint p) {
        return CGPoint.ccp(p.x, winSize().height - p.y);
    }

    public void setAnimationInterval(double seconds) {
        interval = (float) seconds;
    }

    public void setDeviceOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean getSendCleanupToScene() {
        return sendCleanupToScene;
    }

    public CCScene getRunningScene() {
        return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
    }

    /** Starts the loop with this scene, pushed over any that runs: it is meant for the first scene. */
    public void runWithScene(CCScene scene) {
        running = true;
        pushScene(scene);
        post();
    }

    public void replaceScene(CCScene scene) {
        CCScene old = getRunningScene();
        if (old == null) {
            runWithScene(scene);
            return;
        }
        sendCleanupToScene = true;
        scenes.remove(scenes.size() - 1);
        old.onExit();
        old.cleanup();
        scenes.add(scene);
        scene.onEnter();
    }

    public void pushScene(CCScene scene) {
        sendCleanupToScene = false;
        CCScene old = getRunningScene();
        if (old != null)
            old.onExit();
        scenes.add(scene);
        scene.onEnter();
    }

    /** Back to the scene below; with none below, the director ends. */
    public void popScene() {
        if (scenes.size() <= 1) {
            end();
            return;
        }
        sendCleanupToScene = true;
        CCScene old = scenes.remove(scenes.size() - 1);
        old.onExit();
        old.cleanup();
        getRunningScene().onEnter();
    }

    public void end() {
        running = false;
        dropScenes();
    }

    private void dropScenes() {
        CCScene top = getRunningScene();
        if (top != null)
            top.onExit();
        for (CCScene scene : scenes)
            scene.cleanup();
        scenes.clear();
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        post();
    }
}
