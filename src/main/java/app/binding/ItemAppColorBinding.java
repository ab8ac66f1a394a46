/*
 * Binds the item_app_color layout, a ConstraintLayout holding a nested RecyclerView, an icon, a
 * label and a Guideline. Unlike the fragment bindings, inflate takes a parent: the layout is
 * inflated against it with attach set to false, then added by hand when attachToParent is true.
 * All four IDs must be present. The binding keeps the root, the nested list, the icon and the
 * label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemAppColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appColorGroup;

  @NonNull
  public final ShapeableImageView appIconView;

  @NonNull
  public final TextView appLabelView;

  public ItemAppColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appColorGroup, @NonNull Guideline appIconEdge,
      @NonNull ShapeableImageView appIconView, @NonNull TextView appLabelView) {
    this.rootView = rootView;
    this.appColorGroup = appColorGroup;
    this.appIconView = appIconView;
    this.appLabelView = appLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppColorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to the
    // parent's type without attaching; attaching, if any, is done by the next step.
    View rootView = inflater.inflate(R.layout.item_app_color, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.appColorGroup;
      RecyclerView appColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (appColorGroup == null) {
        break missingId;
      }

      id = R.id.appIconEdge;
      // The guideline is still required: a layout without appIconEdge throws here, though the
      // binding keeps no field for it.
      Guideline appIconEdge = ViewBindings.findChildViewById(rootView, id);
      if (appIconEdge == null) {
        break missingId;
      }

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

      // The root cast requires item_app_color's top element to be a ConstraintLayout.
      return new ItemAppColorBinding((ConstraintLayout) rootView, appColorGroup, appIconEdge,
          appIconView, appLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
