/*
 * Binds fragment_generate_retrieval, a ConstraintLayout root with a RecyclerView named appList and
 * a next button. inflate creates the views with no parent and looks up appList and then nextBtn.
 * It throws a NullPointerException naming the first one missing; otherwise it returns a binding
 * whose three fields are set.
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

public final class GenerateRetrievalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  public GenerateRetrievalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appList, @NonNull ExtendedFloatingActionButton nextBtn) {
    this.rootView = rootView;
    this.appList = appList;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateRetrievalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's XML layout attributes are not turned into layout
    // parameters here; the caller attaches getRoot() itself.
    View rootView = inflater.inflate(R.layout.fragment_generate_retrieval, null, false);
    int viewId;
    // Leaves the block with viewId set to the first view that is missing.
    noViewFound: {
      viewId = R.id.appList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, viewId);
      if (appList == null) {
        break noViewFound;
      }
      viewId = R.id.nextBtn;
      ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (nextBtn == null) {
        break noViewFound;
      }
      return new GenerateRetrievalBinding((ConstraintLayout) rootView, appList, nextBtn);
    }
    // Reached only through a break, so viewId is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
