/*
 * View binding for activity_palette. inflate finds eight views by id in a fixed order and passes
 * them to the constructor. The constructor stores seven of them under field names that differ from
 * their ids. The first failed lookup stops inflate with a NullPointerException naming the missing
 * resource. The groupNameEditLayout TextInputLayout is required by inflate but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaletteBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	/**
	 * Image view found under the colorPreviewView id.
	 */
	public final ShapeableImageView colorPreview;
	public final MaterialButton confirmButton;
	/**
	 * View found under the dialogTouchInterceptView id. It is typed as a plain View, so its lookup
	 * needs no cast.
	 */
	public final View dialogMask;
	public final MaterialCardView groupInfoCardView;
	/**
	 * RecyclerView found under the groupInfoView id.
	 */
	public final RecyclerView groupList;
	/**
	 * Edit text found under the groupNameEditView id.
	 */
	public final TextInputEditText nameInput;
	/**
	 * Card found under the paletteCardView id.
	 */
	public final MaterialCardView dialogPanel;
	/**
	 * Matches arguments to fields by position, not by name; for example, paletteCardView becomes
	 * dialogPanel, and groupNameEditLayout is not assigned.
	 */
	public ActivityPaletteBinding(ConstraintLayout rootView, ShapeableImageView colorPreviewView,
                                 MaterialButton confirmButton, View dialogTouchInterceptView, MaterialCardView groupInfoCardView,
                                 RecyclerView groupInfoView, TextInputLayout groupNameEditLayout,
                                 TextInputEditText groupNameEditView,
                                 MaterialCardView paletteCardView) {
		this.rootView = rootView;
		this.colorPreview = colorPreviewView;
		this.confirmButton = confirmButton;
		this.dialogMask = dialogTouchInterceptView;
		this.groupInfoCardView = groupInfoCardView;
		this.groupList = groupInfoView;
		this.nameInput = groupNameEditView;
		this.dialogPanel = paletteCardView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static ActivityPaletteBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.activity_palette, null, false);
		// Set by each lookup before it searches, so the throw below can name the view that failed.
		int id;
		ShapeableImageView colorPreviewView = (ShapeableImageView) ViewBindings.findChildViewById(root, id = R.id.colorPreviewView);
		if (colorPreviewView != null) {
			MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, id = R.id.confirmButton);
			if (confirmButton != null) {
				View dialogTouchInterceptView = ViewBindings.findChildViewById(root, id = R.id.dialogTouchInterceptView);
				if (dialogTouchInterceptView != null) {
					MaterialCardView groupInfoCardView = (MaterialCardView) ViewBindings.findChildViewById(root, id = R.id.groupInfoCardView);
					if (groupInfoCardView != null) {
						RecyclerView groupInfoView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.groupInfoView);
						if (groupInfoView != null) {
							TextInputLayout groupNameEditLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id = R.id.groupNameEditLayout);
							if (groupNameEditLayout != null) {
								TextInputEditText groupNameEditView = (TextInputEditText) ViewBindings.findChildViewById(root, id = R.id.groupNameEditView);
								if (groupNameEditView != null) {
									MaterialCardView paletteCardView = (MaterialCardView) ViewBindings.findChildViewById(root, id = R.id.paletteCardView);
									if (paletteCardView != null) {
										return new ActivityPaletteBinding((ConstraintLayout) root,
                                        colorPreviewView, confirmButton, dialogTouchInterceptView,
                                        groupInfoCardView, groupInfoView, groupNameEditLayout, groupNameEditView,
                                        paletteCardView);
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if every view except paletteCardView is present, seven checks pass, id
		// holds R.id.paletteCardView, and the message names that resource.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
