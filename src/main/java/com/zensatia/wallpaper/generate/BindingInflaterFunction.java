/*
 * Supplies the fragment's view binding when invoked. It takes the fragment's LayoutInflater, calls
 * the binding class's static inflate(LayoutInflater) by reflection, and refuses any result that is
 * not that binding type. The fragment wraps an instance in a lazy value, so this runs once, on the
 * first getBinding call.
 */
package com.zensatia.wallpaper.generate;

import android.view.InflateException;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.binding.GenerateRetrievalBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Builds the fragment's layout binding from the fragment's own inflater, through the static "inflate"
 * factory found by reflection.
 */
public final class BindingInflaterFunction extends Lambda implements Function0 {
    public final Fragment fragment;

    public BindingInflaterFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        try {
            LayoutInflater inflater = this.fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "this.layoutInflater");
            // The receiver is null because inflate is static; a failure inside the factory arrives
            // wrapped in InvocationTargetException.
            Object binding = GenerateRetrievalBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            if (!(binding instanceof GenerateRetrievalBinding)) {
                throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", GenerateRetrievalBinding.class.getName()));
            }
            return (androidx.viewbinding.ViewBinding) binding;
        } catch (Throwable throwable) {
            // The InflateException thrown above is caught here as well and passes through
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
