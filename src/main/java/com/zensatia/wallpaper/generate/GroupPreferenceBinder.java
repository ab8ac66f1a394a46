package com.zensatia.wallpaper.generate;

import androidx.fragment.app.Fragment;

import app.binding.GenerateGroupPreferenceBinding;

import e3.a_2;

import f3.h_2;

/**
 * Builds GenerateGroupPreferenceBinding from the fragment's layout inflater, for its bindingLazy.
 */
public final class GroupPreferenceBinder extends h_2 implements a_2 {
    public final Fragment fragment;

    public GroupPreferenceBinder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return GenerateGroupPreferenceBinding.inflate(this.fragment.getLayoutInflater());
    }
}
