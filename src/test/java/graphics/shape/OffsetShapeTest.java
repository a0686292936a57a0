/*
 * Checks that an OffsetShape wrapping another flattens into one offset on the innermost base, adds
 * that offset to the base area and compares by offset and base.
 */
package graphics.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;

import org.junit.Test;

public class OffsetShapeTest {
    final Shape base = rect -> rect.width() * rect.height();
    final RectF rect = new RectF(0, 0, 2, 3);

    @Test
    public void nestedOffsetsFlattenAndAreaClamps() {
        // Offsets add up, 2 + 3 = 5, and base becomes the innermost shape.
        OffsetShape nested = new OffsetShape(2, new OffsetShape(3, base));
        assertSame(base, nested.base);
        assertEquals(5, nested.offset, 0);
        assertEquals(new OffsetShape(5, base), nested);
        assertEquals(new OffsetShape(5, base).hashCode(), nested.hashCode());
        // 2 by 3 gives 6, plus 5 is 11; in the next check, 6 - 10 = -4.
        assertEquals(11, nested.area(rect), 0);
        // A negative total is clamped to 0.
        assertEquals(0, new OffsetShape(-10, base).area(rect), 0);
    }
}
