/*
 * Wraps the fragment_generate_complete layout, exposing its ConstraintLayout root and one extended
 * floating action button. inflate creates the views without a parent and checks that the button
 * exists before building the binding, so a returned binding always has both references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensatia.wallpaper.R;

public final class GenerateCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  public GenerateCompleteBinding(@NonNull ConstraintLayout rootView,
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
  public static GenerateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_generate_complete, null, false);
    // Only one view is required here, so a plain null check takes the place of the labelled block
    // used by the bindings with several lookups.
    ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, R.id.nextBtn);
    if (nextBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.nextBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a ConstraintLayout; any other root type fails
    // here with ClassCastException.
    return new GenerateCompleteBinding((ConstraintLayout) rootView, nextBtn);
  }
}
