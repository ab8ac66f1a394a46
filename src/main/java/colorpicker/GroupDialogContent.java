/*
 * Card content for editing a group name. The view binding is inflated from the activity on first
 * use, and its root is returned by every createView call. bindView puts a MultiActionClickHandler
 * on the confirm button, and onGroupClick starts as a callback that does nothing.
 */
package colorpicker;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogGroupNameBinding;
import ext.Extensions;
import app.ui.refresh.MultiActionClickHandler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupDialogContent extends CardDialog.DialogContent {
    /**
     * GroupDialogContentFactory reads the binding to fill in the name, so inflation happens when
     * the content is created.
     */
    public final Lazy binding$delegate;
    public Function1<? super String, Unit> onGroupClick;

    public GroupDialogContent(Activity activity) {
        this.binding$delegate = Extensions.lazy(new ActivityBindingFactory(activity));
        this.onGroupClick = EmptyStringCallback.INSTANCE;
    }

    @Override
    public View createView() {
        ConstraintLayout constraintLayout = getBinding().rootView;
        return constraintLayout;
    }

    @Override
    public void bindView() {
        getBinding().confirmButton.setOnClickListener(new MultiActionClickHandler(this, 3));
    }

    public final DialogGroupNameBinding getBinding() {
        return (DialogGroupNameBinding) this.binding$delegate.getValue();
    }
}
