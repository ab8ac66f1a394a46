/*
 * A saturation and value picker for one hue. SatValDrawable multiplies a vertical white-to-black
 * bitmap by a horizontal white-to-hue gradient, giving white at top left, the pure hue at top
 * right and black along the bottom. It draws a ring marker at the current saturation and value.
 * The view turns each touch into saturation from x and value from y, both clamped to 0..1, stores
 * them in the drawable and reports the HSV triple and its packed color. setHue must be called
 * again whenever the hue changes, and onBoundsChange rebuilds the bitmap and reapplies the current
 * hue.
 */
package com.zensatia.wallpaper.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



public final class SatValPaletteView extends ShapeableImageView {
    public final SatValDrawable satValDrawable;
    /**
     * Receives a fresh {hue, saturation, value} array, its ARGB color and TRUE after each handled
     * touch; may be null.
     */
    public Function3<? super float[], ? super Integer, ? super Boolean, Unit> onColorChanged;

    public SatValPaletteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.satValDrawable = new SatValDrawable();
        setImageDrawable(this.satValDrawable);
        // Unit 1 is COMPLEX_UNIT_DIP, so the marker radius becomes 3dp in pixels, replacing the
        // 5-pixel default.
        this.satValDrawable.radius = TypedValue.applyDimension(
                1,
                3.0f,
                context.getResources().getDisplayMetrics()
        );
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        if (action != 0 && action != 1 && action != 2) {
            return super.onTouchEvent(motionEvent);
        }
        SatValDrawable satValDrawable = this.satValDrawable;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Saturation grows left to right: x 50 on a 200-pixel width gives 0.25, and touches
        // outside are clamped.
        float width = x / satValDrawable.getBounds().width();
        if (width < 0.0f) {
            width = 0.0f;
        } else if (width > 1.0f) {
            width = 1.0f;
        }
        satValDrawable.saturation = width;
        // Value grows upward: y 25 on a 100-pixel height gives 0.75.
        float height = 1 - (y / satValDrawable.getBounds().height());
        if (height < 0.0f) {
            height = 0.0f;
        } else if (height > 1.0f) {
            height = 1.0f;
        }
        satValDrawable.value = height;
        satValDrawable.invalidateSelf();
        float[] hsv = {satValDrawable.hue, satValDrawable.saturation, satValDrawable.value};
        Function3<? super float[], ? super Integer, ? super Boolean, Unit> listener = this.onColorChanged;
        if (listener != null) {
            // Color.HSVToColor packs the triple into an opaque ARGB int.
            listener.invoke(hsv, Integer.valueOf(Color.HSVToColor(hsv)), Boolean.TRUE);
        }
        return true;
    }

    public static final class SatValDrawable extends Drawable {
        public Bitmap cachedBitmap;
        public BitmapShader bitmapShader;
        public final Paint fillPaint;
        public float hue;
        public final Paint strokePaint;
        public float radius = 5.0f;
        public float saturation = 0.5f;
        public float value = 0.5f;

        public SatValDrawable() {
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The red fill shows only until bounds are set and setHue installs the composed
            // shader.
            paint.setColor(Color.RED);
            this.fillPaint = paint;
            Paint paint2 = new Paint();
            paint2.setDither(true);
            paint2.setAntiAlias(true);
            paint2.setStrokeWidth(2.0f);
            paint2.setStyle(Paint.Style.STROKE);
            this.strokePaint = paint2;
        }

        @Override
        public void draw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            canvas.drawRect(getBounds(), this.fillPaint);
            // Marker center is measured from the canvas origin, with x from saturation and y from
            // 1 - value.
            float[] point = {this.saturation * getBounds().width(), getBounds().height() * (1.0f - this.value)};
            this.strokePaint.setColor(Color.WHITE);
            // A white ring with four black 45-degree arcs at 0, 90, 180 and 270 degrees, so the
            // ring alternates black and white in eighths.
            canvas.drawCircle(point[0], point[1], this.radius, this.strokePaint);
            this.strokePaint.setColor(Color.BLACK);
            RectF rectF = new RectF(point[0] - this.radius, point[1] - this.radius, point[0] + this.radius, point[1] + this.radius);
            canvas.drawArc(rectF, 0.0f, 45.0f, false, this.strokePaint);
            canvas.drawArc(rectF, 90.0f, 45.0f, false, this.strokePaint);
            canvas.drawArc(rectF, 180.0f, 45.0f, false, this.strokePaint);
            canvas.drawArc(rectF, 270.0f, 45.0f, false, this.strokePaint);
        }

        // Renders the white-to-black value gradient into a bitmap used as the base shader.
        public final void updateBitmap() {
            // Empty bounds cannot back a bitmap, so the previous bitmap and shader stay in place.
            if (getBounds().width() < 1 || getBounds().height() < 1) {
                return;
            }
            Bitmap bitmap = this.cachedBitmap;
            if (bitmap != null) {
                // Frees the pixels of the bitmap made for the old size before a new one is
                // created.
                bitmap.recycle();
                this.cachedBitmap = null;
            }
            // fillPaint temporarily carries the plain gradient to paint the bitmap; setHue later
            // replaces it with the composed shader.
            this.fillPaint.setShader(new LinearGradient(getBounds().left, getBounds().top, getBounds().left, getBounds().bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP));
            this.cachedBitmap = Bitmap.createBitmap(getBounds().width(), getBounds().height(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = this.cachedBitmap;
            Intrinsics.checkNotNull(bitmap2);
            new Canvas(bitmap2).drawRect(getBounds(), this.fillPaint);
            Bitmap bitmap3 = this.cachedBitmap;
            Intrinsics.checkNotNull(bitmap3);
            this.bitmapShader = new BitmapShader(bitmap3, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        public final float[] getHsv() {
            // Also schedules a redraw; the returned array is a new copy on each call.
            invalidateSelf();
            return new float[]{this.hue, this.saturation, this.value};
        }

        @Override
        public int getOpacity() {
            return -3;
        }

        public final void setHue(float f) {
            this.hue = f;
            // -1 is opaque white, so this gradient runs from white on the left to the pure hue on
            // the right.
            Shader linearGradient = new LinearGradient(getBounds().left, getBounds().top, getBounds().right, getBounds().top, -1, Color.HSVToColor(new float[]{f, 1.0f, 1.0f}), Shader.TileMode.CLAMP);
            // Builds the bitmap lazily; when bounds are still empty it stays null and the fill
            // shader is left as it was.
            if (this.bitmapShader == null) {
                updateBitmap();
            }
            BitmapShader bitmapShader = this.bitmapShader;
            if (bitmapShader != null) {
                // MULTIPLY scales the hue gradient by the white-to-black rows, so each row darkens
                // toward black at the bottom.
                this.fillPaint.setShader(new ComposeShader(bitmapShader, linearGradient, PorterDuff.Mode.MULTIPLY));
            }
            invalidateSelf();
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            if (rect == null) {
                return;
            }
            // Order matters: updateBitmap leaves the plain white-to-black shader on fillPaint, and
            // setHue restores the composed one for the new size.
            updateBitmap();
            setHue(this.hue);
        }

        @Override
        public void setAlpha(int i) {
            // Only the fill is affected; the marker paint is left as it is.
            this.fillPaint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.fillPaint.setColorFilter(colorFilter);
        }
    }
}
