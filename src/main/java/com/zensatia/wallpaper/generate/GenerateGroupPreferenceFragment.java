/*
 * A wizard step where the user picks 3, 4 or 5 groups before moving on to grouping. The binding is
 * built lazily by GroupPreferenceBinder. selectGroupCount keeps the count, shows its label and
 * passes it to the host activity when that activity implements GroupPreferenceListener. The
 * spinner and next button get click handlers in onViewCreated.
 */
package com.zensatia.wallpaper.generate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ext.Extensions;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseNavFragment;
import app.binding.GenerateGroupPreferenceBinding;
import app.ui.refresh.MultiActionClickHandler;
import app.ui.refresh.ViewClickHandler;
import app.animation.InsetsPaddingListener;

/**
 * Step that chooses how many groups (3 to 5) the grouping step makes.
 */
public final class GenerateGroupPreferenceFragment extends BaseNavFragment {
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(new GroupPreferenceBinder(this));
    /**
     * The list picker's choices; index i stands for i + 3 groups.
     */
    public final kotlin.Lazy<String[]> options = kotlin.LazyKt.lazyOf(new String[]{"3", "4", "5"});
    /**
     * Starts at 3, which matches options index 0, until selectGroupCount is called.
     */
    public int groupCount = 3;

    @Override
    public int getDestinationId() {
        return com.zensatia.wallpaper.R.id.actionGroupPreferenceToGrouping;
    }

    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Pads the root by the top window inset.
        Extensions.applyWindowInsets(getBinding().rootView, InsetsPaddingListener.EdgeInsets.TOP);
        getBinding().groupCountSpinner.setOnClickListener(new MultiActionClickHandler(this, 8));
        getBinding().nextBtn.setOnClickListener(new ViewClickHandler(this, 10));
    }

    /**
     * Keeps the chosen count, shows it and tells the host.
     */
    public final void selectGroupCount(int count) {
        groupCount = count;
        // The label index is count - 3, so 5 picks "5" at index 2; a count outside 3 to 5 throws
        // ArrayIndexOutOfBoundsException after groupCount has already changed.
        getBinding().groupCountSpinner.setText(options.getValue()[count - 3]);
        FragmentActivity activity = getActivity();
        // Hosts that do not implement the listener get no call; the count is then kept only in
        // this fragment.
        if (activity instanceof GroupPreferenceListener) {
            ((GroupPreferenceListener) activity).onGroupCountSelected(count);
        }
    }

    public final GenerateGroupPreferenceBinding getBinding() {
        return (GenerateGroupPreferenceBinding) bindingLazy.getValue();
    }

    public interface GroupPreferenceListener {
        void onGroupCountSelected(int count);
    }
}
