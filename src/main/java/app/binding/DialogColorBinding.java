/*
 * View binding for dialog_color. The layout holds a HuePaletteView, a SatValPaletteView and a
 * TransparencyPaletteView, a preview image, a constraint Group, a preset RecyclerView and a
 * confirm button. Two factories build the binding. inflate makes a tree with no parent.
 * inflateWithParent inflates against a parent and can add the result to it. Both run the same
 * seven lookups in the same order and throw a NullPointerException naming the first missing id, so
 * any change to the lookups must be made in both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.view.HuePaletteView;
import com.zensatia.wallpaper.view.SatValPaletteView;
import com.zensatia.wallpaper.view.TransparencyPaletteView;
import androidx.viewbinding.ViewBindings;

public final class DialogColorBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MaterialButton colorConfirmButton;
	public final HuePaletteView huePaletteView;
	public final ShapeableImageView palettePreviewView;
	public final RecyclerView presetColorView;
	/**
	 * ConstraintLayout Group: setting its visibility also changes the visibility of the views it
	 * references.
	 */
	public final Group previewGroup;
	public final SatValPaletteView satValPaletteView;
	public final TransparencyPaletteView transparencyPaletteView;
	/**
	 * Stores the root and all seven views without checking them.
	 */
	public DialogColorBinding(ConstraintLayout rootView, MaterialButton colorConfirmButton,
							 HuePaletteView huePaletteView, ShapeableImageView palettePreviewView, RecyclerView presetColorView,
							 Group previewGroup, SatValPaletteView satValPaletteView,
							 TransparencyPaletteView transparencyPaletteView) {
		this.rootView = rootView;
		this.colorConfirmButton = colorConfirmButton;
		this.huePaletteView = huePaletteView;
		this.palettePreviewView = palettePreviewView;
		this.presetColorView = presetColorView;
		this.previewGroup = previewGroup;
		this.satValPaletteView = satValPaletteView;
		this.transparencyPaletteView = transparencyPaletteView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static DialogColorBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.dialog_color, null, false);
		// Set by each lookup before it searches, so the throw can report which view was missing.
		int id;
		MaterialButton colorConfirmButton = (MaterialButton) ViewBindings.findChildViewById(root, id = R.id.colorConfirmButton);
		if (colorConfirmButton != null) {
			HuePaletteView huePaletteView = (HuePaletteView) ViewBindings.findChildViewById(root, id = R.id.huePaletteView);
			if (huePaletteView != null) {
				ShapeableImageView palettePreviewView = (ShapeableImageView) ViewBindings.findChildViewById(root, id = R.id.palettePreviewView);
				if (palettePreviewView != null) {
					RecyclerView presetColorView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.presetColorView);
					if (presetColorView != null) {
						Group previewGroup = (Group) ViewBindings.findChildViewById(root, id = R.id.previewGroup);
						if (previewGroup != null) {
							SatValPaletteView satValPaletteView = (SatValPaletteView) ViewBindings.findChildViewById(root, id = R.id.satValPaletteView);
							if (satValPaletteView != null) {
								TransparencyPaletteView transparencyPaletteView = (TransparencyPaletteView) ViewBindings.findChildViewById(root,
										id = R.id.transparencyPaletteView);
								if (transparencyPaletteView != null) {
									return new DialogColorBinding((ConstraintLayout) root,
											colorConfirmButton, huePaletteView, palettePreviewView,
											presetColorView,
											previewGroup, satValPaletteView, transparencyPaletteView);
								}
							}
						}
					}
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	/**
	 * parent may be null only when attachToParent is false, since addView is called on it
	 * otherwise.
	 */
	public static DialogColorBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating against parent gives the root layout params generated by that parent. Passing
		// false keeps the return value as the inflated root itself, because inflate with true
		// returns the parent instead.
		View root = inflater.inflate(R.layout.dialog_color, parent, false);
		if (attachToParent) {
			// The view is added before the lookups run, so if one fails and throws, the root stays
			// attached to parent.
			parent.addView(root);
		}
		// Same role as in inflate: it holds the id last looked up, for the error message.
		int id;
		MaterialButton colorConfirmButton = (MaterialButton) ViewBindings.findChildViewById(root, id = R.id.colorConfirmButton);
		if (colorConfirmButton != null) {
			HuePaletteView huePaletteView = (HuePaletteView) ViewBindings.findChildViewById(root, id = R.id.huePaletteView);
			if (huePaletteView != null) {
				ShapeableImageView palettePreviewView = (ShapeableImageView) ViewBindings.findChildViewById(root, id = R.id.palettePreviewView);
				if (palettePreviewView != null) {
					RecyclerView presetColorView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.presetColorView);
					if (presetColorView != null) {
						Group previewGroup = (Group) ViewBindings.findChildViewById(root, id = R.id.previewGroup);
						if (previewGroup != null) {
							SatValPaletteView satValPaletteView = (SatValPaletteView) ViewBindings.findChildViewById(root, id = R.id.satValPaletteView);
							if (satValPaletteView != null) {
								TransparencyPaletteView transparencyPaletteView = (TransparencyPaletteView) ViewBindings.findChildViewById(root,
										id = R.id.transparencyPaletteView);
								if (transparencyPaletteView != null) {
									return new DialogColorBinding((ConstraintLayout) root,
											colorConfirmButton, huePaletteView, palettePreviewView,
											presetColorView,
											previewGroup, satValPaletteView, transparencyPaletteView);
								}
							}
						}
					}
				}
			}
		}
		// For example, if only transparencyPaletteView is missing, six checks pass and the message
		// names R.id.transparencyPaletteView; with attachToParent true, the root has already been
		// added to parent.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
