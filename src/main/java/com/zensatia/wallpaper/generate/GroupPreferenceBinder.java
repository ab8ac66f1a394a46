/*
 * A no-argument Kotlin function that inflates GenerateGroupPreferenceBinding with the given
 * fragment's layout inflater.
 */
package com.zensatia.wallpaper.generate;

import androidx.fragment.app.Fragment;

import app.binding.GenerateGroupPreferenceBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Builds GenerateGroupPreferenceBinding from the fragment's layout inflater, for its bindingLazy.
 */
public final class GroupPreferenceBinder extends Lambda implements Function0 {
    public final Fragment fragment;

    public GroupPreferenceBinder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Runs only on the first read of the lazy that holds it; later reads reuse this binding.
        return GenerateGroupPreferenceBinding.inflate(this.fragment.getLayoutInflater());
    }
}
