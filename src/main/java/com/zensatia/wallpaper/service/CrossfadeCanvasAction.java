/*
 * Paints one crossfade frame onto the Canvas passed to invoke. The background bitmap goes at the
 * origin with no paint, then the overlay is drawn through the FadeState's shared fade paint. That
 * paint's alpha follows how far the current time lies inside the fade window, and an expired
 * window gives full opacity.
 */
package com.zensatia.wallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.ExpiryWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




// Draws the background, then the overlay faded in by the progress of the current fade window.
public final class CrossfadeCanvasAction extends Lambda implements Function1 {
    public final Bitmap background;
    public final LWallpaperService.FadeState state;
    public final Bitmap overlay;

    public CrossfadeCanvasAction(Bitmap bitmap, LWallpaperService.FadeState fadeState, Bitmap bitmap2) {
        super(1);
        this.background = bitmap;
        this.state = fadeState;
        this.overlay = bitmap2;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        Intrinsics.checkNotNullParameter(canvas, "it");
        canvas.drawBitmap(this.background, 0.0f, 0.0f, null);
        Paint paint = (Paint) this.state.fadePaint.getValue();
        ExpiryWindow fade = this.state.getFadeWindow();
        float progress = 1.0f;
        if (!fade.isExpired()) {
            long currentTimeMillis = System.currentTimeMillis();
            long start = fade.startMillis;
            // Elapsed share of the window, clamped to 0..1; with start 1000, expiry 1500 and now
            // 1250 it is 0.5, giving alpha 127.
            progress = Math.max(0.0f, Math.min(1.0f, (currentTimeMillis - start) * 1.0f / (fade.expiresMillis - start)));
        }
        paint.setAlpha((int) (progress * 255.0f));
        canvas.drawBitmap(this.overlay, 0.0f, 0.0f, (Paint) this.state.fadePaint.getValue());
        return Unit.INSTANCE;
    }
}
