/*
 * View binding for activity_legend. inflate builds the layout with no parent and finds, in order,
 * a floating card, its handle arrow, handle button and handle color view, a floating list, a main
 * RecyclerView and a SwipeRefreshLayout. The nested null checks return a binding only when every
 * view is present. The first absent view drops out to a single throw, which names that view
 * through the id assigned last. The root is cast to ConstraintLayout and stored twice: as rootView
 * for getRoot, and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityLegendBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final MaterialCardView legendFloatingCardView;
	public final ImageView legendFloatingHandleArrow;
	public final FrameLayout legendFloatingHandleButton;
	public final ShapeableImageView legendFloatingHandleColorView;
	public final RecyclerView legendFloatingRecyclerView;
	/**
	 * Same object as rootView, because inflate passes the cast root in both positions.
	 */
	public final ConstraintLayout rootLayout;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Only assigns fields and does no lookups or null checks, so code that calls it directly must
	 * pass complete, non-null views.
	 */
	public ActivityLegendBinding(ConstraintLayout rootView, MaterialCardView legendFloatingCardView,
                                ImageView legendFloatingHandleArrow, FrameLayout legendFloatingHandleButton, ShapeableImageView legendFloatingHandleColorView,
                                RecyclerView legendFloatingRecyclerView, ConstraintLayout rootLayout, RecyclerView recyclerView,
                                SwipeRefreshLayout swipeRefreshLayout) {
		this.rootView = rootView;
		this.legendFloatingCardView = legendFloatingCardView;
		this.legendFloatingHandleArrow = legendFloatingHandleArrow;
		this.legendFloatingHandleButton = legendFloatingHandleButton;
		this.legendFloatingHandleColorView = legendFloatingHandleColorView;
		this.legendFloatingRecyclerView = legendFloatingRecyclerView;
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
	}
	@Override
	public View getRoot() { return rootView; }
	/**
	 * Inflates a new view tree on every call and caches nothing, so each binding has its own set
	 * of views.
	 */
	public static ActivityLegendBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.activity_legend, null, false);
		// Updated by every lookup in the chain before it searches; the final throw reads it to
		// find which view failed.
		int id;
		MaterialCardView legendFloatingCardView = (MaterialCardView) ViewBindings.findChildViewById(root, id = R.id.legendFloatingCardView);
		if (legendFloatingCardView != null) {
			ImageView legendFloatingHandleArrow = (ImageView) ViewBindings.findChildViewById(root, id = R.id.legendFloatingHandleArrow);
			if (legendFloatingHandleArrow != null) {
				FrameLayout legendFloatingHandleButton = (FrameLayout) ViewBindings.findChildViewById(root, id = R.id.legendFloatingHandleButton);
				if (legendFloatingHandleButton != null) {
					ShapeableImageView legendFloatingHandleColorView = (ShapeableImageView) ViewBindings.findChildViewById(root,
							id = R.id.legendFloatingHandleColorView);
					if (legendFloatingHandleColorView != null) {
						RecyclerView legendFloatingRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
								id = R.id.legendFloatingRecyclerView);
						if (legendFloatingRecyclerView != null) {
							// If the layout's top element is not a ConstraintLayout, this cast
							// throws ClassCastException before the last two lookups run, instead
							// of the missing-view exception.
							ConstraintLayout rootLayout = (ConstraintLayout) root;
							RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id = R.id.recyclerView);
							if (recyclerView != null) {
								SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root,
										id = R.id.swipeRefreshLayout);
								if (swipeRefreshLayout != null) {
									return new ActivityLegendBinding(rootLayout,
                                          legendFloatingCardView, legendFloatingHandleArrow,
                                          legendFloatingHandleButton,
                                          legendFloatingHandleColorView,
                                          legendFloatingRecyclerView,
                                          rootLayout, recyclerView,
                                          swipeRefreshLayout);
								}
							}
						}
					}
				}
			}
		}
		// For example, if only swipeRefreshLayout is absent, the six earlier lookups succeed, id
		// holds R.id.swipeRefreshLayout, and the message ends with that id's full resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
