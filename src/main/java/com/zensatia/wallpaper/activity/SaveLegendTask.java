/*
 * A one-argument Kotlin function object holding a package-to-group map and a context. Each call
 * ignores its argument, writes the held map through an AppRepository made from the context, and
 * returns Unit.
 */
package com.zensatia.wallpaper.activity;

import android.content.Context;

import java.util.HashMap;

import tools.AppRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a copy of the legend's package-to-group map into the store.
 */
public final class SaveLegendTask extends Lambda implements Function1 {
    public final HashMap<String, String> map;
    public final Context context;

    public SaveLegendTask(HashMap<String, String> map, Context context) {
        super(1);
        this.map = map;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // A repository is created on every call rather than kept, so the task holds only the
        // context and the map.
        AppRepository.Companion.create(context).setPackageGroupMap(map);
        return Unit.INSTANCE;
    }
}
