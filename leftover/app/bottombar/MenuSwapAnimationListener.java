/*
 * Animator listener that runs its end step only if the animation was not cancelled. That step
 * reads the bar's c0; if it is nonzero, the step resets c0 to 0, clears the bar's menu and passes
 * the value to n. It then builds a MenuTranslationRunnable for the stored view, offset and rtl
 * flag. After a menu swap the runnable is queued with View.post, so it runs on a later pass of the
 * UI thread; otherwise it runs at once.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuSwapAnimationListener extends AnimatorListenerAdapter
{
	public final BottomAppBar bottomAppBar;
	public final ActionMenuView actionMenuView;
	public final  int offset;
	public final boolean rtl;
	/**
	 * Needed because Animator calls onAnimationEnd after onAnimationCancel as well; this flag
	 * keeps a cancelled run from swapping or moving the menu.
	 */
	public boolean cancelled;
	public MenuSwapAnimationListener(BottomAppBar bar,ActionMenuView view,int i,boolean m)
	{
		bottomAppBar = bar;
		actionMenuView = view;
		offset = i;
		rtl = m;
	}
	@Override
	public void onAnimationCancel(Animator animator)
	{
		cancelled = true;
	}
	@Override
	public void onAnimationEnd(Animator animator)
	{
		if (!cancelled)
		{
			BottomAppBar bar = this.bottomAppBar;
			int pendingMenu = bar.c0;
			boolean shouldPost = pendingMenu != 0;
			if (pendingMenu != 0) {
				// Cleared before n runs, so a later end event finds 0 and does not apply the same
				// value again.
				bar.c0 = 0;
				bar.getMenu().clear();
				bar.n(pendingMenu);
			}
			BottomAppBar bar1 = this.bottomAppBar;
			ActionMenuView menuView = this.actionMenuView;
			int menuOffset = this.offset;
			boolean isRtl = rtl;
			MenuTranslationRunnable translation = new MenuTranslationRunnable(bar1,menuView,menuOffset,isRtl) ;
			if (shouldPost) {
				menuView.post(translation);
			} else {
				translation.run();
			}
		}
	}
}
