package com.zensatia.wallpaper.generate;

import android.view.InflateException;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.binding.GenerateFirstBinding;

/**
 * Builds GenerateFirstBinding from the fragment's layout inflater. It serves as the factory behind
 * the fragment's bindingLazy.
 */
public final class FirstFragmentBinder extends Lambda implements Function0 {
    public final Fragment fragment;

    public FirstFragmentBinder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Inflates the view binding through its static inflate method.
    @Override
    public Object invoke() {
        try {
            LayoutInflater inflater = this.fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "this.layoutInflater");
            // The method is looked up by the name "inflate" at run time, so renaming it fails only when
            // this line runs.
            Object invoke = GenerateFirstBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            if (!(invoke instanceof GenerateFirstBinding)) {
                throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", GenerateFirstBinding.class.getName()));
            }
            return (androidx.viewbinding.ViewBinding) invoke;
        } catch (Throwable throwable) {
            // Reflection errors pass through as they are; an InvocationTargetException is not
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions compile
        // without a throws clause.
        throw (T) thrown;
    }
}
