/*
 * Runs one of fourteen click actions, chosen by the kind given at construction, and casts the
 * stored target to the type that action expects. Kinds 0 to 12 each have their own case, and every
 * other value goes to the default. Several cases pass a view holder's adapter position to a
 * callback held on that holder. Others toggle the legend panel animation, step a color index down,
 * open system settings or a release page, go back, confirm a card dialog, or move on in the
 * generate flow.
 */
package app.ui.refresh;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.zensatia.wallpaper.activity.LegendActivity;
import com.zensatia.wallpaper.activity.MainActivity;
import com.zensatia.wallpaper.activity.PaletteActivity;
import com.zensatia.wallpaper.activity.SettingsActivity;
import com.zensatia.wallpaper.generate.GenerateCompleteFragment;
import com.zensatia.wallpaper.generate.GenerateGroupPreferenceFragment;
import com.zensatia.wallpaper.generate.GenerateGroupingFragment;
import com.zensatia.wallpaper.generate.GenerateRetrievalFragment;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import colorpicker.CardDialog;
import colorpicker.CardDialogActions;
import colorpicker.ColorPickerPanel;
import colorpicker.ListPage;
import functions.UnaryFunction;
import app.animation.AsyncRunner;
import app.animation.FloatAnimator;
import app.ui.base.GenerateCompleteAction;
import runtime.RuntimeChecks;

// Shared click listener; "kind" selects which screen action runs.
public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                LegendActivity target = (LegendActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // At or near its 0 end the animator runs forward. At any other value, including
                // partway through, it reverses, so each click flips the direction.
                boolean near = target.panelAnimator.isNear(0.0f);
                FloatAnimator animator = target.panelAnimator;
                if (near) {
                    animator.forward(true);
                    break;
                } else {
                    animator.reverse(true);
                    break;
                }
            }
            case 1: {
                LegendActivity.ItemHolder target = (LegendActivity.ItemHolder) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // This is the counterpart to GroupNavClickHandler's other kind. The index stops at
                // 0, so a click while the first color is selected does nothing.
                if (target.selectedIndex > 0) {
                    target.selectIndex(target.selectedIndex - 1);
                }
                break;
            }
            case 2: {
                LegendActivity.GroupHolder target = (LegendActivity.GroupHolder) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // The position is taken at click time and can be RecyclerView.NO_POSITION (-1)
                // while the adapter is changing.
                target.onClick.invoke(target.getAdapterPosition());
                break;
            }
            case 3: {
                MainActivity target = (MainActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                PackageUsageHelper helper = PackageUsageHelper.companion;
                // Opens the usage access settings; a failure is only logged.
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    target.startActivity(intent);
                } catch (Throwable th) {
                    Object[] args = {th};
                    AsyncRunner first = AsyncRunner.instance;
                    // The log line is made of the helper's simple class name followed by the
                    // formatted exception.
                    String tag = String.valueOf(PackageUsageHelper.Companion.class.getSimpleName());
                    AsyncRunner second = AsyncRunner.instance;
                    Log.d("WindowsLauncher", tag + " -> " + AsyncRunner.formatArgs(args));
                }
                break;
            }
            case 4: {
                PaletteActivity target = (PaletteActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                RuntimeChecks.navigateBack(target);
                break;
            }
            case 5: {
                SettingsActivity target = (SettingsActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                try {
                    // This is the same release-page action as MultiActionClickHandler kind 2. A
                    // failure to start a viewer is ignored.
                    target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://releases.example/app/releases")));
                } catch (Throwable unused) {
                }
                break;
            }
            case 6: {
                ListPage.ItemViewHolder target = (ListPage.ItemViewHolder) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                target.onClick.invoke(target.getAdapterPosition());
                break;
            }
            case 7: {
                CardDialogActions target = (CardDialogActions) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                CardDialog cardDialog = target.dialog;
                // Confirm runs only when a dialog is attached and onConfirm is set. The dialog is
                // passed to the callback, just as the cancel action in MultiActionClickHandler
                // kind 5 does.
                if (cardDialog != null) {
                    UnaryFunction callback = target.onConfirm;
                    if (callback != null) {
                        callback.invoke(cardDialog);
                        break;
                    }
                }
                break;
            }
            case 8: {
                ColorPickerPanel.PresetColorHolder target = (ColorPickerPanel.PresetColorHolder) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                target.callback.invoke(target.getAdapterPosition());
                break;
            }
            case 9: {
                GenerateCompleteFragment target = (GenerateCompleteFragment) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // prepareResult runs before the listener check, so the result is prepared even
                // when no listener is set. A listener, if present, then receives a
                // GenerateCompleteAction bound to this fragment.
                target.prepareResult();
                GenerateCompleteFragment.CompleteListener listener = target.listener;
                if (listener != null) {
                    listener.onComplete(new GenerateCompleteAction(target));
                    break;
                }
                break;
            }
            case 10: {
                GenerateGroupPreferenceFragment target = (GenerateGroupPreferenceFragment) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // Moves the generate flow on from the group preference step.
                target.navigateToDestination();
                break;
            }
            case 11: {
                GenerateGroupingFragment target = (GenerateGroupingFragment) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                // Moves the generate flow on from the grouping step.
                target.navigateToDestination();
                break;
            }
            case 12: {
                GenerateGroupingFragment.GroupViewHolder holder =
                        (GenerateGroupingFragment.GroupViewHolder) this.target;
                RuntimeChecks.checkParameter(holder, "this$0");
                // Label clicks on this holder go to onLabelClick, separate from the color clicks
                // that MultiActionClickHandler kind 9 sends to onColorClick.
                holder.onLabelClick.invoke(holder.getAdapterPosition());
                break;
            }
            default: {
                // Every kind above 12, and any negative kind, is treated as a retrieval color
                // holder and reports its adapter position to onColorClick.
                GenerateRetrievalFragment.ColorViewHolder colorViewHolder =
                        (GenerateRetrievalFragment.ColorViewHolder) this.target;
                RuntimeChecks.checkParameter(colorViewHolder, "this$0");
                colorViewHolder.onColorClick.invoke(colorViewHolder.getAdapterPosition());
                break;
            }
        }
    }
}
