/*
 * View binding for the privacy agreement layout. inflate looks up the page root and both buttons
 * by id and builds the binding only when all three are found. Otherwise it throws and names the
 * first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zensatia.wallpaper.R;

/** View handles for activity_privacy_agreement; every view is required. */
public final class ActivityPrivacyAgreementBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout pageRoot;
    public final MaterialButton agreeButton;
    public final MaterialButton navigateButton;

    public ActivityPrivacyAgreementBinding(FrameLayout rootView, ConstraintLayout pageRoot, MaterialButton agreeButton,
            MaterialButton navigateButton) {
        this.rootView = rootView;
        this.pageRoot = pageRoot;
        this.agreeButton = agreeButton;
        this.navigateButton = navigateButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPrivacyAgreementBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root has no layout params from a container.
        View root = inflater.inflate(R.layout.activity_privacy_agreement, null, false);
        // Each lookup assigns this id before the null check, so the message always names the
        // lookup that failed.
        int id;
        // Every missing view breaks out of this block to the throw below; only a complete set
        // reaches the return.
        missingId: {
            ConstraintLayout pageRoot = ViewBindings.findChildViewById(root, id = R.id.pageRoot);
            if (pageRoot == null) {
                break missingId;
            }
            MaterialButton agreeButton = ViewBindings.findChildViewById(root, id = R.id.agreeButton);
            if (agreeButton == null) {
                break missingId;
            }
            MaterialButton navigateButton = ViewBindings.findChildViewById(root, id = R.id.navigateButton);
            if (navigateButton == null) {
                break missingId;
            }
            // The root of this layout must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new ActivityPrivacyAgreementBinding((FrameLayout) root, pageRoot, agreeButton, navigateButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
