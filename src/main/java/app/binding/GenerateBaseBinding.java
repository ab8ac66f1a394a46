/*
 * Holds typed references to the views of the fragment_generate_base layout: a FrameLayout root, a
 * loading progress bar and an inner FrameLayout for content. The static inflate builds the
 * hierarchy with no parent and checks each required ID in turn. It then either returns a binding
 * or throws, naming the first ID it could not find. Callers attach getRoot() to their own
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.wallpaper.R;

public final class GenerateBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingView;

  @NonNull
  public final FrameLayout fragmentContent;

  public GenerateBaseBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.contentLoadingView = contentLoadingView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached here and the root's XML layout attributes are
    // not turned into layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_generate_base, null, false);
    int viewId;
    // Leaves the block with viewId set to the first view that is missing.
    noViewFound: {
      viewId = R.id.contentLoadingView;
      // contentLoadingView is checked first, so if both views are absent only contentLoadingView
      // appears in the message.
      ContentLoadingProgressBar contentLoadingView = ViewBindings.findChildViewById(rootView, viewId);
      if (contentLoadingView == null) {
        break noViewFound;
      }
      viewId = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, viewId);
      if (fragmentContent == null) {
        break noViewFound;
      }
      return new GenerateBaseBinding((FrameLayout) rootView, contentLoadingView, fragmentContent);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message, e.g.
    // ending in id/fragmentContent when only that view is missing.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
