/*
 * Receives the retrieved groups and refills the retrieval fragment's group list with them. It then
 * redraws the adapter and hides the loading state. The next button appears only when at least one
 * group came back. On the first delivery while the guide flag is set, it also shows a one-time
 * guide message whose confirm button closes it.
 */
package app.ui.base;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.generate.GenerateRetrievalFragment;

import colorpicker.MessageDialog;

import functions.SingleArgFunction;

import java.util.List;

import lambdas.AbstractLambda;

import units.UnitValue;

public final class RetrievalListAction extends AbstractLambda implements SingleArgFunction
{
    public final GenerateRetrievalFragment fragment;

    public RetrievalListAction(GenerateRetrievalFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1)
    {
        List appList = (List) p1;
        fragment.groups.clear();
        fragment.groups.addAll(appList);
        fragment.groupAdapter.notifyDataSetChanged();
        fragment.hideLoading();
        // An empty result leaves the next button in whatever state it was already in.
        if (!fragment.groups.isEmpty())
        {
            ExtendedFloatingActionButton fab = fragment.getBinding().nextBtn;
            fab.show();
        }

        if (fragment.showGuide)
        {
            // The flag is cleared before the dialog is built, so later deliveries do not show the
            // guide again.
            fragment.showGuide = false;
            MessageDialog.Builder builder = new MessageDialog.Builder(fragment.getActivity());
            builder.message = fragment.getString(R.string.msg_retrieval_guide);
            String confirmText = fragment.getString(R.string.confirm);
            // Confirming the guide runs the shared DismissAction, which closes the dialog.
            DismissAction callback = DismissAction.INSTANCE;
            builder.confirmText = confirmText;
            builder.confirmCallback = callback;
            builder.show();
        }

        return UnitValue.INSTANCE;
    }
}
