/*
 * Shows the groups a host produces as horizontal pages, one group per page, snapped into place by
 * PagerSnapHelper. Each page lists its group's app icons in a three-column grid. On every resume
 * the fragment empties groupItems and asks the GroupingListener found at attach to fetchGroups,
 * passing a GroupListAction bound to this fragment as the callback. The adapter also receives
 * ChangeColorAction and ChangeLabelAction. These take a page position and open card dialogs that
 * edit that group's color or name. groupItems is the single list read by the fragment, the adapter
 * and both actions.
 */
package com.zensatia.wallpaper.generate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ext.Extensions;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseNavFragment;
import app.ui.base.GroupListAction;
import app.binding.GenerateGroupingBinding;
import app.binding.ItemAppInGroupBinding;
import app.binding.ItemColorGroupBinding;
import app.entity.AppUsageEntry;
import model.GroupInfo;
import holder.BindingViewHolder;
import app.ui.refresh.MultiActionClickHandler;
import app.ui.refresh.ViewClickHandler;
import app.animation.InsetsPaddingListener;


public final class GenerateGroupingFragment extends BaseNavFragment {
    /**
     * GroupingBindingFactory inflates the layout the first time getBinding() is called.
     */
    public final kotlin.Lazy bindingLazy = LazyKt.lazy(new GroupingBindingFactory(this));
    /**
     * Shared by reference with groupAdapter. After changing it, the adapter must be notified, as
     * onResume() does.
     */
    public final ArrayList<GroupInfo> groupItems = new ArrayList<>();
    /**
     * Built during field setup, before any view exists. The two actions capture this fragment but
     * only read groupItems when they are invoked.
     */
    public final GroupAdapter groupAdapter = new GroupAdapter(this.groupItems, new ChangeColorAction(this), new ChangeLabelAction(this));
    public GroupingListener listener;

    /**
     * The outer adapter has one page per GroupInfo. It reads the shared list directly, so any
     * change to that list needs a notify call before the next layout.
     */
    public static final class GroupAdapter extends RecyclerView.Adapter {
        public final List<GroupInfo> groups;
        /**
         * Both callbacks go to every view holder this adapter creates, and each takes a page
         * position.
         */
        public final Function1<Integer, Unit> onColorClick;
        public final Function1<Integer, Unit> onLabelClick;

        public GroupAdapter(List<GroupInfo> groups, Function1<? super Integer, Unit> onColorClick, Function1<? super Integer, Unit> onLabelClick) {
            this.groups = groups;
            this.onColorClick = (Function1<Integer, Unit>) onColorClick;
            this.onLabelClick = (Function1<Integer, Unit>) onLabelClick;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(groupViewHolder, "holder");
            // Indexes the shared list directly. Positions are bounded by getItemCount(), so the
            // list must not shrink without a notify.
            GroupInfo groupInfo = this.groups.get(position);
            Intrinsics.checkNotNullParameter(groupInfo, "info");
            groupViewHolder.binding.groupLabelView.setText(groupInfo.name);
            groupViewHolder.binding.colorPreviewView.setBackgroundColor(groupInfo.color);
            // Holders are reused for different groups, so the icon list is replaced rather than
            // added to. Without clear(), a recycled page would still show the previous group's
            // icons after its own.
            groupViewHolder.iconItems.clear();
            groupViewHolder.iconItems.addAll(groupInfo.apps);
            groupViewHolder.iconAdapter.notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            try {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Function1<Integer, Unit> colorCallback = this.onColorClick;
                Function1<Integer, Unit> labelCallback = this.onLabelClick;
                Intrinsics.checkNotNullParameter(colorCallback, "callChangeColor");
                Intrinsics.checkNotNullParameter(labelCallback, "callChangeLabel");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Inflates through the binding's static inflate method, passing false for
                // attachToParent because RecyclerView adds the row to the parent itself.
                Object invoke = ItemColorGroupBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(invoke instanceof ItemColorGroupBinding)) {
                    throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", ItemColorGroupBinding.class.getName()));
                }
                ItemColorGroupBinding itemColorGroupBinding = (ItemColorGroupBinding) (androidx.viewbinding.ViewBinding) invoke;
                return new GroupViewHolder(itemColorGroupBinding, colorCallback, labelCallback);
            } catch (Throwable throwable) {
                // Failures from the reflective lookup or call, such as NoSuchMethodException, are
                // thrown as they are, without being wrapped or declared.
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        public int getItemCount() {
            return this.groups.size();
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the page for one group. Each holder owns its own icon list and grid adapter, so each
     * page's grid is independent of the others.
     */
    public static final class GroupViewHolder extends BindingViewHolder {
        public final ItemColorGroupBinding binding;
        public final Function1<Integer, Unit> onColorClick;
        public final Function1<Integer, Unit> onLabelClick;
        public final ArrayList<AppUsageEntry> iconItems;
        public final IconAdapter iconAdapter;

        public GroupViewHolder(ItemColorGroupBinding binding, Function1<? super Integer, Unit> onColorClick, Function1<? super Integer, Unit> onLabelClick) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.onColorClick = (Function1<Integer, Unit>) onColorClick;
            this.onLabelClick = (Function1<Integer, Unit>) onLabelClick;
            // This list is filled only by GroupAdapter.onBindViewHolder. IconAdapter holds a
            // reference to it, not a copy.
            this.iconItems = new ArrayList<>();
            this.iconAdapter = new IconAdapter(this.iconItems);
            binding.appListView.setAdapter(this.iconAdapter);
            RecyclerView appListView = binding.appListView;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Sets a grid of 3 columns with orientation 1, which is vertical, and no reversed
            // layout.
            appListView.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
            binding.colorPreviewView.setOnClickListener(new MultiActionClickHandler(this, 9));
            binding.groupLabelView.setOnClickListener(new ViewClickHandler(this, 12));
        }
    }

    /**
     * Draws one icon for each AppUsageEntry in the list it was given, which is the owning holder's
     * iconItems.
     */
    public static final class IconAdapter extends RecyclerView.Adapter {
        public final List<AppUsageEntry> icons;

        public IconAdapter(List<AppUsageEntry> icons) {
            this.icons = icons;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(iconViewHolder, "holder");
            Drawable drawable = this.icons.get(position).icon;
            // An entry with a null icon throws here instead of showing an empty image.
            Intrinsics.checkNotNullParameter(drawable, "icon");
            iconViewHolder.binding.appIconView.setImageDrawable(drawable);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            try {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Uses the same reflective inflate as GroupAdapter, again passing false for
                // attachToParent.
                Object invoke = ItemAppInGroupBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(invoke instanceof ItemAppInGroupBinding)) {
                    throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", ItemAppInGroupBinding.class.getName()));
                }
                ItemAppInGroupBinding itemAppInGroupBinding = (ItemAppInGroupBinding) (androidx.viewbinding.ViewBinding) invoke;
                return new IconViewHolder(itemAppInGroupBinding);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        @Override
        public int getItemCount() {
            return this.icons.size();
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class IconViewHolder extends BindingViewHolder {
        public final ItemAppInGroupBinding binding;

        public IconViewHolder(ItemAppInGroupBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * fetchGroups hands the groups back through a callback. onResume() does not wait for it.
     */
    public interface GroupingListener {
        void fetchGroups(Function1<? super List<GroupInfo>, Unit> callback);

        void handleItem(GroupInfo groupInfo, int position);
    }

    @Override
    public int getDestinationId() {
        return com.zensatia.wallpaper.R.id.actionGroupingToComplete;
    }

    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent fragment is preferred. If it does not implement GroupingListener, the lookup
        // tries the context passed in, then getContext(), then getActivity().
        if (parent == null || !(parent instanceof GroupingListener)) {
            if (!(context instanceof GroupingListener)) {
                context = getContext();
                if (context == null || !(context instanceof GroupingListener)) {
                    context = getActivity();
                    if (context == null || !(context instanceof GroupingListener)) {
                        // When none of the candidates implements the interface, listener keeps its
                        // earlier value.
                        return;
                    }
                }
            }
            this.listener = (GroupingListener) context;
        } else {
            this.listener = (GroupingListener) parent;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every run of onResume() resets the page and empties the group list before fetching again.
        resetPage();
        ExtendedFloatingActionButton extendedFloatingActionButton = getBinding().nextBtn;
        // The next button is hidden before the list is emptied and a new fetch starts.
        extendedFloatingActionButton.hide();
        this.groupItems.clear();
        // The notify comes right after clear(), so the adapter never binds a position in the list
        // that is now empty.
        this.groupAdapter.notifyDataSetChanged();
        GroupingListener groupingListener = this.listener;
        if (groupingListener != null) {
            // GroupListAction receives the fetched list. onResume() returns without waiting, so
            // the page shows empty until the callback fills it.
            groupingListener.fetchGroups(new GroupListAction(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GenerateGroupingBinding binding = getBinding();
        ConstraintLayout constraintLayout = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        Extensions.applyWindowInsets(constraintLayout, InsetsPaddingListener.EdgeInsets.TOP);
        RecyclerView recyclerView = binding.groupListView;
        Context context = requireContext();
        // Orientation 0 is horizontal, so the groups sit side by side as pages.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        binding.groupListView.setAdapter(this.groupAdapter);
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has a fling listener. Any existing one is removed first, which matters when
        // onViewCreated runs again for the same binding.
        if (binding.groupListView.getOnFlingListener() != null) {
            binding.groupListView.setOnFlingListener(null);
        }
        // Snaps scrolling so one whole group page settles in view at a time.
        new PagerSnapHelper().attachToRecyclerView(binding.groupListView);
        binding.nextBtn.setOnClickListener(new ViewClickHandler(this, 11));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here. Fetches in onResume() are skipped until onAttach sets it again.
        this.listener = null;
    }

    public final GenerateGroupingBinding getBinding() {
        return (GenerateGroupingBinding) bindingLazy.getValue();
    }

    /**
     * Scrolls the group pages back to the first one.
     */
    public final void resetPage() {
        // Jumps straight to the first page without a smooth scroll. It is called on every resume,
        // before the list is cleared.
        getBinding().groupListView.scrollToPosition(0);
    }
}
