/*
 * Binds item_color_group, a ConstraintLayout row with two MaterialCardViews, a RecyclerView of
 * apps, a plain View for the colour preview and a group label. inflate inflates against the parent
 * without attaching and adds the root when attachToParent is true. It then requires five IDs in
 * order, throwing a NullPointerException that names the first absent one. The binding exposes the
 * list, preview and label; the two cards are checked and passed to the constructor but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zensatia.wallpaper.R;

public final class ItemColorGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appListView;

  @NonNull
  public final View colorPreviewView;

  @NonNull
  public final TextView groupLabelView;

  public ItemColorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appCardView, @NonNull RecyclerView appListView,
      @NonNull MaterialCardView colorCardView, @NonNull View colorPreviewView,
      @NonNull TextView groupLabelView) {
    this.rootView = rootView;
    this.appListView = appListView;
    this.colorPreviewView = colorPreviewView;
    this.groupLabelView = groupLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_color_group, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      // Both card lookups take part in the required-view check, so removing appCardView or
      // colorCardView from the layout makes inflate throw even though no field holds them.
      id = R.id.appCardView;
      MaterialCardView appCardView = ViewBindings.findChildViewById(rootView, id);
      if (appCardView == null) {
        break missingId;
      }

      id = R.id.appListView;
      RecyclerView appListView = ViewBindings.findChildViewById(rootView, id);
      if (appListView == null) {
        break missingId;
      }

      id = R.id.colorCardView;
      MaterialCardView colorCardView = ViewBindings.findChildViewById(rootView, id);
      if (colorCardView == null) {
        break missingId;
      }

      id = R.id.colorPreviewView;
      // colorPreviewView is looked up as a plain View, so any element type with this ID satisfies
      // it; ItemGroupInfoBinding, by contrast, requires an ImageView for the same ID name.
      View colorPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewView == null) {
        break missingId;
      }

      id = R.id.groupLabelView;
      TextView groupLabelView = ViewBindings.findChildViewById(rootView, id);
      if (groupLabelView == null) {
        break missingId;
      }

      return new ItemColorGroupBinding((ConstraintLayout) rootView, appCardView, appListView,
          colorCardView, colorPreviewView, groupLabelView);
    }
    // id holds the last ID tried, e.g. R.id.colorCardView when both cards are absent but
    // appCardView happens to exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
