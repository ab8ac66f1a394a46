/*
 * Lists app rows, each with an icon, a label and a horizontal strip of colour swatches, and hands
 * each row's chosen colour to a host found in onAttach. Each onResume clears the list, hides the
 * next button and asks the host for data through requestColors. GroupAdapter reads the shared
 * groups list and asks the host, via SelectedColorIndexFunction, which swatch each row shows as
 * selected; each GroupViewHolder owns a ColorAdapter over its own colour list. A swatch click
 * flows through ColorViewHolder, ColorClickFunction, GroupViewHolder.onColorSelected and
 * ColorSelectedFunction, and finally reaches the host's onColorSelected.
 */
package com.zensatia.wallpaper.generate;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseNavFragment;
import app.ui.base.RetrievalListAction;
import app.binding.GenerateRetrievalBinding;
import app.binding.ItemAppColorBinding;
import app.binding.ItemSelectColorBinding;
import app.entity.AppColorInfo;
import app.ui.refresh.MultiActionClickHandler;
import app.ui.refresh.ViewClickHandler;
import app.animation.InsetsPaddingListener;
import recycler.BaseViewHolder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ext.Extensions;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class GenerateRetrievalFragment extends BaseNavFragment {

    /**
     * Inflated on the first getBinding call and reused after that; see BindingInflaterFunction.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(new BindingInflaterFunction(this));
    /**
     * Shared by reference with groupAdapter, so clearing or filling it here changes what the
     * adapter shows once it is notified.
     */
    public final ArrayList<AppColorInfo> groups = new ArrayList<>();
    /**
     * Both functions are bound to this fragment and read colorListener at call time, so they
     * follow the host changes made in onAttach and onDetach.
     */
    public final GroupAdapter groupAdapter = new GroupAdapter(groups,
            new ColorSelectedFunction(this),
            new SelectedColorIndexFunction(this));

    /**
     * Null until a host is found, and null again after onDetach. Every reader checks for null first.
     */
    public ColorPickerHost colorListener;

    /**
     * True on first creation. onCreate only overwrites it when a saved bundle exists.
     */
    public boolean showGuide = true;

    /**
     * Bundle key that carries showGuide across recreation.
     */
    private static final String KEY_SHOW_GUIDE = "KEY_SHOW_GUIDE";

    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public int getDestinationId() {
        return com.zensatia.wallpaper.R.id.actionRetrievalToGroupPreference;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        ExtendedFloatingActionButton extendedFloatingActionButton = getBinding().nextBtn;
        // Hidden at the start of each reload.
        extendedFloatingActionButton.hide();
        // Rows from an earlier resume are removed before new data is requested;
        // notifyDataSetChanged is needed because the list is changed in place.
        groups.clear();
        groupAdapter.notifyDataSetChanged();
        ColorPickerHost colorPickerHost = colorListener;
        // Without a host nothing is requested and the list stays empty.
        if (colorPickerHost != null) {
            colorPickerHost.requestColors(new RetrievalListAction(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Vertical list of app rows, each with its own horizontal swatch list.
        getBinding().appList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().appList.setAdapter(groupAdapter);
        getBinding().nextBtn.setOnClickListener(new MultiActionClickHandler(this, 10));
        InsetsPaddingListener.EdgeInsets.Companion companion = InsetsPaddingListener.EdgeInsets.Companion;
        InsetsPaddingListener.EdgeInsets defaultInsets = InsetsPaddingListener.EdgeInsets.DEFAULT;
        int left = defaultInsets.left;
        int top = defaultInsets.top;
        int right = defaultInsets.right;
        // Same edges as the default, with its own bottom edge
        InsetsPaddingListener.EdgeInsets edgeInsets = new InsetsPaddingListener.EdgeInsets(left, top, right, 1);
        View view2 = getBinding().nextBtn;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.nextBtn");
        InsetsPaddingListener nextBtnListener = Extensions.applyWindowInsets(view2, 2, edgeInsets, null);
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Seeds the listener's margin base from the button's layout margins; layout params without
        // margins leave it as it was.
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            Rect marginBase = nextBtnListener.marginBase;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            marginBase.set(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        }
        // Only the bottom base is then forced to 16 dp, whatever the layout set.
        nextBtnListener.marginBase.bottom = (int) Utils.dpToPx(16.0f);
        RecyclerView appList = getBinding().appList;
        Intrinsics.checkNotNullExpressionValue(appList, "binding.appList");
        // The list keeps a 72 dp bottom padding base, larger than the button's 16 dp bottom margin
        // base.
        Extensions.applyWindowInsets(appList, edgeInsets).paddingBase.bottom = (int) Utils.dpToPx(72.0f);
    }

    /**
     * Casts the lazy value; the first call runs the reflective inflation.
     */
    public final GenerateRetrievalBinding getBinding() {
        return (GenerateRetrievalBinding) binding.getValue();
    }

    /**
     * Looks for a host in this order: the parent fragment, then the passed context, then getContext(),
     * then getActivity(). The first
     * match wins. If none matches, colorListener keeps its previous value.
     */
    @Override
    public void onAttach(Context context) {
        ColorPickerHost colorPickerHost;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        androidx.fragment.app.Fragment parent = getParentFragment();
        // A parent fragment that is a host wins over the activity, even when both implement the
        // interface.
        if (parent != null && (parent instanceof ColorPickerHost)) {
            colorPickerHost = (ColorPickerHost) parent;
        } else if (context instanceof ColorPickerHost) {
            colorPickerHost = (ColorPickerHost) context;
        } else {
            Context hostContext = getContext();
            if (hostContext == null || !(hostContext instanceof ColorPickerHost)) {
                Context activity = getActivity();
                if (activity == null || !(activity instanceof ColorPickerHost)) {
                    return;
                }
                colorPickerHost = (ColorPickerHost) activity;
            } else {
                colorPickerHost = (ColorPickerHost) hostContext;
            }
        }
        colorListener = colorPickerHost;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved bundle without the key yields false, since Bundle.getBoolean defaults to false.
        showGuide = bundle == null ? true : bundle.getBoolean(KEY_SHOW_GUIDE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, swatch clicks reach no host and every row reads selected index 0 until the
        // next onAttach.
        colorListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Only the guide flag is saved; the app list is rebuilt on every onResume.
        outState.putBoolean(KEY_SHOW_GUIDE, showGuide);
    }

    /**
     * Contract for the host: position is the row index in groups, and colorIndex indexes that
     * row's colorArray.
     */
    public interface ColorPickerHost {
        int getSelectedColorIndex(int position);

        void onColorSelected(int position, int colorIndex);

        void requestColors(Function1<? super List<AppColorInfo>, Unit> callback);
    }

    /**
     * Keeps the list it is given rather than a copy, so its count tracks the fragment's groups
     * list.
     */
    public static final class GroupAdapter extends RecyclerView.Adapter {
        public final List<AppColorInfo> groups;
        public final Function2<Integer, Integer, Unit> onColorSelected;
        public final Function1<Integer, Integer> selectedIndexProvider;

        public GroupAdapter(List<AppColorInfo> list, Function2<? super Integer, ? super Integer, Unit> onColorSelected, Function1<? super Integer, Integer> selectedIndexProvider) {
            this.groups = list;
            this.onColorSelected = (Function2<Integer, Integer, Unit>) onColorSelected;
            this.selectedIndexProvider = (Function1<Integer, Integer>) selectedIndexProvider;
        }

        @Override
        public int getItemCount() {
            return this.groups.size();
        }

        /**
         * Looks up the static "inflate" factory by reflection. false leaves attaching to the
         * RecyclerView itself. A failure inside the factory arrives wrapped by invoke and is
         * rethrown as is.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            try {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Function2<Integer, Integer, Unit> onColorSelected = this.onColorSelected;
                Intrinsics.checkNotNullParameter(onColorSelected, "onColorSelected");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Inflates the item through the binding's static factory
                Object inflated = ItemAppColorBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(inflated instanceof ItemAppColorBinding)) {
                    throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", ItemAppColorBinding.class.getName()));
                }
                // Every row holder shares the one onColorSelected function bound to the fragment.
                return new GroupViewHolder((ItemAppColorBinding) inflated, onColorSelected);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(groupViewHolder, "holder");
            AppColorInfo appColorInfo = this.groups.get(i);
            // The selected index comes from the host for row i, or is 0 when no host is attached.
            int intValue = ((Number) this.selectedIndexProvider.invoke(Integer.valueOf(i))).intValue();
            Intrinsics.checkNotNullParameter(appColorInfo, "info");
            groupViewHolder.binding.appIconView.setImageDrawable(appColorInfo.appInfo.icon);
            groupViewHolder.binding.appLabelView.setText(appColorInfo.appInfo.label);
            // Set before the colours are reloaded so that the inner adapter's rebind reads this
            // row's index.
            groupViewHolder.selectedColorIndex = intValue;
            // Cleared first because holders are recycled, and a row reused for another app would
            // otherwise keep the old colours. For a colorArray of three colours and a host index
            // of 1, three swatches bind and the second one shows as selected.
            groupViewHolder.colorList.clear();
            int[] colorArray = appColorInfo.colorArray;
            int index = 0;
            int length = colorArray.length;
            while (index < length) {
                int color = colorArray[index];
                index++;
                groupViewHolder.colorList.add(Integer.valueOf(color));
            }
            // Rebinds every swatch, which also refreshes the selection marks.
            groupViewHolder.colorAdapter.notifyDataSetChanged();
        }

        // Rethrows checked reflection exceptions unchanged
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Ties a row to its swatch strip. The inner ColorAdapter reads selectedColorIndex through
     * SelectedIndexFunction and reports clicks through ColorClickFunction, both bound to this
     * holder.
     */
    public static final class GroupViewHolder extends BaseViewHolder {
        public final ItemAppColorBinding binding;
        public final ColorAdapter colorAdapter;
        public final ArrayList<Integer> colorList;
        /**
         * Written from the host on bind and on each click; read by ColorAdapter whenever a swatch
         * binds.
         */
        public int selectedColorIndex;
        public final Function2<Integer, Integer, Unit> onColorSelected;

        public GroupViewHolder(ItemAppColorBinding itemAppColorBinding, Function2<? super Integer, ? super Integer, Unit> onColorSelected) {
            super(itemAppColorBinding);
            Intrinsics.checkNotNullParameter(itemAppColorBinding, "binding");
            this.binding = itemAppColorBinding;
            this.onColorSelected = (Function2<Integer, Integer, Unit>) onColorSelected;
            // The same list instance is given to the adapter, so onBindViewHolder fills it in
            // place.
            ArrayList<Integer> arrayList = new ArrayList<>();
            this.colorList = arrayList;
            ColorAdapter colorAdapter2 = new ColorAdapter(arrayList, new SelectedIndexFunction(this), new ColorClickFunction(this));
            this.colorAdapter = colorAdapter2;
            RecyclerView appColorGroup = itemAppColorBinding.appColorGroup;
            Intrinsics.checkNotNullExpressionValue(itemView.getContext(), "itemView.context");
            // Orientation 0 is horizontal, and the layout is not reversed.
            appColorGroup.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
            itemAppColorBinding.appColorGroup.setAdapter(colorAdapter2);
        }
    }

    /**
     * Shows one swatch per colour in a row's list, which it shares with the owning
     * GroupViewHolder.
     */
    public static final class ColorAdapter extends RecyclerView.Adapter {
        public final List<Integer> colors;
        public final Function1<Integer, Unit> onColorClick;
        public final Function0<Integer> selectedIndexProvider;

        public ColorAdapter(List<Integer> list, Function0<Integer> selectedIndexProvider, Function1<? super Integer, Unit> onColorClick) {
            this.colors = list;
            this.selectedIndexProvider = selectedIndexProvider;
            this.onColorClick = (Function1<Integer, Unit>) onColorClick;
        }

        @Override
        public int getItemCount() {
            return this.colors.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            try {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Function1<Integer, Unit> onClick = this.onColorClick;
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                // Inflates the item through the binding's static factory
                Object inflated = ItemSelectColorBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, viewGroup, Boolean.FALSE);
                if (!(inflated instanceof ItemSelectColorBinding)) {
                    throw new InflateException(Intrinsics.stringPlus("Cant inflate ViewBinding ", ItemSelectColorBinding.class.getName()));
                }
                return new ColorViewHolder((ItemSelectColorBinding) inflated, onClick);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(colorViewHolder, "holder");
            // The colour is an ARGB int taken straight from the row's list.
            int intValue = this.colors.get(i).intValue();
            boolean selected = true;
            // A swatch is marked only when its position equals the provider's index; an index
            // outside the list marks none.
            if (((Number) this.selectedIndexProvider.invoke()).intValue() != i) {
                selected = false;
            }
            colorViewHolder.binding.colorSelectView.setSelected(selected);
            // Each holder recolours its own ColorDrawable rather than creating a new one.
            colorViewHolder.colorDrawable.setColor(intValue);
        }

        // Rethrows checked reflection exceptions unchanged
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ColorViewHolder extends BaseViewHolder {
        public final ItemSelectColorBinding binding;
        public final ColorDrawable colorDrawable;
        public final Function1<Integer, Unit> onColorClick;

        public ColorViewHolder(ItemSelectColorBinding itemSelectColorBinding, Function1<? super Integer, Unit> onColorClick) {
            super(itemSelectColorBinding);
            Intrinsics.checkNotNullParameter(itemSelectColorBinding, "binding");
            this.binding = itemSelectColorBinding;
            this.onColorClick = (Function1<Integer, Unit>) onColorClick;
            // Created once per holder and placed in the preview view, so binding only changes its
            // colour.
            ColorDrawable colorDrawable2 = new ColorDrawable();
            this.colorDrawable = colorDrawable2;
            itemSelectColorBinding.colorPreviewView.setImageDrawable(colorDrawable2);
            itemView.setOnClickListener(new ViewClickHandler(this, 13));
        }
    }
}
