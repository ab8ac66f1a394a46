/*
 * Binds item_select_color: a ConstraintLayout root with a ShapeableImageView preview and a
 * FrameLayout named colorSelectView. inflate inflates against the parent without attaching and
 * adds the root only when attachToParent is true. It then requires both IDs in order; the first
 * missing one is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorPreviewView;

  @NonNull
  public final FrameLayout colorSelectView;

  public ItemSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorPreviewView, @NonNull FrameLayout colorSelectView) {
    this.rootView = rootView;
    this.colorPreviewView = colorPreviewView;
    this.colorSelectView = colorSelectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_select_color, parent, false);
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

      id = R.id.colorSelectView;
      // Checked after the preview, so when both are absent the message names colorPreviewView.
      FrameLayout colorSelectView = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectView == null) {
        break missingId;
      }

      return new ItemSelectColorBinding((ConstraintLayout) rootView, colorPreviewView,
          colorSelectView);
    }
    // getResourceName resolves the int ID to a package:id/name string; an ID unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
