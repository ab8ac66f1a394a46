/*
 * Saves the palette screen's items as a background step when invoked with a PaletteActivity. It
 * writes the activity's current item list into that activity's Settings, then tells
 * LWallpaperService that settings changed. The context used for that notice is the one captured
 * when the action was constructed.
 */
package com.zensatia.wallpaper.activity;

import android.content.Context;

import com.zensatia.wallpaper.service.LWallpaperService;

import java.util.Objects;

import app.animation.KeyedItemList;
import util.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveSettingsAction extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object obj) {
        PaletteActivity paletteActivity = (PaletteActivity) obj;
        Intrinsics.checkNotNullParameter(paletteActivity, "$this$doAsync");
        KeyedItemList keyedItemList = paletteActivity.paletteData;
        Settings settings = paletteActivity.settings;
        // A null palette list throws here, before anything is written to Settings.
        Objects.requireNonNull(keyedItemList);
        Intrinsics.checkNotNullParameter(settings, "settings");
        settings.setItems(keyedItemList.items);
        Context appContext = this.context;
        Intrinsics.checkNotNullExpressionValue(appContext, "context");
        // This runs only after setItems has returned, so by then the new list has been handed to
        // Settings.
        LWallpaperService.notifySettingsChanged(appContext);
        return Unit.INSTANCE;
    }

    public SaveSettingsAction(Context context) {
        super(1);
        this.context = context;
    }
}
