/*
 * Binds fragment_generate_grouping: a ConstraintLayout root with a RecyclerView for the group list
 * and a next button. inflate builds the hierarchy without a parent, checks groupListView and then
 * nextBtn, and returns a binding holding both. If either is absent it throws, naming whichever was
 * missing first. Nothing here configures the RecyclerView; it is returned as inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensatia.wallpaper.R;

public final class GenerateGroupingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupListView;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  public GenerateGroupingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupListView, @NonNull ExtendedFloatingActionButton nextBtn) {
    this.rootView = rootView;
    this.groupListView = groupListView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_generate_grouping, null, false);
    int viewId;
    // Leaves the block with viewId set to the first view that is missing.
    noViewFound: {
      viewId = R.id.groupListView;
      // The list is checked before the button, so if both are absent the message names
      // groupListView.
      RecyclerView groupListView = ViewBindings.findChildViewById(rootView, viewId);
      if (groupListView == null) {
        break noViewFound;
      }
      viewId = R.id.nextBtn;
      ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (nextBtn == null) {
        break noViewFound;
      }
      // Reached only after both lookups succeed, so neither constructor argument is null.
      return new GenerateGroupingBinding((ConstraintLayout) rootView, groupListView, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
