/*
 * Runs one of eleven click actions, chosen by the kind given at construction, and casts the stored
 * target to the type that action expects. Kinds 0 to 9 each have their own case; any other value,
 * including a negative one, goes to the default. If the kind does not match the target's type, the
 * cast fails when the view is clicked. The actions include checking and saving a palette group
 * name, passing a view holder's position to a callback, opening a release page, closing or
 * cancelling card dialogs, saving a picked color, showing an option list and moving on in the
 * generate flow.
 */
package app.ui.refresh;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.activity.PaletteActivity;
import com.zensatia.wallpaper.activity.SettingsActivity;
import com.zensatia.wallpaper.generate.GenerateFirstFragment;
import com.zensatia.wallpaper.generate.GenerateGroupPreferenceFragment;
import com.zensatia.wallpaper.generate.GenerateGroupingFragment;
import com.zensatia.wallpaper.generate.GenerateRetrievalFragment;

import java.util.Collection;
import java.util.Objects;

import colorpicker.CardDialog;
import colorpicker.CardDialogActions;
import colorpicker.ColorItemChangedCallback;
import colorpicker.ColorPickerPanel;
import colorpicker.GroupDialogContent;
import colorpicker.ListPage;
import functions.UnaryFunction;
import androidx.core.content.ContextCompat;

import app.animation.AddUniqueIdTask;
import app.animation.AsyncRunner;
import app.animation.IntegerList;
import app.animation.KeyedItemList;
import app.animation.NoOpErrorHandler;
import app.ui.base.GroupPreferenceAction;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import model.GroupInfo;
import runtime.RuntimeChecks;

// Shared click listener; "kind" selects which screen action runs.
public final class MultiActionClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v){
        String content;
        EditText editText;
        int messageRes;
        switch (kind) {
            case 0: {
                PaletteActivity target = (PaletteActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                Editable text = target.getBinding().nameInput.getText();
                // Missing text, or text whose toString gives null, is treated as an empty name,
                // which then fails the blank check below.
                if (text == null || (content = text.toString()) == null) {
                    content = "";
                }
                if (!StringsKt.isBlank(content)) {
                    GroupInfo current = target.currentInfo;
                    // Editing an existing group keeps its key.
                    if (current != null) {
                        // The dialog is hidden and the group list refreshed straight away, without
                        // waiting for the async upsert to call back.
                        target.paletteData.upsertAsync(current.key, content, target.getCardBinding().currentColor,
                                new GroupInfoEditedCallback(target));
                        target.hideDialog();
                        target.refreshGroups();
                        return;
                    }
                    KeyedItemList store = target.paletteData;
                    GroupInfo defaultInfo = GroupInfo.DEFAULT;
                    // A new group is only added when no group has the same key.
                    if (store.findByKey(GroupInfo.keyOf(content)) == null) {
                        KeyedItemList paletteData = target.paletteData;
                        int color = target.getCardBinding().currentColor;
                        GroupInfoEditedCallback created = new GroupInfoEditedCallback(target);
                        Objects.requireNonNull(paletteData);
                        // The new group's key is derived from the name with GroupInfo.keyOf, the
                        // same derivation the duplicate check above uses.
                        paletteData.upsertAsync(GroupInfo.keyOf(content), content, color, created);
                        target.hideDialog();
                        target.refreshGroups();
                        return;
                    }
                    // This branch is reached only when the key is already taken. The name field
                    // shows the "content consistent" error and nothing is saved.
                    editText = target.getBinding().nameInput;
                    messageRes = R.string.content_consistent;
                } else {
                    editText = target.getBinding().nameInput;
                    messageRes = R.string.blank_content;
                }
                // Both error paths end here without calling hideDialog, so the dialog stays open
                // and the user can correct the name.
                editText.setError(target.getString(messageRes));
                break;
            }
            case 1: {
                PaletteActivity.PaletteViewHolder holder = (PaletteActivity.PaletteViewHolder) this.target;
                RuntimeChecks.checkParameter(holder, "this$0");
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter is
                // changing, and that value is passed to the callback unchanged.
                holder.callback.invoke(holder.getAdapterPosition());
                break;
            }
            case 2: {
                SettingsActivity target = (SettingsActivity) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                try {
                    // Starts a view intent for the release page. Any failure, such as no app able
                    // to handle the intent, is swallowed.
                    target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://releases.example/app/releases")));
                } catch (Throwable unused) {
                }
                break;
            }
            case 3: {
                GroupDialogContent target = (GroupDialogContent) this.target;
                RuntimeChecks.checkParameter(target, "this$0");
                Function1 onGroupClick = target.onGroupClick;
                // This uses the same empty-string fallback as kind 0 but skips the blank check.
                // The name goes to onGroupClick as it is, and then the dismiss callback runs.
                Editable text = target.getBinding().groupNameEditView.getText();
                if (text == null || (content = text.toString()) == null) {
                    content = "";
                }
                onGroupClick.invoke(content);
                target.invokeDismissCallback();
                break;
            }
            case 4: {
                CardDialog cardDialog = (CardDialog) this.target;
                RuntimeChecks.checkParameter(cardDialog, "this$0");
                cardDialog.dismiss();
                break;
            }
            case 5: {
                CardDialogActions actions = (CardDialogActions) this.target;
                RuntimeChecks.checkParameter(actions, "this$0");
                CardDialog cardDialog = actions.dialog;
                // Cancel does anything only when a dialog is attached and an onCancel callback is
                // set. The dialog is passed to the callback, and this handler does not close it
                // itself.
                if (cardDialog != null) {
                    UnaryFunction callback = actions.onCancel;
                    if (callback != null) {
                        callback.invoke(cardDialog);
                        break;
                    }
                }
                break;
            }
            case 6: {
                ColorPickerPanel panel = (ColorPickerPanel) this.target;
                RuntimeChecks.checkParameter(panel, "this$0");
                // The color is read once, so the value saved and the value passed to
                // onColorSelected are the same even if the panel's color changes afterwards.
                int value = panel.currentColor;
                IntegerList store = panel.colorList;
                ColorItemChangedCallback callback = new ColorItemChangedCallback(panel);
                Objects.requireNonNull(store);
                AddUniqueIdTask action = new AddUniqueIdTask(value, callback);
                AsyncRunner.AsyncTask task = new AsyncRunner.AsyncTask<>(store, NoOpErrorHandler.NO_OP_HANDLER, action);
                AsyncRunner helper = AsyncRunner.instance;
                // The color is saved through AsyncRunner with the no-op error handler. onColorSelected
                // is called right after the task is handed over, not from the save callback.
                AsyncRunner.execute(task);
                Function1 onColorSelected = panel.onColorSelected;
                if (onColorSelected != null) {
                    onColorSelected.invoke(value);
                    break;
                }
                break;
            }
            case 7: {
                GenerateFirstFragment fragment = (GenerateFirstFragment) this.target;
                RuntimeChecks.checkParameter(fragment, "this$0");
                // Moves the generate flow on from its first step.
                fragment.navigateToDestination();
                break;
            }
            case 8: {
                GenerateGroupPreferenceFragment fragment = (GenerateGroupPreferenceFragment) this.target;
                RuntimeChecks.checkParameter(fragment, "this$0");
                FragmentActivity activity;
                // The fragment's activity may be null. The list state is filled either way, but
                // the dialog is built and shown only when an activity exists.
                ListPage.ListState listState = new ListPage.ListState(activity = fragment.getActivity());
                // The options are laid out in three columns.
                listState.columns = 3;
                String[] data = (String[]) fragment.options.getValue();
                RuntimeChecks.checkParameter(data, "data");
                // The old items are cleared before the option array is added, so the list holds
                // exactly the fragment's current options, in array order.
                listState.items.clear();
                Collection items = listState.items;
                RuntimeChecks.checkParameter(items, "<this>");
                items.addAll(ArraysKt.asList(data));
                // Choosing an option is handled by a GroupPreferenceAction bound to this fragment.
                listState.onSelected = new GroupPreferenceAction(fragment);
                if (activity != null) {
                    CardDialog defaultDialog = CardDialog.NONE;
                    CardDialog.CardDialogBuilder builder = CardDialog.with(activity);
                    // The dialog's content comes from a WallpaperRefreshListener built around this
                    // list state.
                    builder.contentFactory = new WallpaperRefreshListener(listState);
                    CardDialog dialog = builder.build();
                    ContextCompat.getColor(activity, R.color.floatingBackground);
                    dialog.show();
                    break;
                }
                break;
            }
            case 9: {
                GenerateGroupingFragment.GroupViewHolder holder = (GenerateGroupingFragment.GroupViewHolder) this.target;
                RuntimeChecks.checkParameter(holder, "this$0");
                // Passes the holder's adapter position to its color-click callback. The
                // label-click callback on the same holder is called from ViewClickHandler kind 12.
                holder.onColorClick.invoke(holder.getAdapterPosition());
                break;
            }
            default: {
                // Every kind without a case of its own arrives here, and its target is cast to
                // GenerateRetrievalFragment.
                GenerateRetrievalFragment fragment = (GenerateRetrievalFragment) this.target;
                RuntimeChecks.checkParameter(fragment, "this$0");
                fragment.navigateToDestination();
                break;
            }
        }
    }
}
