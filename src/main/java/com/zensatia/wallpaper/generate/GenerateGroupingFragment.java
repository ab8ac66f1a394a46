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

import e2.e_2;

import e3.l_2;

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

import w2.g_2;

/**
 * Step that lists the groups. Each card shows a label, a color swatch and a grid of app icons.
 */
public final class GenerateGroupingFragment extends BaseNavFragment {
    public static final int DEFAULT_TYPE;
    public final kotlin.Lazy bindingLazy = e_2.P(new GroupingBindingFactory(this));
    /**
     * Shared by reference with groupAdapter. After changing it, the adapter must be notified, as
     * onResume() does.
     */
    public final ArrayList<GroupInfo> groupItems = new ArrayList<>();
    /**
     * Color and label clicks arrive with a position. Both actions ignore positions outside
     * groupItems.
     */
    public final GroupAdapter groupAdapter = new GroupAdapter(this.groupItems, new ChangeColorAction(this), new ChangeLabelAction(this));
    public GroupingListener listener;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Reads groups live, so getItemCount follows the list size and an empty list shows no cards.
     */
    public static final class GroupAdapter extends RecyclerView.Adapter {
        public final List<GroupInfo> groups;
        public final l_2<Integer, g_2> onColorClick;
        public final l_2<Integer, g_2> onLabelClick;

        public GroupAdapter(List<GroupInfo> groups, l_2<? super Integer, g_2> onColorClick, l_2<? super Integer, g_2> onLabelClick) {
            this.groups = groups;
            this.onColorClick = (l_2<Integer, g_2>) onColorClick;
            this.onLabelClick = (l_2<Integer, g_2>) onLabelClick;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            e_2.p(groupViewHolder, "holder");
            GroupInfo groupInfo = this.groups.get(position);
            e_2.p(groupInfo, "info");
            groupViewHolder.binding.groupLabelView.setText(groupInfo.name);
            groupViewHolder.binding.colorPreviewView.setBackgroundColor(groupInfo.color);
            // Holders are reused, so the icon list is rebuilt from scratch. Without clear, apps
            // from a previously bound group would remain.
            groupViewHolder.iconItems.clear();
            groupViewHolder.iconItems.addAll(groupInfo.apps);
            // iconItems is the same list iconAdapter reads, so that adapter must refresh after the
            // refill.
            groupViewHolder.iconAdapter.notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            try {
                e_2.p(viewGroup, "parent");
                l_2<Integer, g_2> colorCallback = this.onColorClick;
                l_2<Integer, g_2> labelCallback = this.onLabelClick;
                e_2.p(colorCallback, "callChangeColor");
                e_2.p(labelCallback, "callChangeLabel");
                LayoutInflater inflater = androidx.activity.b_2.e(viewGroup, "from(this.context)");
                // attachToRoot is FALSE: the parent only supplies layout params, and RecyclerView
                // adds the view itself.
                Object invoke = ItemColorGroupBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(invoke instanceof ItemColorGroupBinding)) {
                    throw new InflateException(e_2.i0("Cant inflate ViewBinding ", ItemColorGroupBinding.class.getName()));
                }
                ItemColorGroupBinding itemColorGroupBinding = (ItemColorGroupBinding) (androidx.viewbinding.ViewBinding) invoke;
                return new GroupViewHolder(itemColorGroupBinding, colorCallback, labelCallback);
            } catch (Throwable throwable) {
                // Reflection errors pass through as they are, without being wrapped or unwrapped.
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
     * Each holder owns its icon list and icon adapter. Both live as long as the holder, across
     * rebinds.
     */
    public static final class GroupViewHolder extends BindingViewHolder {
        public static final int DEFAULT_TYPE;
        public final ItemColorGroupBinding binding;
        public final l_2<Integer, g_2> onColorClick;
        public final l_2<Integer, g_2> onLabelClick;
        public final ArrayList<AppUsageEntry> iconItems;
        public final IconAdapter iconAdapter;

        static {
            DEFAULT_TYPE = 0;
        }

        public GroupViewHolder(ItemColorGroupBinding binding, l_2<? super Integer, g_2> onColorClick, l_2<? super Integer, g_2> onLabelClick) {
            super(binding);
            e_2.p(binding, "binding");
            this.binding = binding;
            this.onColorClick = (l_2<Integer, g_2>) onColorClick;
            this.onLabelClick = (l_2<Integer, g_2>) onLabelClick;
            this.iconItems = new ArrayList<>();
            // The adapter gets the iconItems instance itself, so later changes to that list show
            // after a refresh.
            this.iconAdapter = new IconAdapter(this.iconItems);
            binding.appListView.setAdapter(this.iconAdapter);
            RecyclerView appListView = binding.appListView;
            Context context = itemView.getContext();
            e_2.o(context, "itemView.context");
            // The grid has 3 columns, orientation 1 (vertical), and is not reversed.
            appListView.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
            binding.colorPreviewView.setOnClickListener(new MultiActionClickHandler(this, 9));
            binding.groupLabelView.setOnClickListener(new ViewClickHandler(this, 12));
        }
    }

    /**
     * Shows one drawable per entry and reads the holder's iconItems list directly.
     */
    public static final class IconAdapter extends RecyclerView.Adapter {
        public final List<AppUsageEntry> icons;

        public IconAdapter(List<AppUsageEntry> icons) {
            this.icons = icons;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            IconViewHolder iconViewHolder = (IconViewHolder) viewHolder;
            e_2.p(iconViewHolder, "holder");
            // Throws IndexOutOfBoundsException if the list shrank without the adapter being
            // notified.
            Drawable drawable = this.icons.get(position).icon;
            e_2.p(drawable, "icon");
            iconViewHolder.binding.appIconView.setImageDrawable(drawable);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            try {
                e_2.p(viewGroup, "parent");
                LayoutInflater inflater = androidx.activity.b_2.e(viewGroup, "from(this.context)");
                Object invoke = ItemAppInGroupBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(invoke instanceof ItemAppInGroupBinding)) {
                    throw new InflateException(e_2.i0("Cant inflate ViewBinding ", ItemAppInGroupBinding.class.getName()));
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
            // T is inferred as RuntimeException at the call site, so checked exceptions compile
            // without a throws clause.
            throw (T) thrown;
        }
    }

    public static final class IconViewHolder extends BindingViewHolder {
        public final ItemAppInGroupBinding binding;

        public IconViewHolder(ItemAppInGroupBinding binding) {
            super(binding);
            e_2.p(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * fetchGroups hands the groups back through a callback. onResume() does not wait for it.
     */
    public interface GroupingListener {
        void fetchGroups(l_2<? super List<GroupInfo>, g_2> callback);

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
        e_2.p(context, "context");
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // Same lookup order as the other steps: parent fragment, passed context, getContext(),
        // then activity.
        if (parent == null || !(parent instanceof GroupingListener)) {
            if (!(context instanceof GroupingListener)) {
                context = getContext();
                if (context == null || !(context instanceof GroupingListener)) {
                    context = getActivity();
                    if (context == null || !(context instanceof GroupingListener)) {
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
        extendedFloatingActionButton.hide();
        // Cleared and refreshed before the fetch, so old groups are not shown while waiting. With
        // no listener, the list stays empty.
        this.groupItems.clear();
        this.groupAdapter.notifyDataSetChanged();
        GroupingListener groupingListener = this.listener;
        if (groupingListener != null) {
            groupingListener.fetchGroups(new GroupListAction(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        e_2.p(view, "view");
        super.onViewCreated(view, bundle);
        GenerateGroupingBinding binding = getBinding();
        ConstraintLayout constraintLayout = binding.rootView;
        e_2.o(constraintLayout, "binding.root");
        InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        e_2.D(constraintLayout, InsetsPaddingListener.EdgeInsets.TOP);
        RecyclerView recyclerView = binding.groupListView;
        Context context = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        binding.groupListView.setAdapter(this.groupAdapter);
        // Cleared first, so the call below starts with no fling listener on the view.
        if (binding.groupListView.getOnFlingListener() != null) {
            binding.groupListView.setOnFlingListener(null);
        }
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
        getBinding().groupListView.scrollToPosition(0);
    }
}
