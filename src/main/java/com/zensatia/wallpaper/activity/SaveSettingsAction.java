package com.zensatia.wallpaper.activity;

import android.content.Context;

import com.zensatia.wallpaper.service.LWallpaperService;

import java.util.Objects;

import app.animation.KeyedItemList;
import util.Settings;

/**
 * Writes the palette items into the settings, then notifies the wallpaper service. The receiver
 * must be a PaletteActivity.
 */
public final class SaveSettingsAction extends f3.h_2 implements e3.l_2 {
    public final Context context;

    @Override
    public Object j(Object obj) {
        PaletteActivity paletteActivity = (PaletteActivity) obj;
        e2.e_2.p(paletteActivity, "$this$doAsync");
        KeyedItemList keyedItemList = paletteActivity.paletteData;
        Settings settings = paletteActivity.settings;
        // Throws before any setting changes when paletteData is null.
        Objects.requireNonNull(keyedItemList);
        e2.e_2.p(settings, "settings");
        settings.setItems(keyedItemList.items);
        Context appContext = this.context;
        e2.e_2.o(appContext, "context");
        // Runs after setItems, so the notification never comes before the write.
        LWallpaperService.notifySettingsChanged(appContext);
        return w2.g_2.a;
    }

    public SaveSettingsAction(Context context) {
        super(1);
        this.context = context;
    }
}
