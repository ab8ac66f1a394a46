/*
 * View binding for activity_main. inflate builds the layout with no parent, then requires a
 * permission button, a permission card, a permission hint text, a list, a swipe-refresh container
 * and a placeholder text, in that order. It returns a binding only when all six are found;
 * otherwise it throws a NullPointerException naming the first missing id. The hint text is checked
 * and passed to the constructor but never assigned to a field, so callers cannot reach it through
 * the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MaterialButton permissionButton;
	public final MaterialCardView permissionDialog;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	public final TextView placeholderView;
	/**
	 * Assigns fields only, with no null checks; callers other than inflate must pass views that
	 * are present.
	 */
	public ActivityMainBinding(ConstraintLayout rootView, MaterialButton permissionButton, MaterialCardView permissionDialog,
                              TextView permissionHintView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                              TextView placeholderView) {
		this.rootView = rootView;
		this.permissionButton = permissionButton;
		this.permissionDialog = permissionDialog;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.placeholderView = placeholderView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.activity_main, null, false);
		// Holds the id of the lookup being made; when a check fails, control falls past all the
		// nested blocks with this still set to the failed id.
		int id;
		MaterialButton permissionButton = (MaterialButton) ViewBindings.findChildViewById(root, id = R.id.permissionButton);
		if (permissionButton != null) {
			MaterialCardView permissionDialog = (MaterialCardView) ViewBindings.findChildViewById(root, id = R.id.permissionDialog);
			if (permissionDialog != null) {
				TextView permissionHintView = (TextView) ViewBindings.findChildViewById(root, id = R.id.permissionHintView);
				if (permissionHintView != null) {
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.recyclerView);
					if (recyclerView != null) {
						SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id = R.id.swipeRefreshLayout);
						if (swipeRefreshLayout != null) {
							TextView placeholderView = (TextView) ViewBindings.findChildViewById(root, id = R.id.placeholderView);
							if (placeholderView != null) {
							// Only this innermost branch returns, so reaching it means all six
							// lookups found views. The cast relies on the top element of
							// activity_main being a ConstraintLayout.
							return new ActivityMainBinding((ConstraintLayout) root,
                            permissionButton, permissionDialog, permissionHintView,
                            recyclerView, swipeRefreshLayout, placeholderView);
							}
						}
					}
				}
			}
		}
		// For example, a layout without placeholderView passes the first five checks and leaves id
		// at R.id.placeholderView, so the message reports that resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
