package com.zensatia.wallpaper.activity;

import android.content.Context;

import java.util.HashMap;

import tools.AppRepository;

/**
 * Writes a copy of the legend's package-to-group map into the store.
 */
public final class SaveLegendTask extends f3.h_2 implements e3.l_2 {
    public final HashMap<String, String> map;
    public final Context context;

    public SaveLegendTask(HashMap<String, String> map, Context context) {
        super(1);
        this.map = map;
        this.context = context;
    }

    @Override
    public Object j(Object obj) {
        AppRepository.Companion.create(context).setPackageGroupMap(map);
        return w2.g_2.a;
    }
}
