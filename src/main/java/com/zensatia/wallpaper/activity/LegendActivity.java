/*
 * Shows installed apps ordered by group, each row tinted with its group's color, plus a floating
 * card that lists the groups. onStart calls refresh, which empties the row list and runs
 * LoadGroupsTask in the background. That task refills groupInfoList, packageGroupMap and appList,
 * then posts RefreshLegendTask on the main thread. ItemAdapter and GroupAdapter read those same
 * lists, so changes reach the screen only after a notify call. The menu toggles the floating card
 * and a swap mode that shows per-row arrows, and onStop runs pendingTask, which hands a copy of
 * packageGroupMap to a save task.
 */
package com.zensatia.wallpaper.activity;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import app.binding.ActivityLegendBinding;
import app.binding.ItemUsageLegendBinding;
import app.binding.ItemUsageLegendFloatingBinding;
import ext.Extensions;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.entity.AppUsageEntry;
import model.GroupInfo;
import recycler.BaseHolder;
import tools.AppRepository;
import app.animation.AsyncRunner;
import app.animation.FloatAnimator;
import app.animation.InsetsPaddingListener;
import app.animation.NoOpErrorHandler;
import app.ui.refresh.ActivityRefreshListener;
import app.ui.refresh.AppItemClickFunction;
import ui.BaseActivity;
import app.ui.refresh.GroupInfoClickFunction;
import app.ui.refresh.GroupKeyByPackageFunction;
import app.ui.refresh.GroupNavClickHandler;
import app.ui.refresh.PackageGroupChangedFunction;
import app.ui.refresh.RunnableDispatcher;
import app.ui.refresh.SwapModeProperty;
import app.ui.refresh.ViewClickHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LegendActivity extends BaseActivity {


    /**
     * Inflated on the first getBinding call, which onCreate makes before it touches any view.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new BindingInflater(this));
    public final AppRepository appRepository = AppRepository.Companion.create(this);
    public final PackageUsageHelper appSorter = new PackageUsageHelper(this);

    /**
     * These lists are handed to both adapters by reference and refilled in place by
     * LoadGroupsTask, so they must keep their identity; assigning new lists would leave the
     * adapters reading the old ones.
     */
    public final ArrayList<GroupInfo> groupInfoList = new ArrayList<>();
    /**
     * Maps package name to group name. LoadGroupsTask fills it from the repository's categories,
     * and ProcessPackageMapTask copies it when the activity stops.
     */
    public final HashMap<String, String> packageGroupMap = new HashMap<>();
    public final ArrayList<AppUsageEntry> appList = new ArrayList<>();

    /**
     * The handle takes the color of this group when the card opens. The name matches the one
     * LoadGroupsTask gives to apps with no mapping.
     */
    public String defaultGroupName = "DEFAULT_OTHER";
    /**
     * ItemAdapter reads this through SwapModeProperty on each bind to decide whether rows show
     * their arrows.
     */
    public boolean isSwapped = false;
    public boolean isPanelOpen = false;

    /**
     * Drives FloatingPanelAnimator, which slides the card and rotates the handle arrow.
     */
    public final FloatAnimator panelAnimator = new FloatAnimator(
            300L, new FloatingPanelAnimator(this));

    /**
     * A single task reused on every onStop; it runs ProcessPackageMapTask for this activity.
     */
    public final AsyncRunner.AsyncTask<LegendActivity> pendingTask = new AsyncRunner.AsyncTask<>(this,
            NoOpErrorHandler.NO_OP_HANDLER_ALT, ProcessPackageMapTask.INSTANCE);

    @Override
    public int getLayoutId() {
        return R.layout.guide_legend;
    }

    @Override
    public int getMenuId() {
        return R.menu.activity_legent_menu;
    }

    public final ActivityLegendBinding getBinding() {
        return (ActivityLegendBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(getBinding());
        getBinding().swipeRefreshLayout
                .setColorSchemeResources(
                        R.color.colorPrimary,
                        R.color.colorSecondary
                );
        getBinding().swipeRefreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // ItemAdapter receives appList and groupInfoList themselves, not copies, plus callbacks
        // bound to this activity that fill its swap-supplier, row-click, group-name-mapper and
        // rename parameters.
        getBinding().recyclerView.setAdapter(new ItemAdapter(appList, groupInfoList, new SwapModeProperty(this),
                new AppItemClickFunction(this), new GroupKeyByPackageFunction(this),
                new PackageGroupChangedFunction(this)));
        Extensions.applyWindowInsets(getBinding().recyclerView, InsetsPaddingListener.EdgeInsets.TOP);

        // The runnable is posted to the card's queue, so it runs after the view is attached rather
        // than during onCreate.
        getBinding().legendFloatingCardView.post(new RunnableDispatcher(this, 0));


        getBinding().legendFloatingHandleButton.setOnClickListener(new ViewClickHandler(this, 0));

        // The floating group list reads the same groupInfoList as ItemAdapter.
        getBinding().legendFloatingRecyclerView
                .setAdapter(new GroupAdapter(groupInfoList, new GroupInfoClickFunction(this)));
        getBinding().legendFloatingRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        this, RecyclerView.VERTICAL, false)
        );
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.build:
                // Each press flips the card between shown and hidden.
                isPanelOpen = !isPanelOpen;
                if (isPanelOpen) {
                    int color = 0;
                    // The handle takes the color of the last group named defaultGroupName, or 0,
                    // which is fully transparent, when no group has that name.
                    for (GroupInfo groupInfo : groupInfoList) {
                        if (Objects.equals(groupInfo.name, defaultGroupName)) {
                            color = groupInfo.color;
                        }
                    }
                    getBinding()
                            .legendFloatingHandleColorView
                            .setBackgroundColor(color);
                } else {
                    // Only the closing path drives panelAnimator here; opening just makes the card
                    // visible.
                    panelAnimator.animateTo(false, 1.0F, 0.0F, 0L);
                }
                // Card and handle share one visibility; both lines yield VISIBLE exactly when
                // isPanelOpen is true.
                getBinding().legendFloatingCardView.setVisibility(isPanelOpen ? View.VISIBLE : View.INVISIBLE);
                getBinding().legendFloatingHandleButton.setVisibility(!isPanelOpen ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.swap:
                // Rebinding every row makes each ItemHolder re-read the flag and show or hide its
                // arrows. notifyDataSetChanged also makes ItemAdapter rebuild its group snapshot.
                isSwapped = !isSwapped;
                RecyclerView.Adapter<?> swapAdapter = getBinding()
                        .recyclerView
                        .getAdapter();
                if (swapAdapter != null) {
                    swapAdapter.notifyDataSetChanged();
                }
                break;
            default:
                // Other items go to BaseActivity; the two handled cases report the event as
                // consumed.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the activity becomes visible, so the rows reflect the repository's
        // current state.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // pendingTask is cancelled and then handed to AsyncRunner again. Its ProcessPackageMapTask
        // copies packageGroupMap when it runs.
        pendingTask.cancel();
        AsyncRunner.execute(pendingTask);
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        getBinding().swipeRefreshLayout.setRefreshing(true);
        // LoadGroupsTask appends to appList without clearing it, so skipping this clear would
        // duplicate every row.
        appList.clear();
        RecyclerView.Adapter<?> adapter = getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            // Shows the empty list at once, rather than stale rows, while the load runs.
            adapter.notifyDataSetChanged();
        }
        // When the load finishes, LoadGroupsTask posts RefreshLegendTask back to the main thread.
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>(this,
                NoOpErrorHandler.NO_OP_HANDLER,
                LoadGroupsTask.INSTANCE));
    }

    public static final int ZERO_INDEX = 0;

    /**
     * Row view holder. It keeps its own copy of the group colors, tagged with the ItemAdapter
     * groupVersion it was copied from, and paints the row's color swatch through a
     * GradientDrawable.
     */
    public static final class ItemHolder extends BaseHolder {

        public final ItemUsageLegendBinding binding;
        public final Function2<Integer, Integer, Unit> onColorPick;
        public final Function1<Integer, Unit> onClick;
        /**
         * Index into colors for the row's current group; -1 until the first bind.
         */
        public int selectedIndex = -1;
        public boolean isSwapped = false;
        /**
         * -1 never equals groupVersion, which is already 1 after the adapter constructor's rebuild
         * and only grows, so the first bind always copies the colors.
         */
        public int colorVersion = -1;

        public final ArrayList<Integer> colors = new ArrayList<>();
        public final GradientDrawable gradientDrawable;

        @SuppressWarnings("unchecked")
        public ItemHolder(
                ItemUsageLegendBinding binding,
                Function2<? super Integer, ? super Integer, Unit> onColorPick,
                Function1<? super Integer, Unit> onClick
                           ) {
            super(binding);
            this.binding = binding;
            this.onColorPick = (Function2<Integer, Integer, Unit>) onColorPick;
            this.onClick = (Function1<Integer, Unit>) onClick;
            gradientDrawable = new GradientDrawable();
            itemView.setOnClickListener(new GroupNavClickHandler(this, ZERO_INDEX));
            // The swatch shows gradientDrawable, so later color changes on that drawable repaint
            // the view without setting a new drawable.
            binding.legendColorView.setImageDrawable(gradientDrawable);
            binding.legendLeftArray.setOnClickListener(new ViewClickHandler(this, 1));
            binding.legendRightArray.setOnClickListener(new GroupNavClickHandler(this,1));
        }

        /**
         * Returns 0 when colors is empty or when position falls outside 0 to size - 1, for example
         * position -1 or 3 with three colors.
         */
        public final int colorAt(int position) {
            if (colors.isEmpty()) {
                return 0;
            }
            if (position < 0 || position >= colors.size()) {
                return 0;
            }
            return colors.get(position);
        }

        /**
         * Repaints the swatch for index and reports a real change through onColorPick, passing the
         * adapter position and the new index. Selecting the current index again fires no callback.
         */
        public final void selectIndex(int index) {
            GradientDrawable drawable = gradientDrawable;
            int color = colorAt(index);
            // A changed color rebuilds the gradient; an equal color only requests a redraw.
            if (color != drawable.color) {
                drawable.color = color;
                drawable.updateShader();
            } else {
                drawable.invalidateSelf();
            }
            if (selectedIndex != index) {
                selectedIndex = index;
                onColorPick.invoke(getAdapterPosition(), index);
            }
            updateArrows(isSwapped);
        }

        /**
         * Arrows appear only in swap mode: left when a lower index exists, right when a higher one
         * does. With three colors, index 0 shows only the right arrow and index 2 only the left.
         * With no colors, size - 1 is -1, so the right arrow stays hidden.
         */
        public final void updateArrows(boolean isSwapped) {
            binding.legendLeftArray.setVisibility(isSwapped && selectedIndex > ZERO_INDEX ?
                    View.VISIBLE : View.INVISIBLE);
            binding.legendRightArray.setVisibility(isSwapped && selectedIndex < colors.size() - 1 ?
                    View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Adapter for the app rows. It keeps a flattened copy of the groups' colors and names,
     * refreshed whenever notifyDataSetChanged fires onChanged. Each refresh bumps groupVersion so
     * holders can tell when their own color copies are stale.
     */
    public static final class ItemAdapter extends RecyclerView.Adapter {

        public final List<AppUsageEntry> items;
        public final List<GroupInfo> groups;
        public final Function0<Boolean> swapSupplier;
        public final Function1<Integer, Unit> onItemClick;
        public final Function1<String, String> groupNameMapper;
        public final Function2<String, String, Unit> onRename;
        public int groupVersion = 0;

        @SuppressWarnings("unchecked")
        public ItemAdapter(
                List<AppUsageEntry> data,
                List<GroupInfo> groupInfo,
                Function0<Boolean> swap,
                Function1<? super Integer, Unit> onItemClick,
                Function1<? super String, String> groupNameMapper,
                Function2<? super String, ? super String, Unit> onRename
                           ) {
            this.items = data;
            this.groups = groupInfo;
            this.swapSupplier = swap;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
            this.groupNameMapper = (Function1<String, String>) groupNameMapper;
            this.onRename = (Function2<String, String, Unit>) onRename;
            // Field initializers, including colorList and groupNameList declared below, run before
            // this body, so the lists already exist here.
            rebuildGroups();
            // Only notifyDataSetChanged reaches onChanged; range notifications such as
            // notifyItemChanged leave the snapshot as it is.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rebuildGroups();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                // A new ChangeGroupNameRef is built for each holder and passed as its onColorPick.
                ChangeGroupNameRef onChangeGroup = new ChangeGroupNameRef(this);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Calls the binding's static inflate(inflater, parent, false). Passing false leaves
                // attaching the row to RecyclerView.
                Object bindView = ItemUsageLegendBinding.class
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, Boolean.FALSE);
                if (!(bindView instanceof ItemUsageLegendBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + ItemUsageLegendBinding.class.getName());
                }
                ItemHolder holder = new ItemHolder(
                        (ItemUsageLegendBinding) bindView,
                        onChangeGroup,
                        onItemClick
                );
                return holder;
            } catch (Throwable throwable) {
                // Reflection failures leave here as their own types. Errors thrown inside inflate arrive
                // wrapped in InvocationTargetException.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            ItemHolder holder = (ItemHolder) h;
            AppUsageEntry item = items.get(position);
            // Finds the row's group name through groupNameMapper, then that name's position in the
            // snapshot. A name not in the list gives -1, which falls back to index 0, the first
            // group. With groups A, B and C, a package mapped to B gets index 1.
            int index = groupNameList.indexOf(groupNameMapper.invoke(item.packageName));
            if (index < 0) {
                index = 0;
            }
            // Give the holder the current color list when the groups changed since its last bind
            if (groupVersion != holder.colorVersion) {
                holder.colors.clear();
                holder.colors.addAll(colorList);
                holder.colorVersion = groupVersion;
            }
            boolean isSwapped = swapSupplier.invoke();
            // selectedIndex is set directly rather than through selectIndex, so binding never
            // fires onColorPick.
            holder.selectedIndex = index;
            holder.isSwapped = isSwapped;
            holder.updateArrows(isSwapped);
            GradientDrawable drawable = holder.gradientDrawable;
            int color = holder.colorAt(index);
            if (color != drawable.color) {
                drawable.color = color;
                drawable.updateShader();
            } else {
                drawable.invalidateSelf();
            }
            holder.binding.appIconView.setImageDrawable(item.icon);
            holder.binding.appLabelView.setText(item.label);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final ArrayList<Integer> colorList = new ArrayList<>();
        public final ArrayList<String> groupNameList = new ArrayList<>();

        /**
         * Called from the constructor and on every onChanged. It copies each group's color and
         * name in list order, so a position in colorList matches the same position in
         * groupNameList.
         */
        public final void rebuildGroups() {
            groupVersion++;
            colorList.clear();
            groupNameList.clear();
            for (GroupInfo groupInfo : groups) {
                colorList.add(groupInfo.color);
                groupNameList.add(groupInfo.name);
            }
        }

        // Rethrows the checked exceptions of the reflective inflation unchanged
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }


    /**
     * Fills its bounds with a horizontal ramp from transparent white at the left edge to color at
     * the horizontal center, with solid color beyond the center.
     */
    public static final class GradientDrawable extends Drawable {

        public final Paint paint;

        /**
         * Starts nonzero, so a first bind with color 0 still counts as a change and builds the
         * shader.
         */
        public int color = 0xffff0000;

        public GradientDrawable() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        /**
         * The gradient uses absolute bounds coordinates, so it can only be built once bounds are
         * non-empty; onBoundsChange calls this again when the bounds are set.
         */
        public final void updateShader() {
            if (getBounds().isEmpty()) {
                paint.setShader(null);
            } else if (color == 0xFFFFFFFE) {
                paint.setShader(null);
            } else {
                // CLAMP extends the end color past the center. For bounds 0 to 200 wide, x from 0
                // to 100 blends and x from 100 to 200 is solid color.
                paint.setShader(new LinearGradient(
                        getBounds().left, getBounds().exactCenterY(),
                        getBounds().exactCenterX(), getBounds().exactCenterY(),
                        0x00ffffff, color,
                        Shader.TileMode.CLAMP));
                // Only this path requests a redraw.
                invalidateSelf();
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            updateShader();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.drawRect(getBounds(), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the ramp begins fully transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * Adapter for the floating card: one row per group showing its color and name. It reads
     * groupInfoList directly and keeps no snapshot.
     */
    public static final class GroupAdapter extends RecyclerView.Adapter {

        public final List<GroupInfo> groups;
        public final Function1<Integer, Unit> onGroupClick;

        @SuppressWarnings("unchecked")
        public GroupAdapter(List<GroupInfo> data, Function1<? super Integer, Unit> onGroupClick) {
            this.groups = data;
            this.onGroupClick = (Function1<Integer, Unit>) onGroupClick;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Object bindView = ItemUsageLegendFloatingBinding.class
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, Boolean.FALSE);
                if (!(bindView instanceof ItemUsageLegendFloatingBinding)) {
                    throw new InflateException(
                            "Cant inflate ViewBinding " + ItemUsageLegendFloatingBinding.class.getName());
                }
                return new GroupHolder(
                        (ItemUsageLegendFloatingBinding) bindView,
                        onGroupClick
                );
            } catch (Throwable throwable) {
                // Reflection failures keep their own types, the same as in ItemAdapter.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
            GroupHolder holder = (GroupHolder) h;
            GroupInfo item = groups.get(position);
            holder.binding.groupColorView.setBackgroundColor(item.color);
            holder.binding.groupLabelView.setText(item.name);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        // Rethrows the checked exceptions of the reflective inflation unchanged
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * Holder for a floating-card group row; it stores the click callback used by the handler
     * attached to the row.
     */
    public static final class GroupHolder extends BaseHolder {
        public final ItemUsageLegendFloatingBinding binding;
        public final Function1<Integer, Unit> onClick;

        @SuppressWarnings("unchecked")
        public GroupHolder(
                ItemUsageLegendFloatingBinding binding,
                Function1<? super Integer, Unit> onClick
        ) {
            super(binding);
            this.binding = binding;
            this.onClick = (Function1<Integer, Unit>) onClick;
            itemView.setOnClickListener(new ViewClickHandler(this, 2));
        }

    }
}
