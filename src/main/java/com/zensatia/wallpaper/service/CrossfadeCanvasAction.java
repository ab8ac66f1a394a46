package com.zensatia.wallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.ExpiryWindow;

import e2.e_2;

import e3.l_2;

import f3.h_2;

import w2.g_2;

// Draws the background, then the overlay faded in by the progress of the current fade window.
public final class CrossfadeCanvasAction extends h_2 implements l_2 {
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
    public Object j(Object obj) {
        Canvas canvas = (Canvas) obj;
        e_2.p(canvas, "it");
        canvas.drawBitmap(this.background, 0.0f, 0.0f, null);
        Paint paint = (Paint) this.state.fadePaint.getValue();
        ExpiryWindow fade = this.state.getFadeWindow();
        // With no active fade window, progress stays 1 and the overlay is drawn fully opaque.
        float progress = 1.0f;
        if (!fade.isExpired()) {
            long currentTimeMillis = System.currentTimeMillis();
            long start = fade.startMillis;
            // Fraction of the window that has elapsed, clamped to 0..1. For example, start 1000,
            // expiry 1500 and now 1250 give 0.5.
            progress = Math.max(0.0f, Math.min(1.0f, (currentTimeMillis - start) * 1.0f / (fade.expiresMillis - start)));
        }
        // The alpha is set on the paint shared through the state, and it stays set after this
        // draw. A progress of 0.5 gives alpha 127 after truncation.
        paint.setAlpha((int) (progress * 255.0f));
        canvas.drawBitmap(this.overlay, 0.0f, 0.0f, (Paint) this.state.fadePaint.getValue());
        return g_2.a;
    }
}
