/*
 * Binds fragment_generate_group_preference, whose ConstraintLayout root holds a TextView with the
 * ID groupCountSpinner, a hint TextView and a next button. inflate inflates the layout with no
 * parent, then looks up the three IDs in order. The first one not found leaves the labelled block
 * and is reported through a NullPointerException with its resource name. The binding keeps the
 * root, the count view and the button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensatia.wallpaper.R;

public final class GenerateGroupPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupCountSpinner;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  public GenerateGroupPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupCountSpinner, @NonNull TextView hintSummaryView,
      @NonNull ExtendedFloatingActionButton nextBtn) {
    this.rootView = rootView;
    this.groupCountSpinner = groupCountSpinner;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateGroupPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_generate_group_preference, null, false);
    int viewId;
    // Leaves the block with viewId set to the first view that is missing.
    noViewFound: {
      viewId = R.id.groupCountSpinner;
      // The lookup is typed TextView, so the element with this ID must be a TextView or subclass,
      // or the assignment fails with ClassCastException instead of the missing-view error.
      TextView groupCountSpinner = ViewBindings.findChildViewById(rootView, viewId);
      if (groupCountSpinner == null) {
        break noViewFound;
      }
      viewId = R.id.hintSummaryView;
      TextView hintSummaryView = ViewBindings.findChildViewById(rootView, viewId);
      if (hintSummaryView == null) {
        break noViewFound;
      }
      viewId = R.id.nextBtn;
      ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (nextBtn == null) {
        break noViewFound;
      }
      return new GenerateGroupPreferenceBinding((ConstraintLayout) rootView, groupCountSpinner,
          hintSummaryView, nextBtn);
    }
    // viewId still holds the ID assigned just before the failed lookup, e.g. R.id.hintSummaryView
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
