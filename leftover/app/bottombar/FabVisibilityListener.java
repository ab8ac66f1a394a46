/*
 * Animator listener bound to one BottomAppBar: when the animation starts it increments the bar's
 * b0_3 counter, and when it ends it passes the bar to BottomAppBar.w and then sets the bar's T
 * field to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabVisibilityListener extends AnimatorListenerAdapter
{
	public final BottomAppBar bottomAppBar;
	public FabVisibilityListener(BottomAppBar bar) {
		bottomAppBar = bar;
	}
	@Override
	public void onAnimationEnd(Animator animator)
	{
		BottomAppBar.w(bottomAppBar);
		bottomAppBar.T = null;
	}
	@Override
	public void onAnimationStart(Animator animator)
	{
		bottomAppBar.b0_3++;
	}
}
