/*
 * A horizontal alpha slider. AlphaDrawable draws a black checkerboard, a transparent-to-black
 * gradient over it, and a white line with a downward arrow at the current alpha. Each touch sets
 * alpha from the x position within the bounds, clamped to 0..1. The listener must be an
 * ActivityRefreshListener whose activity is a ColorPickerPanel; it writes that alpha into the
 * panel's current color, refreshes its preview and forwards the color to the panel's
 * onColorChanged.
 */
package com.zensatia.wallpaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import colorpicker.ColorPickerPanel;

import androidx.core.graphics.ColorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.ui.refresh.ActivityRefreshListener;

public final class TransparencyPaletteView extends AppCompatImageView {
    public final AlphaDrawable alphaDrawable;
    public AlphaChangeListener listener;

    /**
     * Marker type with no methods; onTouchEvent casts it to ActivityRefreshListener, so any other
     * implementation throws ClassCastException.
     */
    public interface AlphaChangeListener {
    }

    public TransparencyPaletteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.alphaDrawable = new AlphaDrawable();
        setImageDrawable(this.alphaDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // Only down, up and move events set the alpha; other actions go to the superclass.
        if (action != 0 && action != 1 && action != 2) {
            return super.onTouchEvent(motionEvent);
        }
        AlphaDrawable alphaDrawable = this.alphaDrawable;
        float x = motionEvent.getX();
        // With bounds from 0 to 200, x 50 gives 0.25, and x beyond either edge gives 0 or 1.
        alphaDrawable.alpha = x < alphaDrawable.getBounds().left ? 0.0f : x > alphaDrawable.getBounds().right ? 1.0f : (x - alphaDrawable.getBounds().left) / alphaDrawable.getBounds().width();
        alphaDrawable.invalidateSelf();
        float alpha = alphaDrawable.alpha;
        AlphaChangeListener alphaChangeListener = this.listener;
        if (alphaChangeListener != null) {
            ColorPickerPanel colorPickerPanel = (ColorPickerPanel) ((ActivityRefreshListener) alphaChangeListener).activity;
            Intrinsics.checkNotNullParameter(colorPickerPanel, "this$0");
            // Keeps the RGB of the current color and replaces its alpha byte: alpha 0.25 gives
            // (int) 63.75, so 63.
            int color = ColorUtils.setAlphaComponent(colorPickerPanel.currentColor, (int) (alpha * 255));
            colorPickerPanel.currentColor = color;
            colorPickerPanel.updatePreview(color);
            Function1 callback = colorPickerPanel.onColorChanged;
            if (callback != null) {
                callback.invoke(color);
            }
        }
        return true;
    }

    public static final class AlphaDrawable extends Drawable {
        public float alpha;
        public Shader shader;
        public final Path arrowPath = new Path();
        public final Paint paint;

        public AlphaDrawable() {
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            this.paint = paint;
        }

        @Override
        public void draw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // Checkerboard of four rows behind the alpha gradient.
            float size = getBounds().height() * 1.0f / 4;
            // The loop runs column 0 through columns inclusive, one more than fit whole; bounds
            // 200 wide and 40 tall give size 10 and 21 columns.
            int columns = (int) (getBounds().width() / size);
            this.paint.setColor(Color.BLACK);
            this.paint.setShader(null);
            if (columns >= 0) {
                int column = 0;
                while (true) {
                    for (int row = 0; row < 5; row++) {
                        // Black squares go only where column plus row is even, leaving gaps for
                        // whatever is behind to show through.
                        if ((column + row) % 2 == 0) {
                            float left = column * size + getBounds().left;
                            float top = getBounds().top + row * size;
                            canvas.drawRect(left, top, left + size, top + size, this.paint);
                        }
                    }
                    if (column == columns) {
                        break;
                    }
                    column++;
                }
            }
            // The gradient is drawn over the checkerboard, so low alpha shows the squares and high
            // alpha hides them under black.
            this.paint.setShader(this.shader);
            canvas.drawRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, this.paint);
            this.paint.setShader(null);
            this.paint.setColor(Color.WHITE);
            // The marker line sits at the same fraction of the width as alpha.
            float position = getBounds().left + (getBounds().width() * this.alpha);
            canvas.drawLine(position, getBounds().top, position, getBounds().bottom, this.paint);
            int save = canvas.save();
            canvas.translate(position, 0.0f);
            // The arrow path was built at the left edge and is moved across by the marker
            // position; the transform is then undone.
            canvas.drawPath(this.arrowPath, this.paint);
            canvas.restoreToCount(save);
        }

        @Override
        public int getOpacity() {
            return -3;
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            if (rect == null) {
                return;
            }
            // Left end fully transparent and right end opaque black, matching alpha 0 and 1 from
            // the touch mapping.
            this.shader = new LinearGradient(rect.left, rect.top, rect.right, rect.top, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
            this.arrowPath.reset();
            // The arrow is a quarter of the height tall and half that wide on each side, with its
            // base on the top edge and its tip pointing down; a 40-pixel height gives 10 tall and
            // 10 wide.
            float height = rect.height() * 0.25f;
            this.arrowPath.moveTo(rect.left - (0.5f * height), rect.top);
            this.arrowPath.lineTo(rect.left, rect.top + height);
            this.arrowPath.lineTo((height * 0.5f) + rect.left, rect.top);
            this.arrowPath.close();
            invalidateSelf();
        }

        @Override
        public void setAlpha(int i) {
            // Applies to the single paint used for squares, gradient and marker alike.
            this.paint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }
    }
}
