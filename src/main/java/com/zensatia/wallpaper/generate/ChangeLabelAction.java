/*
 * Acts as a bound reference to GenerateGroupingFragment.changeLabel and is called with a group's
 * position. For a position inside groupItems, it reads that group's name. It pairs the position
 * and the fragment in a GroupNameAction, then opens a card dialog whose content
 * GroupDialogContentFactory builds from the activity, the name and that action.
 */
package com.zensatia.wallpaper.generate;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import java.util.Objects;

import app.ui.base.GroupNameAction;

import colorpicker.CardDialog;
import colorpicker.GroupDialogContentFactory;

public final class ChangeLabelAction extends FunctionReferenceImpl implements Function1 {
    public ChangeLabelAction(Object obj) {
        super(1, obj, GenerateGroupingFragment.class, "changeLabel", "changeLabel(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        GenerateGroupingFragment generateGroupingFragment = (GenerateGroupingFragment) this.receiver;
        Objects.requireNonNull(generateGroupingFragment);
        // A negative position, or one at or past the size, does nothing. For example, position 2
        // in a list of 2 groups fails the check.
        if (position >= 0 && generateGroupingFragment.groupItems.size() > position) {
            String groupName = generateGroupingFragment.groupItems.get(position).name;
            GroupNameAction groupNameAction = new GroupNameAction(position, generateGroupingFragment);
            // A group whose name is null throws here, before any dialog is built.
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            FragmentActivity activity = generateGroupingFragment.getActivity();
            // Without an attached activity, no dialog can be created, so the call ends quietly.
            if (activity != null) {
                CardDialog none = CardDialog.NONE;
                CardDialog.CardDialogBuilder builder = CardDialog.with(activity);
                builder.setContentFactory(new GroupDialogContentFactory(activity, groupName, groupNameAction));
                CardDialog dialog = builder.build();
                androidx.core.content.ContextCompat.getColor(activity, com.zensatia.wallpaper.R.color.floatingBackground);
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
