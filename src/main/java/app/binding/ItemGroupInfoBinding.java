/*
 * Binds item_group_info, whose root is a FrameLayout rather than a ConstraintLayout, containing a
 * MaterialCardView, an ImageView colour preview and a group label. inflate inflates against the
 * parent without attaching and adds the root when attachToParent is true. It then checks cardView,
 * colorPreviewView and groupLabelView in that order. It throws naming the first missing ID;
 * otherwise it returns a binding with all four references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zensatia.wallpaper.R;

public final class ItemGroupInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView colorPreviewView;

  @NonNull
  public final TextView groupLabelView;

  public ItemGroupInfoBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView colorPreviewView, @NonNull TextView groupLabelView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.colorPreviewView = colorPreviewView;
    this.groupLabelView = groupLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_group_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.colorPreviewView;
      // Here the preview must be an ImageView or subclass; another view type with this ID fails
      // the assignment with ClassCastException instead of the missing-view error.
      ImageView colorPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewView == null) {
        break missingId;
      }

      id = R.id.groupLabelView;
      TextView groupLabelView = ViewBindings.findChildViewById(rootView, id);
      if (groupLabelView == null) {
        break missingId;
      }

      // The FrameLayout cast must match the layout's root; getRoot() returns that same object.
      return new ItemGroupInfoBinding((FrameLayout) rootView, cardView, colorPreviewView,
          groupLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
