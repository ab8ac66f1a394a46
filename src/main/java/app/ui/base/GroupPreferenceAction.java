/*
 * Handles a choice made in a dialog: the chosen index is turned into a group count for the
 * preference fragment, and then the dialog's dismiss callback runs.
 */
package app.ui.base;

import com.zensatia.wallpaper.generate.GenerateGroupPreferenceFragment;

import colorpicker.CardDialog.DialogContent;

import functions.TripleArgFunction;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class GroupPreferenceAction extends AbstractLambda implements TripleArgFunction
{
    public final GenerateGroupPreferenceFragment fragment;

    public GroupPreferenceAction(GenerateGroupPreferenceFragment fragment)
    {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object dialogArg, Object indexArg, Object labelArg)
    {
        DialogContent dialog = (DialogContent) dialogArg;
        int index = ((Number) indexArg).intValue();
        // Choices count from three groups, so index 0 selects 3 groups and index 2 selects 5.
        fragment.selectGroupCount(index + 3);
        dialog.invokeDismissCallback();
        return UnitValue.INSTANCE;
    }
}
