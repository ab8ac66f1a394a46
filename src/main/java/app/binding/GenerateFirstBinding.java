/*
 * Binds the fragment_generate_first layout. inflate creates it without a parent, confirms that two
 * TextViews and a next button exist, and returns a binding over the ConstraintLayout root. Lookups
 * run in a fixed order and the first missing one ends the search, so the exception names that view
 * even if later ones are also absent.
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

public final class GenerateFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  public GenerateFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintSummaryView, @NonNull TextView hintTitleView,
      @NonNull ExtendedFloatingActionButton nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_generate_first, null, false);
    int viewId;
    // Leaves the block with viewId set to the first view that is missing.
    noViewFound: {
      // The two text views are looked up so that their absence stops inflation; e.g. a layout
      // without hintTitleView throws with that name even when nextBtn is present.
      viewId = R.id.hintSummaryView;
      TextView hintSummaryView = ViewBindings.findChildViewById(rootView, viewId);
      if (hintSummaryView == null) {
        break noViewFound;
      }
      viewId = R.id.hintTitleView;
      TextView hintTitleView = ViewBindings.findChildViewById(rootView, viewId);
      if (hintTitleView == null) {
        break noViewFound;
      }
      viewId = R.id.nextBtn;
      ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (nextBtn == null) {
        break noViewFound;
      }
      // The constructor receives both TextViews too, but assigns only rootView and nextBtn, so the
      // hint views are not reachable from the binding.
      return new GenerateFirstBinding((ConstraintLayout) rootView, hintSummaryView, hintTitleView,
          nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
