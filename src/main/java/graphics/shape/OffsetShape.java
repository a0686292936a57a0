/*
 * Shape whose area is a base shape's area shifted by a constant and clamped at zero. Nested
 * offsets are collapsed when the shape is built, so equality and hashing compare the flattened
 * base and the summed offset.
 */
package graphics.shape;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * 偏移图形
 */
public final class OffsetShape implements Shape {
    public final Shape base;
    public final float offset;

    public OffsetShape(float offset, Shape base){
        Shape newBase = base;
        // 把嵌套的偏移合并到当前对象
        while (newBase instanceof OffsetShape) {
            offset += ((OffsetShape) newBase).offset;
            newBase = ((OffsetShape) newBase).base;
        }
        this.base = newBase;
        this.offset = offset;
    }

    @Override
    public final float area(RectF rect) {
        // Example: a base area of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0F, this.base.area(rect) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OffsetShape)) {
            return false;
        } else {
            OffsetShape that = (OffsetShape)other;
            return this.base.equals(that.base) && this.offset == that.offset;
        }
    }


    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, this.offset});
    }
}
