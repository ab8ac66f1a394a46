/*
 * Acts as a bound reference to GenerateGroupingFragment.changeColor and is called with a group's
 * position. For a position inside groupItems, it reads that group's current color. It wraps the
 * position and the fragment in a GroupEnabledAction, then opens a card dialog whose content
 * PageFactory builds from the activity, that color and that action.
 */
package com.zensatia.wallpaper.generate;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


import java.util.Objects;

import app.ui.base.GroupEnabledAction;

import colorpicker.CardDialog;
import colorpicker.PageFactory;

public final class ChangeColorAction extends FunctionReferenceImpl implements Function1 {
    public ChangeColorAction(Object obj) {
        super(1, obj, GenerateGroupingFragment.class, "changeColor", "changeColor(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        GenerateGroupingFragment generateGroupingFragment = (GenerateGroupingFragment) this.receiver;
        Objects.requireNonNull(generateGroupingFragment);
        // A negative position, or one at or past the size, opens nothing. For example, position 3
        // in a list of 3 groups fails the check. So does any position after onResume has just
        // emptied the list.
        if (position >= 0 && generateGroupingFragment.groupItems.size() > position) {
            int color = generateGroupingFragment.groupItems.get(position).color;
            GroupEnabledAction groupEnabledAction = new GroupEnabledAction(position, generateGroupingFragment);
            FragmentActivity activity = generateGroupingFragment.getActivity();
            // A fragment that is not attached to an activity has no context for a dialog, so
            // nothing is shown.
            if (activity != null) {
                CardDialog none = CardDialog.NONE;
                CardDialog.CardDialogBuilder builder = CardDialog.with(activity);
                builder.setContentFactory(new PageFactory(activity, color, groupEnabledAction));
                CardDialog dialog = builder.build();
                androidx.core.content.ContextCompat.getColor(activity, com.zensatia.wallpaper.R.color.floatingBackground);
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
