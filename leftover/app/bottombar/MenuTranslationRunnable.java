/*
 * Runnable that sets an ActionMenuView's translationX to the value BottomAppBar.z returns for that
 * view, the stored offset and the rtl flag. Its arguments are fixed at construction, so it gives
 * the same call whether it runs at once or is posted to run later.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable
{
	public final BottomAppBar bottomAppBar;
	public final ActionMenuView actionMenuView;
	public final int offset;
	public final boolean rtl;
	public MenuTranslationRunnable(BottomAppBar bar,ActionMenuView view, int i,boolean m)
	{
		bottomAppBar = bar;
		actionMenuView = view;
		offset = i;
		rtl = m;
	}
	@Override
	public void run()
	{
		ActionMenuView menuView = this.actionMenuView;
		menuView.setTranslationX(bottomAppBar.z(menuView, offset, rtl));
	}
}
