package com.zensatia.wallpaper.activity;

import android.content.Context;

import app.animation.AsyncRunner;
import app.animation.NoOpErrorHandler;

import java.util.HashMap;

/**
 * Copies packageGroupMap before handing it to SaveLegendTask. A later refresh clearing the
 * activity's map then cannot change what gets saved. The application context outlives the
 * activity.
 */
public final class ProcessPackageMapTask extends f3.h_2 implements e3.l_2 {
    public static final ProcessPackageMapTask INSTANCE = new ProcessPackageMapTask();

    @Override
    public Object j(Object obj) {
        LegendActivity activity = (LegendActivity)obj;
        HashMap<String, String> temp = new HashMap<>();
        temp.putAll(activity.packageGroupMap);
        Context applicationContext = activity.getApplicationContext();
        AsyncRunner
                .execute(new AsyncRunner.AsyncTask<>(activity,
                        NoOpErrorHandler.NO_OP_HANDLER,
                        new SaveLegendTask(temp, applicationContext))
                );
        return w2.g_2.a;
    }

    public ProcessPackageMapTask() {
        super(1);
    }

}
