// Stand-in for the cocos2d-android engine (no registry serves it): no slide is drawn, the scene
// itself is shown.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCSlideInBTransition {
    public static CCScene transition(float duration, CCScene scene) {
        return scene;
    }
}
