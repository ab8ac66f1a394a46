/*
 * View binding for dialog_group_name. inflate builds the layout with no parent and requires a
 * confirm button, a text input layout and an edit text, in that order. It returns a binding
 * keeping the root, the button and the edit text; the input layout is checked but not stored. The
 * first missing view causes a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class DialogGroupNameBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MaterialButton confirmButton;
	public final TextInputEditText groupNameEditView;
	/**
	 * Assigns three fields; groupNameEditLayout is accepted but not assigned.
	 */
	public DialogGroupNameBinding(ConstraintLayout rootView, MaterialButton confirmButton,
                                 TextInputLayout groupNameEditLayout,
                                 TextInputEditText groupNameEditView) {
		this.rootView = rootView;
		this.confirmButton = confirmButton;
		this.groupNameEditView = groupNameEditView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static DialogGroupNameBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.dialog_group_name, null, false);
		// Each lookup records its id here first, so after a failed check it names the absent view.
		int id;
		MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, id = R.id.confirmButton);
		if (confirmButton != null) {
			TextInputLayout groupNameEditLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id = R.id.groupNameEditLayout);
			if (groupNameEditLayout != null) {
				TextInputEditText groupNameEditView = (TextInputEditText) ViewBindings.findChildViewById(root, id = R.id.groupNameEditView);
				if (groupNameEditView != null) {
					return new DialogGroupNameBinding((ConstraintLayout) root, confirmButton,
                        groupNameEditLayout, groupNameEditView);
				}
			}
		}
		// For example, if only groupNameEditView is absent, two checks pass and the message
		// reports the resource name of R.id.groupNameEditView.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
