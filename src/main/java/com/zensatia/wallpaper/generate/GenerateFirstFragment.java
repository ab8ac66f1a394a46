/*
 * Shows the first page of the generate screens. It wires the next button to a shared click handler
 * and pads the root for the top window inset. On attach it looks up a FirstFragmentListener,
 * trying the parent fragment, then the context passed in, then getContext() and finally
 * getActivity(). getDestinationId() gives BaseNavFragment this page's navigation action id.
 */
package com.zensatia.wallpaper.generate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ext.Extensions;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseNavFragment;
import app.binding.GenerateFirstBinding;
import app.ui.refresh.MultiActionClickHandler;
import app.animation.InsetsPaddingListener;

public final class GenerateFirstFragment extends BaseNavFragment {
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(new FirstFragmentBinder(this));
    public FirstFragmentListener listener;

    @Override
    public int getDestinationId() {
        // The action id BaseNavFragment receives for this page.
        return com.zensatia.wallpaper.R.id.actionFirstToRetrieval;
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
        // The parent fragment is checked first. The context candidates are only tried when the
        // parent is missing or does not implement the interface.
        if (parent == null || !(parent instanceof FirstFragmentListener)) {
            if (!(context instanceof FirstFragmentListener)) {
                context = getContext();
                if (context == null || !(context instanceof FirstFragmentListener)) {
                    context = getActivity();
                    // When no candidate implements the interface, the method returns and listener
                    // keeps whatever value it had.
                    if (context == null || !(context instanceof FirstFragmentListener)) {
                        return;
                    }
                }
            }
            // context here is the candidate that passed the instanceof check.
            this.listener = (FirstFragmentListener) context;
        } else {
            this.listener = (FirstFragmentListener) parent;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The click handler is created with this fragment, so its action can reach the page's
        // state.
        getBinding().nextBtn.setOnClickListener(new MultiActionClickHandler(this, 7));
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        // Pads the root by the top window inset so the content stays clear of it.
        Extensions.applyWindowInsets(constraintLayout, InsetsPaddingListener.EdgeInsets.TOP);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final GenerateFirstBinding getBinding() {
        // Inflates the layout through FirstFragmentBinder on the first call. Every later call
        // returns the same binding.
        return (GenerateFirstBinding) bindingLazy.getValue();
    }

    public interface FirstFragmentListener {
    }
}
