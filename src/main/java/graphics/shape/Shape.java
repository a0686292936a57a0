/*
 * Computes an area from a RectF; OffsetShapeTest builds its base shape as width times height.
 */
package graphics.shape;

import android.graphics.RectF;

public interface Shape {
    float area(RectF rect);
}
