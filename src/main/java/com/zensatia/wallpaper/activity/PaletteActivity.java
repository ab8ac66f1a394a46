/*
 * Lists the saved colour groups and edits them in a sliding card that holds the name field and a
 * ColorPickerPanel. paletteData.items is loaded from Settings and shared with the adapter.
 * showInfo fills the card and plays dialogAnimator forward, hideDialog plays it back, and each
 * animation step moves the panel and fades the mask. refreshGroups redraws the list and saves the
 * settings in the background; the helper objects wired in onCreate for taps, swipes, colour
 * changes and the confirm button each receive this activity.
 */
package com.zensatia.wallpaper.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.R;

import java.util.List;

import app.animation.AsyncRunner;
import app.animation.FloatAnimator;
import app.animation.KeyedItemList;
import app.animation.NoOpErrorHandler;
import app.binding.ActivityPaletteBinding;
import app.binding.DialogColorBinding;
import app.binding.ItemGroupInfoBinding;
import app.ui.refresh.GroupInfoSwipeListener;
import app.ui.refresh.MultiActionClickHandler;
import app.ui.refresh.NoOpTouchListener;
import app.ui.refresh.PaletteColorChangeFunction;
import app.ui.refresh.PaletteDispatchRunnable;
import app.ui.refresh.PaletteGroupClickFunction;
import app.ui.refresh.PaletteHideControlsFunction;
import app.ui.refresh.PaletteShowControlsFunction;
import app.ui.refresh.ViewClickHandler;
import colorpicker.ColorPickerPanel;
import kotlin.Unit;
import list.ListTouchHelper;
import model.GroupInfo;
import recycler.BaseHolder;
import ui.BaseActivity;
import util.Settings;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The palette: the saved colour groups, a card to add or edit a group's name and colour (with the
 * colour picker inside it), swipe to delete; every change is saved for the wallpaper.
 */
public final class PaletteActivity extends BaseActivity {
    public final kotlin.Lazy binding = LazyKt.lazy(() -> ActivityPaletteBinding.inflate(getLayoutInflater()));
    /**
     * The picker panel is built on first use; onCreate makes that first use when it adds the
     * panel's root to the layout.
     */
    public final kotlin.Lazy cardBinding = LazyKt.lazy(() -> new ColorPickerPanel(DialogColorBinding.inflate(getLayoutInflater())));
    /**
     * Its items list is handed to the adapter as is, so changes to it show after a notify.
     */
    public final KeyedItemList paletteData = new KeyedItemList();
    /**
     * Assigned in onCreate and null before it.
     */
    public Settings settings;
    /** The group shown in the card, or null while a new one is added. */
    public GroupInfo currentInfo;
    /**
     * Runs over 300 ms, feeding each progress value to onDialogAnimationUpdate.
     */
    public final FloatAnimator dialogAnimator = new FloatAnimator(300L, progress -> {
        onDialogAnimationUpdate(progress);
        return Unit.INSTANCE;
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_palette;
    }

    /** This screen has no menu. */
    @Override
    public int getMenuId() {
        return 0;
    }

    public final ActivityPaletteBinding getBinding() {
        return (ActivityPaletteBinding) binding.getValue();
    }

    public final ColorPickerPanel getCardBinding() {
        return (ColorPickerPanel) cardBinding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(getBinding());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        baseBinding.toolBar.setNavigationOnClickListener(new ViewClickHandler(this, 4));
        settings = Settings.Companion.getInstance(this);
        // The saved groups fill the list before the adapter is attached.
        paletteData.items.addAll(settings.getItems());
        getBinding().groupList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().groupList.setAdapter(new PaletteAdapter(paletteData.items, new PaletteGroupClickFunction(this)));
        ListTouchHelper touchHelper = new ListTouchHelper(new GroupInfoSwipeListener(this));
        // Both horizontal swipe directions go to GroupInfoSwipeListener.
        touchHelper.swipeDirection.left = true;
        touchHelper.swipeDirection.right = true;
        touchHelper.attachTo(getBinding().groupList);
        // Tapping the add card opens an empty card and leaves currentInfo null.
        getBinding().groupInfoCardView.setOnClickListener(view -> showInfo(null));
        getBinding().confirmButton.setOnClickListener(new MultiActionClickHandler(this, 0));
        getBinding().dialogMask.setOnTouchListener(NoOpTouchListener.INSTANCE);
        ((ViewGroup) getBinding().colorPreview.getParent()).addView(getCardBinding().binding.getRoot(), 1);
        getCardBinding().onColorChanged = new PaletteColorChangeFunction(this);
        dialogAnimator.setOnStart(new PaletteShowControlsFunction(this));
        dialogAnimator.setOnEnd(new PaletteHideControlsFunction(this));
        // Posted, so it runs after onCreate returns rather than right away.
        getBinding().dialogPanel.post(new PaletteDispatchRunnable(this, 0));
    }

    /** Opens the card on the group, or empty for a new group (null). */
    public final void showInfo(GroupInfo info) {
        currentInfo = info;
        getBinding().nameInput.setText(info == null ? "" : info.name);
        // A new group starts with the colour the picker already shows; an existing one loads its
        // own.
        getCardBinding().setColor(info == null ? getCardBinding().currentColor : info.color);
        getCardBinding().loadPresets();
        dialogAnimator.forward(true);
    }

    public final void hideDialog() {
        dialogAnimator.reverse(true);
    }

    /** Shows the groups anew and saves them for the wallpaper in the background. */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshGroups() {
        // The whole list is redrawn, since the change that led here is not passed in.
        getBinding().groupList.getAdapter().notifyDataSetChanged();
        // Saving runs off the main thread and is given the application context.
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>(this, NoOpErrorHandler.NO_OP_HANDLER,
                new SaveSettingsAction(getApplicationContext())));
    }

    /** 0 is the closed card, 1 the open one. */
    public final void onDialogAnimationUpdate(float progress) {
        getBinding().dialogMask.setAlpha(progress);
        // Progress 0 pushes the panel down by its full height and 1 leaves it in place. With a
        // height of 600 px, 0.25 gives (1 - 0.25) * 600 = 450 px. The mask alpha follows the same
        // progress.
        getBinding().dialogPanel.setTranslationY((1.0f - progress) * getBinding().dialogPanel.getHeight());
    }

    public static final class PaletteAdapter extends RecyclerView.Adapter<PaletteViewHolder> {
        public final List<GroupInfo> items;
        public final Function1 callback;

        public PaletteAdapter(List<GroupInfo> items, Function1 callback) {
            this.items = items;
            this.callback = callback;
        }

        @NonNull
        @Override
        public PaletteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder gets the same tap callback.
            return new PaletteViewHolder(ItemGroupInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    callback);
        }

        @Override
        public void onBindViewHolder(@NonNull PaletteViewHolder holder, int position) {
            GroupInfo info = items.get(position);
            // The row's swatch is a flat drawable of the group colour.
            holder.binding.colorPreviewView.setImageDrawable(new ColorDrawable(info.color));
            holder.binding.groupLabelView.setText(info.name);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A group row; a tap passes its position to callback. */
    public static final class PaletteViewHolder extends BaseHolder {
        public final ItemGroupInfoBinding binding;
        public final Function1 callback;

        public PaletteViewHolder(ItemGroupInfoBinding binding, Function1 callback) {
            super(binding);
            this.binding = binding;
            this.callback = callback;
            // The listener is set once per holder in the constructor, not on each bind, so a
            // recycled row keeps it.
            itemView.setOnClickListener(new MultiActionClickHandler(this, 1));
        }
    }
}
