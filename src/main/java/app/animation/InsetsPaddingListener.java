/*
 * Applies window insets to a view as padding or margins. onApplyWindowInsets either hands
 * everything to an optional InsetsApplier, or builds a fresh InsetsBounds from the incoming insets
 * and merges a base rectangle into it side by side. The EdgeInsets mode of each side decides how
 * that side merges, and the result is written to the view. applyType picks padding or margins,
 * EdgeInsets holds one mode per side, and InsetsBounds does the arithmetic for each side. The
 * default path returns the incoming insets as they came.
 */
package app.animation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.graph.Helpers;
import core.NoBranchException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // When an applier is set, it alone decides what happens and what is returned; nothing
        // below runs.
        InsetsApplier insetsApplier = this.applier;
        if (insetsApplier != null) {
            return insetsApplier.applyInsets(view, this, windowInsets);
        }
        // Reads the insets for type mask 16 through the AndroidX compat wrapper.
        Insets insetValues = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null).getInsets(16);
        // A fresh InsetsBounds on each dispatch stops the base from being added again on repeated
        // dispatches.
        InsetsBounds insetsBounds = new InsetsBounds(insetValues);
        // 0 pads the view, 1 sets its margins.
        int mode = Helpers.decrementIt(this.applyType);
        // Any other applyType value changes nothing and only returns the insets.
        if (mode != 0) {
            if (mode == 1) {
                insetsBounds.applyEdge(this.marginBase, this.edge);
                int left = insetsBounds.left;
                int top = insetsBounds.top;
                int right = insetsBounds.right;
                int bottom = insetsBounds.bottom;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // With no layout params nothing changes; params that are not MarginLayoutParams
                // are set back without new margins.
                if (layoutParams != null) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
                    }
                    // Setting the params back is what makes the view take up the new margins.
                    view.setLayoutParams(layoutParams);
                }
            }
        } else {
            insetsBounds.applyEdge(this.paddingBase, this.edge);
            view.setPadding(insetsBounds.left, insetsBounds.top, insetsBounds.right, insetsBounds.bottom);
        }
        return windowInsets;
    }

    public InsetsPaddingListener(int applyType, @NonNull EdgeInsets edge, @Nullable InsetsApplier applier) {
        this.applyType = applyType;
        this.edge = edge;
        this.applier = applier;
        // Both bases start at 0 on every side, so with DEFAULT the raw insets pass through and any
        // side set to 3 becomes 0.
        this.marginBase = new Rect();
        this.paddingBase = new Rect();
    }

    public final int applyType;
    public final Rect marginBase;
    public final Rect paddingBase;
    public final EdgeInsets edge;
    @Nullable
    public final InsetsApplier applier;

    /**
     * Each side holds a mode for applyMode: 1 adds the base, 2 takes the larger, 3 uses the base
     * alone and 4 keeps the inset. DEFAULT takes the larger on every side. BOTTOM_EDGE and
     * TOP use the base alone on that one side.
     */
    public static final class EdgeInsets {
        public EdgeInsets(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public static final Companion Companion = new Companion(null);
        public static final EdgeInsets DEFAULT = new EdgeInsets(2, 2, 2, 2);
        public static final EdgeInsets BOTTOM_EDGE = new EdgeInsets(2, 2, 2, 3);
        public static final EdgeInsets TOP = new EdgeInsets(2, 3, 2, 2);
        public final int bottom;
        public final int left;
        public final int right;
        public final int top;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Lets a caller replace the default padding or margin handling; it receives this listener so
     * it can read applyType, the bases and edge.
     */
    public interface InsetsApplier {
        WindowInsets applyInsets(View view, InsetsPaddingListener insetsPaddingListener, WindowInsets windowInsets);
    }

    public static final class InsetsBounds {
        public InsetsBounds(@NonNull Insets insetValues) {
            this.left = insetValues.left;
            this.top = insetValues.top;
            this.right = insetValues.right;
            this.bottom = insetValues.bottom;
        }

        /**
         * Updates each side in place from its current inset, the matching side of the base, and
         * that side's mode.
         */
        public final void applyEdge(@NonNull Rect base, @NonNull EdgeInsets edge) {
            this.left = this.applyMode(this.left, base.left, edge.left);
            this.top = this.applyMode(this.top, base.top, edge.top);
            this.right = this.applyMode(this.right, base.right, edge.right);
            this.bottom = this.applyMode(this.bottom, base.bottom, edge.bottom);
        }

        public final int applyMode(int current, int base, int mode) {
            // 0 means no mode was set.
            if (mode == 0) {
                // throw null raises a NullPointerException.
                throw null;
            }
            // For current 24 and base 16: mode 1 gives 40, mode 2 gives 24, mode 3 gives 16, and
            // mode 4 returns 24 unchanged.
            int index = mode - 1;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any mode above 4, or below 0, ends up here.
                            throw new NoBranchException();
                        }
                    } else {
                        current = base;
                    }
                } else {
                    current = Math.max(current, base);
                }
            } else {
                current += base;
            }
            return current;
        }

        public int bottom;
        public int left;
        public int right;
        public int top;
    }
}
