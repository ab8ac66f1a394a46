/*
 * Supplies LegendActivity's view binding on first use. The activity wraps an instance in kotlin
 * lazy, and invoke looks up ActivityLegendBinding's static inflate(LayoutInflater) by reflection
 * and calls it with the activity's own inflater. A result of any other type becomes an
 * InflateException, and every throwable, checked or not, is rethrown by sneakyThrow with its type
 * unchanged.
 */
package com.zensatia.wallpaper.activity;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;

import app.binding.ActivityLegendBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the activity binding by calling ActivityLegendBinding's static inflate(LayoutInflater) through
 * reflection.
 */
public final class BindingInflater extends Lambda implements Function0 {
    public final Activity activity;

    public BindingInflater(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Object binding = ActivityLegendBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
            if (binding instanceof ActivityLegendBinding) {
                return binding;
            }
            throw new InflateException("Cant inflate ViewBinding " + ActivityLegendBinding.class.getName());
        } catch (Throwable throwable) {
            // The InflateException thrown just above is also caught here and passes through
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exceptions of the reflective inflation unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
