/*
 * Shows the completion page of the generate screens. It pads the root for the top window inset and
 * wires the next button to a shared click handler. On attach it looks for a CompleteListener,
 * keeps the first one it finds and drops it on detach. prepareResult() only switches this page to
 * its loading view.
 */
package com.zensatia.wallpaper.generate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ext.Extensions;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseNavFragment;
import app.binding.GenerateCompleteBinding;
import app.ui.refresh.ViewClickHandler;
import app.animation.InsetsPaddingListener;


public final class GenerateCompleteFragment extends BaseNavFragment {
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(new CompleteFragmentBinder(this));
    public CompleteListener listener;

    @Override
    public int getDestinationId() {
        // Returns 0, where the other generate pages return a navigation action id.
        return 0;
    }

    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent fragment takes priority. If it does not implement CompleteListener, the
        // lookup tries the context passed in, then getContext(), then getActivity().
        if (parent == null || !(parent instanceof CompleteListener)) {
            if (!(context instanceof CompleteListener)) {
                context = getContext();
                if (context == null || !(context instanceof CompleteListener)) {
                    context = getActivity();
                    if (context == null || !(context instanceof CompleteListener)) {
                        // If none of them implement it, listener keeps its previous value, which
                        // onDetach() resets to null.
                        return;
                    }
                }
            }
            // At this point, context is whichever of the three candidates passed the instanceof
            // check.
            this.listener = (CompleteListener) context;
        } else {
            // The parent fragment is used even when the host context also implements the
            // interface.
            this.listener = (CompleteListener) parent;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        Extensions.applyWindowInsets(constraintLayout, InsetsPaddingListener.EdgeInsets.TOP);
        getBinding().nextBtn.setOnClickListener(new ViewClickHandler(this, 9));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to its former host.
        this.listener = null;
    }

    public final GenerateCompleteBinding getBinding() {
        // The first call inflates the layout through CompleteFragmentBinder. Later calls return
        // that same binding object.
        return (GenerateCompleteBinding) bindingLazy.getValue();
    }

    /**
     * Shows the loading view while the host saves the groups.
     */
    public final void prepareResult() {
        // Only the loading view is shown here. Nothing in this method reads or saves groups.
        showLoading();
    }

    public interface CompleteListener {
        void onComplete(Function0<Unit> callback);
    }
}
