/*
 * A vertical hue picker. HueDrawable fills its bounds with a top-to-bottom gradient over 361 fully
 * saturated hues and draws a white line and arrow at the selected hue. The view maps each touch's
 * y position to a hue index and reports it. The index is roughly the hue in degrees under the
 * finger, 360 at the top and 0 at the bottom, and onColorChanged receives it with TRUE on every
 * down, move and up event.
 */
package com.zensatia.wallpaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



public final class HuePaletteView extends ShapeableImageView {
    public final HueDrawable hueDrawable;
    /**
     * Called with the chosen hue index and TRUE after each handled touch; may be null.
     */
    public Function2<? super Integer, ? super Boolean, Unit> onColorChanged;

    public HuePaletteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.hueDrawable = new HueDrawable();
        setImageDrawable(this.hueDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // Only ACTION_DOWN (0), ACTION_UP (1) and ACTION_MOVE (2) pick a hue; other actions go to
        // the superclass.
        if (action != 0 && action != 1 && action != 2) {
            return super.onTouchEvent(motionEvent);
        }
        HueDrawable hueDrawable = this.hueDrawable;
        // With a 361-pixel-tall drawable, y 0 gives 0.5 and index 361, clamped to 360; y 180.5
        // gives 181 and index 180; y 361 gives index 0.
        double position = motionEvent.getY() / hueDrawable.getBounds().height() * 361 + 0.5;
        hueDrawable.hueIndex = hueDrawable.hueColors.length - (int) position;
        if (hueDrawable.hueIndex < 0) {
            hueDrawable.hueIndex = 0;
        }
        if (hueDrawable.hueIndex > 360) {
            hueDrawable.hueIndex = 360;
        }
        hueDrawable.invalidateSelf();
        int hueIndex = hueDrawable.hueIndex;
        Function2<? super Integer, ? super Boolean, Unit> listener = this.onColorChanged;
        if (listener != null) {
            listener.invoke(Integer.valueOf(hueIndex), Boolean.TRUE);
        }
        return true;
    }

    public static final class HueDrawable extends Drawable {
        public final Path arrowPath;
        public final Paint fillPaint;
        public int hueIndex;
        public final int[] hueColors = new int[361];
        public final Paint linePaint;

        public HueDrawable() {
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            // fillPaint has no shader until onBoundsChange supplies the gradient.
            this.fillPaint = paint;
            Paint paint2 = new Paint();
            paint2.setDither(true);
            paint2.setAntiAlias(true);
            paint2.setColor(Color.WHITE);
            this.linePaint = paint2;
            this.arrowPath = new Path();
            // Hues run from 360 at the first index down to 0 at the last.
            int hue = this.hueColors.length - 1;
            if (hue >= 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    int nextHue = hue - 1;
                    // Full saturation and value, so hue 360 and hue 0 are both pure red and the
                    // strip starts and ends in red.
                    this.hueColors[i] = Color.HSVToColor(new float[]{hue, 1.0f, 1.0f});
                    if (nextHue < 0) {
                        return;
                    }
                    i = next;
                    hue = nextHue;
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            canvas.drawRect(getBounds(), this.fillPaint);
            // The line moves down as the index falls; on a 361-pixel height, index 360 sits at y 1
            // and index 0 at y 361.
            float height = getBounds().height() * (1.0f - ((this.hueIndex * 1.0f) / this.hueColors.length));
            canvas.drawLine(getBounds().left, height, getBounds().right, height, this.linePaint);
            // The arrow path is built around the top edge, so it is shifted down to the line and
            // the canvas transform is then restored.
            int save = canvas.save();
            canvas.translate(0.0f, height);
            canvas.drawPath(this.arrowPath, this.linePaint);
            canvas.restoreToCount(save);
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT.
            return -3;
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            if (rect == null) {
                return;
            }
            // Null positions spread the 361 colors evenly from top to bottom; CLAMP repeats the
            // end colors outside the bounds.
            this.fillPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, this.hueColors, (float[]) null, Shader.TileMode.CLAMP));
            this.arrowPath.reset();
            // Integer division: a 50-pixel-wide strip gives an arrow 12 wide and 12 tall, pointing
            // right from the left edge.
            float width = rect.width() / 4;
            this.arrowPath.moveTo(rect.left, rect.top - (width * 0.5f));
            this.arrowPath.lineTo(rect.left + width, rect.top);
            this.arrowPath.lineTo(rect.left, (width * 0.5f) + rect.top);
            this.arrowPath.close();
            invalidateSelf();
        }

        @Override
        public void setAlpha(int i) {
            // Alpha and color filter reach only the gradient, not the white line and arrow.
            this.fillPaint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.fillPaint.setColorFilter(colorFilter);
        }
    }
}
