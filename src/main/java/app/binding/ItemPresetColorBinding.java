/*
 * Binds item_preset_color: a ConstraintLayout root around one ShapeableImageView,
 * colorPreviewView. inflate inflates against the given parent without attaching and adds the root
 * to the parent only when attachToParent is true. It returns a binding once colorPreviewView is
 * found, or throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemPresetColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorPreviewView;

  public ItemPresetColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorPreviewView) {
    this.rootView = rootView;
    this.colorPreviewView = colorPreviewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetColorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false still lets the inflater create layout params of the
    // parent's type for the root.
    View rootView = inflater.inflate(R.layout.item_preset_color, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.colorPreviewView;
      ShapeableImageView colorPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewView == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded, so colorPreviewView is non-null here.
      return new ItemPresetColorBinding((ConstraintLayout) rootView, colorPreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
