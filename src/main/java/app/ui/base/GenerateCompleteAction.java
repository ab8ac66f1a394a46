/*
 * A no-argument callback bound to one generation-complete fragment; when invoked it clears that
 * fragment's loading state, then navigates onward, and returns the unit value.
 */
package app.ui.base;

import com.zensatia.wallpaper.generate.GenerateCompleteFragment;

import functions.NoArgFunction;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class GenerateCompleteAction extends AbstractLambda implements NoArgFunction
{
    public final GenerateCompleteFragment fragment;

    public GenerateCompleteAction(GenerateCompleteFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        fragment.hideLoading();
        fragment.navigateToDestination();
        return UnitValue.INSTANCE;
    }
}
