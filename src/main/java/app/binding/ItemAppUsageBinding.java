/*
 * Binds the item_app_usage row: a ConstraintLayout root with an icon and three TextViews for
 * label, package and usage text. inflate inflates against the parent without attaching, adds the
 * root to it when attachToParent is true, then looks up the four children in the order icon,
 * label, package, usage. The first null lookup ends the block and becomes the exception message.
 * When all four are found, every field of the returned binding refers to a view in the new
 * hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;

public final class ItemAppUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appIconView;

  @NonNull
  public final TextView appLabelView;

  @NonNull
  public final TextView appPkgView;

  @NonNull
  public final TextView appUsageView;

  public ItemAppUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appIconView, @NonNull TextView appLabelView,
      @NonNull TextView appPkgView, @NonNull TextView appUsageView) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appLabelView = appLabelView;
    this.appPkgView = appPkgView;
    this.appUsageView = appUsageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      // id is reassigned before each lookup so that at any break it names the view just searched
      // for; e.g. if appPkgView is missing, the message ends with id/appPkgView and appUsageView
      // is never looked up.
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

      id = R.id.appPkgView;
      TextView appPkgView = ViewBindings.findChildViewById(rootView, id);
      if (appPkgView == null) {
        break missingId;
      }

      id = R.id.appUsageView;
      TextView appUsageView = ViewBindings.findChildViewById(rootView, id);
      if (appUsageView == null) {
        break missingId;
      }

      // The root cast requires item_app_usage's top element to be a ConstraintLayout.
      return new ItemAppUsageBinding((ConstraintLayout) rootView, appIconView, appLabelView,
          appPkgView, appUsageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
