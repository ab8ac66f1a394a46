/*
 * Creates the colour picker page for a card dialog. Each createContent call builds a new
 * ViewBindingPage for the stored activity, passes the stored int to the panel's setColor, and sets
 * the stored function as the page's colour callback.
 */
package colorpicker;

import android.app.Activity;
import android.view.ViewGroup;

import colorpicker.CardDialog.DialogContent;
import colorpicker.CardDialog.DialogContentFactory;
import functions.Func1;
import util.Utils;

public final class PageFactory implements DialogContentFactory {
    public final Activity activity;
    public final int position;
    public final Func1 callback;

    public PageFactory(Activity activity, int position, Func1 callback) {
        this.activity = activity;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final DialogContent createContent(ViewGroup group) {
        Activity activity = this.activity;
        int position = this.position;
        Func1 callback = this.callback;
        Utils.checkNotNullParameter(activity, "$activity");
        Utils.checkNotNullParameter(callback, "$callback");
        // The group is only null-checked; the page is built without it.
        Utils.checkNotNullParameter(group, "it");
        ViewBindingPage page = new ViewBindingPage(activity);
        page.getBinding().setColor(position);
        page.callback = callback;
        return page;
    }
}
