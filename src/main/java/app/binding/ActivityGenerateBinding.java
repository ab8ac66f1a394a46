/*
 * View binding for activity_generate. inflate requires that the layout contain the
 * navigationHostFragment container. It then wraps the root, cast to FrameLayout, in a binding
 * whose only field is that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityGenerateBinding implements ViewBinding {
	public final FrameLayout rootView;
	public ActivityGenerateBinding(FrameLayout rootView, FragmentContainerView navigationHostFragment) {
		this.rootView = rootView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static ActivityGenerateBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.activity_generate, null, false);
		FragmentContainerView navigationHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.navigationHostFragment);
		// A missing container makes inflate throw a NullPointerException that carries the resource
		// name of the id, instead of returning a binding.
		if (navigationHostFragment == null) {
			String missingId = root.getResources().getResourceName(R.id.navigationHostFragment);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		return new ActivityGenerateBinding((FrameLayout) root, navigationHostFragment);
	}
}
