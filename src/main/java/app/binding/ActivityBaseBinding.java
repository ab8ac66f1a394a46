/*
 * View binding for the activity_base layout. inflate builds the view tree with no parent, then
 * finds the app bar, the content frame and the toolbar by id in that order. It returns a binding
 * holding them, with the root cast to CoordinatorLayout. It stops at the first view that is not
 * found and throws a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityBaseBinding implements ViewBinding {
	public final CoordinatorLayout rootView;
	public final AppBarLayout appBarLayout;
	public final FrameLayout contentRoot;
	public final MaterialToolbar toolBar;
	public ActivityBaseBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, FrameLayout contentRoot,
                              CoordinatorLayout rootLayout, MaterialToolbar toolBar) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.contentRoot = contentRoot;
		this.toolBar = toolBar;
	}
	@Override
	public View getRoot() { return rootView; }
	public static ActivityBaseBinding inflate(LayoutInflater inflater) {
		// A null parent with attachToParent false gives a detached root with no layout params
		// taken from a parent; the caller must attach getRoot() itself.
		View root = inflater.inflate(R.layout.activity_base, null, false);
		// Each lookup writes its id here before it searches, so after a failed check this still
		// names the view that was missing.
		int id;
		AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id = R.id.appBarLayout);
		if (appBarLayout != null) {
			FrameLayout contentRoot = (FrameLayout) ViewBindings.findChildViewById(root, id = R.id.contentRoot);
			if (contentRoot != null) {
				CoordinatorLayout rootLayout = (CoordinatorLayout) root;
				MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(root, id = R.id.toolBar);
				if (toolBar != null) {
					return new ActivityBaseBinding(rootLayout, appBarLayout, contentRoot,
                          rootLayout, toolBar);
				}
			}
		}
		// Reached only when a lookup returned null. For example, if the layout has no toolBar, the
		// first two checks pass, id holds R.id.toolBar, and getResourceName turns it into the full
		// resource name used in the message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
