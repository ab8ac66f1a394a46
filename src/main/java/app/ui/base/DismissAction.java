/*
 * A shared one-argument callback that dismisses the CardDialog it receives and returns the unit
 * value; RetrievalListAction sets it as a message dialog's confirm callback.
 */
package app.ui.base;

import colorpicker.CardDialog;

import functions.UnaryFunction;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class DismissAction extends AbstractLambda implements UnaryFunction
{
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object it)
    {
        ((CardDialog) it).dismiss();
        return UnitValue.INSTANCE;
    }
}
