// Stand-in for the cocos2d-android engine (no registry serves it): an axis-aligned rectangle.
package org.cocos2d.types;

public class CGRect {
    public final CGPoint origin;
    public final CGSize size;

    public CGRect(float x, float y, float width, float height) {
        origin = CGPoint.ccp(x, y);
        size = new CGSize(width, height);
    }

    public boolean contains(float x, float y) {
        return x >= origin.x && x <= origin.x + size.width && y >= origin.y && y <= origin.y + size.height;
    }

    public static boolean containsPoint(CGRect rect, CGPoint point) {
        return rect.contains(point.x, point.y);
    }
}
