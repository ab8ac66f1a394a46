/*
 * Binds item_usage_legend, a ConstraintLayout row with an app icon, an app label, a legend colour
 * image and two further images named legendLeftArray and legendRightArray. inflate inflates
 * against the given parent without attaching, adds the root when attachToParent is true, then
 * requires five IDs in declaration order. The first null lookup breaks out of the labelled block
 * and the exception names that ID. When all are found, the binding holds all six views, root
 * included.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemUsageLegendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appIconView;

  @NonNull
  public final TextView appLabelView;

  @NonNull
  public final ImageView legendColorView;

  @NonNull
  public final ImageView legendLeftArray;

  @NonNull
  public final ImageView legendRightArray;

  public ItemUsageLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appIconView, @NonNull TextView appLabelView,
      @NonNull ImageView legendColorView, @NonNull ImageView legendLeftArray,
      @NonNull ImageView legendRightArray) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appLabelView = appLabelView;
    this.legendColorView = legendColorView;
    this.legendLeftArray = legendLeftArray;
    this.legendRightArray = legendRightArray;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageLegendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater build layout params for the root from
    // the parent's type; if parent is null the root's XML layout attributes are not applied.
    View rootView = inflater.inflate(R.layout.item_usage_legend, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.appIconView;
      ShapeableImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.appLabelView;
      TextView appLabelView = ViewBindings.findChildViewById(rootView, id);
      if (appLabelView == null) {
        break missingId;
      }

      id = R.id.legendColorView;
      // The legend colour and both side images are plain ImageViews, unlike the icon, which must
      // be a ShapeableImageView; a type mismatch fails with ClassCastException rather than the
      // missing-view message.
      ImageView legendColorView = ViewBindings.findChildViewById(rootView, id);
      if (legendColorView == null) {
        break missingId;
      }

      id = R.id.legendLeftArray;
      ImageView legendLeftArray = ViewBindings.findChildViewById(rootView, id);
      if (legendLeftArray == null) {
        break missingId;
      }

      id = R.id.legendRightArray;
      ImageView legendRightArray = ViewBindings.findChildViewById(rootView, id);
      if (legendRightArray == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so none of the @NonNull fields is set to null.
      return new ItemUsageLegendBinding((ConstraintLayout) rootView, appIconView, appLabelView,
          legendColorView, legendLeftArray, legendRightArray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
