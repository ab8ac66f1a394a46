/*
 * Binds item_usage_legend_floating, whose root is a LinearLayout holding a ShapeableImageView for
 * the group colour and a group label. inflate inflates against the parent without attaching and
 * adds the root only when attachToParent is true. It checks groupColorView and then
 * groupLabelView, throwing a NullPointerException that names the first missing one. Otherwise the
 * returned binding has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemUsageLegendFloatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView groupColorView;

  @NonNull
  public final TextView groupLabelView;

  public ItemUsageLegendFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView groupColorView, @NonNull TextView groupLabelView) {
    this.rootView = rootView;
    this.groupColorView = groupColorView;
    this.groupLabelView = groupLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageLegendFloatingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unlike ItemUsageLegendBinding, this layout's root must be a LinearLayout, as the cast below
    // requires.
    View rootView = inflater.inflate(R.layout.item_usage_legend_floating, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.groupColorView;
      ShapeableImageView groupColorView = ViewBindings.findChildViewById(rootView, id);
      if (groupColorView == null) {
        break missingId;
      }

      // Looked up after the colour view, so if both are missing only groupColorView is named.
      id = R.id.groupLabelView;
      TextView groupLabelView = ViewBindings.findChildViewById(rootView, id);
      if (groupLabelView == null) {
        break missingId;
      }

      // getRoot() returns this LinearLayout, the same object added to parent when attachToParent
      // was true.
      return new ItemUsageLegendFloatingBinding((LinearLayout) rootView, groupColorView,
          groupLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
