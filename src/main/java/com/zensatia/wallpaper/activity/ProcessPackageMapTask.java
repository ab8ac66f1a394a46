/*
 * Runs when LegendActivity stops. It copies packageGroupMap into a new HashMap and queues
 * SaveLegendTask with that copy and the application context.
 */
package com.zensatia.wallpaper.activity;

import android.content.Context;

import app.animation.AsyncRunner;
import app.animation.NoOpErrorHandler;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessPackageMapTask extends Lambda implements Function1 {
    public static final ProcessPackageMapTask INSTANCE = new ProcessPackageMapTask();

    @Override
    public Object invoke(Object obj) {
        LegendActivity activity = (LegendActivity)obj;
        // The copy keeps the mapping being saved fixed even if a later LoadGroupsTask clears and
        // refills packageGroupMap.
        HashMap<String, String> temp = new HashMap<>();
        temp.putAll(activity.packageGroupMap);
        Context applicationContext = activity.getApplicationContext();
        AsyncRunner
                .execute(new AsyncRunner.AsyncTask<>(activity,
                        NoOpErrorHandler.NO_OP_HANDLER,
                        new SaveLegendTask(temp, applicationContext))
                );
        return Unit.INSTANCE;
    }

    public ProcessPackageMapTask() {
        super(1);
    }

}
