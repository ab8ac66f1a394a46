/*
 * Binds item_app_in_group, whose ConstraintLayout root wraps a single ShapeableImageView,
 * appIconView. inflate inflates against the given parent without attaching and adds the root to
 * that parent when attachToParent is true. It then requires appIconView, returning the binding or
 * throwing a NullPointerException naming the missing ID.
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

public final class ItemAppInGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appIconView;

  public ItemAppInGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appIconView) {
    this.rootView = rootView;
    this.appIconView = appIconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_app_in_group, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.appIconView;
      // With just one lookup, the labelled block exits only for this ID, so a failure message
      // always names appIconView.
      ShapeableImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root in item_app_in_group would fail this cast with
      // ClassCastException.
      return new ItemAppInGroupBinding((ConstraintLayout) rootView, appIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
