/*
 * Holds a lazily created bitmap with a reusable canvas and rectangle, plus three small immutable
 * value types; Triplet is the type FirstComparator sorts.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class BitmapBuffer {

    public Bitmap bitmap;
    public final Canvas canvas = new Canvas();
    public final Rect bounds = new Rect();

    /**
     * Returns the cached bitmap while it is not recycled; a null or recycled one is replaced by a
     * fresh 96 by 96 ARGB_8888 bitmap, which later calls then reuse.
     */
    @NonNull
    public final Bitmap getBitmap() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
        Bitmap newBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        this.bitmap = newBitmap;
        return newBitmap;
    }

    public static final class Size {

        /**
         * Arguments come width first, the reverse of the field order below.
         */
        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final int height;
        public final int width;

    }

    public static final class SegmentList {

        /**
         * count is stored as given and is not checked against segments.length.
         */
        public SegmentList(int count, @NonNull Size[] segments) {
            this.count = count;
            this.segments = segments;
        }

        public final Size[] segments;
        public final int count;

    }

    public static final class Triplet {

        public Triplet(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public final int first;
        public final int second;
        public final int third;

    }

}
