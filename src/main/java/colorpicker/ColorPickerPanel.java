/*
 * Connects a color dialog's views: the hue, saturation/value and transparency palettes, a preview
 * swatch, and a horizontal list of preset colors. A hue change pushes a recomputed HSV into the
 * sat/val view's listener, and that handler keeps the current alpha, stores currentColor,
 * refreshes the preview and reports the color through onColorChanged. setColor drives the same
 * chain from a given color. Presets live in colorList: they are loaded asynchronously from
 * settings, tapping one applies its color, and a swipe-down removal triggers a debounced write
 * back.
 */
package colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.view.HuePaletteView;
import com.zensatia.wallpaper.view.SatValPaletteView;
import com.zensatia.wallpaper.view.TransparencyPaletteView;

import app.binding.DialogColorBinding;
import app.binding.ItemPresetColorBinding;
import ext.Extensions;
import app.ui.refresh.MultiActionClickHandler;
import app.ui.refresh.ActivityRefreshListener;
import app.ui.refresh.ViewClickHandler;
import list.BindingViewHolder;
import list.ListTouchHelper;
import app.animation.AsyncRunner;
import app.animation.IntegerList;
import app.animation.LoadSavedIds;
import app.animation.NoOpErrorHandler;
import util.Settings;

import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class ColorPickerPanel {
    // 颜色变化事件回调
    public Function1<? super Integer, Unit> onColorChanged;
    public Function1<? super Integer, Unit> onColorSelected;
    // 绑定接口
    public final DialogColorBinding binding;
    /**
     * Full ARGB color. It starts as opaque red; the sat/val handler replaces its RGB while keeping
     * its alpha.
     */
    public int currentColor;
    // 存储预设颜色
    public final IntegerList colorList;
    /**
     * Resolved on first access by a load or a save, not at construction.
     */
    public final Lazy settings;
    /**
     * One reusable task with this panel as target. scheduleSave calls cancel and postDelayed on
     * it, and its action, PresetSaveAction, runs the JSON write through a second AsyncRunner task.
     */
    public final AsyncRunner.AsyncTask<ColorPickerPanel> saveTask;

    public ColorPickerPanel(DialogColorBinding binding) {
        this.binding = binding;
        currentColor = Color.RED;
        colorList = new IntegerList();
        final class SettingsFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Settings.Companion companion = Settings.Companion;
                // Uses the root view's context, read only when settings are first needed.
                Context context = ColorPickerPanel.this.binding.rootView.getContext();
                return companion.getInstance(context);
            }

            public SettingsFactory() {
                super(0);
            }
        }
        settings = Extensions.lazy(new SettingsFactory());
        saveTask = new AsyncRunner.AsyncTask<>(this, NoOpErrorHandler.NO_OP_HANDLER, PresetSaveAction.INSTANCE);
        binding.transparencyPaletteView.listener = new ActivityRefreshListener(this);
        HuePaletteView huePaletteView = binding.huePaletteView;
        // Handles hue changes. It sets the sat/val drawable's hue and fires that view's own
        // listener with the new HSV and color, so a hue change flows through the same handler as a
        // sat/val drag. fromUser is ignored, and TRUE is always passed on.
        final class HueChangedListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object hue, Object fromUser) {
                int intValue = ((Number) hue).intValue();
                SatValPaletteView satValView = ColorPickerPanel.this.binding.satValPaletteView;
                // The hue is set first so that getHsv returns the new hue combined with the
                // drawable's current saturation and value.
                satValView.satValDrawable.setHue(intValue);
                float[] hsv = satValView.satValDrawable.getHsv();
                Function3 listener = satValView.onColorChanged;
                if (listener != null) {
                    listener.invoke(hsv, Color.HSVToColor(hsv), Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            public HueChangedListener() {
                super(2);
            }
        }
        huePaletteView.onColorChanged = new HueChangedListener();
        SatValPaletteView satValPaletteView = binding.satValPaletteView;
        // Handles every color that comes out of the sat/val view. Only its RGB is kept, and the
        // alpha comes from currentColor: for currentColor 0x80FF0000, alpha 128 is passed with the
        // new color. This way a palette change does not reset transparency.
        final class SatValChangedListener extends Lambda implements Function3 {
            @Override
            public Object invoke(Object hsv, Object color, Object fromUser) {
                int intValue = ((Number) color).intValue();
                ColorPickerPanel panel = ColorPickerPanel.this;
                // 保留当前的透明度
                int newColor = Extensions.withAlpha(intValue, Color.alpha(panel.currentColor));
                panel.currentColor = newColor;
                // The preview is updated before the callback runs, so listeners already see a
                // matching preview.
                panel.updatePreview(newColor);
                Function1<? super Integer, Unit> callback = panel.onColorChanged;
                if (callback != null) {
                    callback.invoke(newColor);
                }
                return Unit.INSTANCE;
            }

            public SatValChangedListener() {
                super(3);
            }
        }
        satValPaletteView.onColorChanged = new SatValChangedListener();
        RecyclerView presetColorView = binding.presetColorView;
        // The presets form one horizontal row in list order, not reversed.
        presetColorView.setLayoutManager(new LinearLayoutManager(
                binding.rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds colorList itself, so every change to the list needs the matching
        // notify call.
        binding.presetColorView.setAdapter(new PresetColorAdapter(colorList, new PresetClickFunction(this)));
        binding.colorConfirmButton.setOnClickListener(new MultiActionClickHandler(this, 6));
        // Presets can be dragged left or right to reorder through the default move callback on
        // colorList, and swiped down to delete.
        ListTouchHelper touchHelper = new ListTouchHelper(null);
        ListTouchHelper.Direction moveDirection = touchHelper.moveDirection;
        moveDirection.left = true;
        moveDirection.right = true;
        ListTouchHelper.Direction swipeDirection = touchHelper.swipeDirection;
        swipeDirection.down = true;
        touchHelper.moveCallback = new ListTouchHelper.DefaultMoveCallback<>(colorList);
        // Only a downward swipe acts: it removes the entry, notifies the adapter of that single
        // removal and schedules a debounced save. Other directions are ignored.
        final class PresetSwipedCallback implements ListTouchHelper.OnSwipeListener, FunctionAdapter {
            @Override
            public final void onSwipe(int position, ListTouchHelper.Direction direction) {
                ColorPickerPanel panel = ColorPickerPanel.this;
                if (direction.down) {
                    panel.colorList.remove(position);
                    RecyclerView.Adapter adapter = panel.binding.presetColorView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(position);
                    }
                    panel.scheduleSave();
                }
            }

            /**
             * Equality and hashing go through a function reference built from this panel, name and
             * signature, so two such listeners for the same panel compare equal.
             */
            @Override
            public final Function<?> getFunctionDelegate() {
                return new FunctionReferenceImpl(2, ColorPickerPanel.this, ColorPickerPanel.class, "onPresetColorSwiped",
                        "onPresetColorSwiped(ILcom/zensatia/wallpaper/list/ListTouchHelper$Direction;)V", 0);
            }

            @Override
            public final boolean equals(Object o) {
                return o instanceof ListTouchHelper.OnSwipeListener && o instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        touchHelper.swipeCallback = new PresetSwipedCallback();
        // Attached last, so the helper starts with both callbacks and the adapter already in
        // place.
        touchHelper.attachTo(binding.presetColorView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadPresets() {
        // Clears the presets and refreshes the adapter at once, so old entries vanish before the
        // asynchronous load runs on colorList. The same refresh callback is handed to
        // LoadSavedIds.
        IntegerList colors = colorList;
        Settings value = (Settings) settings.getValue();
        final class PresetsLoadedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                RecyclerView.Adapter adapter = ColorPickerPanel.this.binding.presetColorView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            public PresetsLoadedCallback() {
                super(1);
            }
        }
        PresetsLoadedCallback callback = new PresetsLoadedCallback();
        // The adapter reads colorList's size directly, so the notify right after the clear keeps
        // it consistent with the now empty list.
        colors.items.clear();
        callback.invoke(Boolean.FALSE);
        LoadSavedIds loadAction = new LoadSavedIds(value, callback);
        // The task targets colorList itself, so loaded colors land in the list the adapter
        // displays.
        AsyncRunner.AsyncTask<IntegerList> task = new AsyncRunner.AsyncTask<>(colors, NoOpErrorHandler.NO_OP_HANDLER_ALT, loadAction);
        AsyncRunner.execute(task);
    }

    /**
     * Pushes a color into all three palettes and the preview. It sets currentColor, updates the
     * hue drawable and fires the hue listener, then sets saturation and value and fires the
     * sat/val listener, both with fromUser FALSE. The sat/val handler then rewrites currentColor
     * with the new RGB and the alpha already taken from this color.
     */
    public final void setColor(int color) {
        currentColor = color;
        HuePaletteView hueView = binding.huePaletteView;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float hue = hsv[0];
        HuePaletteView.HueDrawable hueDrawable = hueView.hueDrawable;
        // The index rounds to the nearest integer while the listener gets a truncated value: hue
        // 119.6 gives index 120 but passes 119.
        hueDrawable.hueIndex = (int) (0.5F + hue);
        hueDrawable.invalidateSelf();
        Function2 hueListener = hueView.onColorChanged;
        if (hueListener != null) {
            hueListener.invoke((int) hue, Boolean.FALSE);
        }
        SatValPaletteView satValView = binding.satValPaletteView;
        float[] satValHsv = new float[3];
        Color.colorToHSV(color, satValHsv);
        // Saturation and value are written straight into the drawable. getHsv then combines them
        // with the hue that the hue listener just set.
        float saturation = satValHsv[1];
        float brightness = satValHsv[2];
        SatValPaletteView.SatValDrawable satValDrawable = satValView.satValDrawable;
        satValDrawable.saturation = saturation;
        satValDrawable.value = brightness;
        float[] resultHsv = satValDrawable.getHsv();
        Function3 satValListener = satValView.onColorChanged;
        if (satValListener != null) {
            satValListener.invoke(resultHsv, Color.HSVToColor(resultHsv), Boolean.FALSE);
        }
        TransparencyPaletteView transparencyView = binding.transparencyPaletteView;
        // Takes the top byte as alpha, clamps it to 0..255 and scales it to 0..1. For example,
        // 0x80FF0000 gives 128, and 128 / 255 is about 0.502.
        int alpha = Math.min(255, Math.max(0, color >> 24 & 0xff));
        TransparencyPaletteView.AlphaDrawable transparencyDrawable = transparencyView.alphaDrawable;
        transparencyDrawable.alpha = alpha / 255.0F;
        transparencyDrawable.invalidateSelf();
        // The preview gets the exact color passed in, including its alpha.
        updatePreview(color);
    }

    // 更新预览颜色
    public final void updatePreview(int color) {
        View previewGroup = binding.previewGroup;
        // Does nothing while the preview group is not VISIBLE. Otherwise an existing ColorDrawable
        // is recolored in place, and a new one is created only when the image holds something else
        // or nothing.
        if (previewGroup.getVisibility() == View.VISIBLE) {
            Drawable drawable = binding.palettePreviewView.getDrawable();
            if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(color);
            } else {
                binding.palettePreviewView.setImageDrawable(new ColorDrawable(color));
            }
        }
    }

    /**
     * Debounces saves: each call cancels the pending task and posts it again after 100 ms, so
     * several swipes within 100 ms lead to one save.
     */
    public final void scheduleSave() {
        saveTask.cancel();
        saveTask.postDelayed(100L);
    }

    /**
     * Shows each entry of the shared colors list through its holder's ColorDrawable. Holders get
     * the click callback; the panel passes PresetClickFunction, which treats its argument as a
     * position in colorList.
     */
    public static final class PresetColorAdapter extends RecyclerView.Adapter {
        public final List<Integer> colors;
        public final Function1<Integer, Unit> callback;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PresetColorHolder colorHolder = (PresetColorHolder) holder;
            int color = colors.get(position);
            colorHolder.colorDrawable.setColor(color);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reflection calls the binding's static inflate(inflater, parent, false). The parent
            // supplies layout params, while adding the view is left to the RecyclerView.
            try {
                Function1<Integer, Unit> itemCallback = callback;
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // 通过反射创建 ViewBinding
                Object o = ItemPresetColorBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, Boolean.FALSE);
                if (!(o instanceof ItemPresetColorBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + ItemPresetColorBinding.class.getName());
                }
                ItemPresetColorBinding itemBinding = (ItemPresetColorBinding) o;
                return new PresetColorHolder(itemBinding, itemCallback);
            } catch (Throwable thrown) {
                // Checked reflection exceptions propagate unwrapped through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        public PresetColorAdapter(List<Integer> colors, Function1<? super Integer, Unit> callback) {
            this.colors = colors;
            // The cast only narrows the generic type; the same callback object is stored.
            this.callback = (Function1<Integer, Unit>) callback;
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        // 不声明受检异常而直接重新抛出
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sets one ColorDrawable on the item's image at creation. Binding later only recolors it, so
     * rebinding never allocates a drawable.
     */
    public static final class PresetColorHolder extends BindingViewHolder {
        public final Function1<Integer, Unit> callback;
        public final ColorDrawable colorDrawable;

        @SuppressWarnings("unchecked")
        public PresetColorHolder(ItemPresetColorBinding binding, Function1 callback) {
            super(binding);
            this.callback = callback;
            colorDrawable = new ColorDrawable();
            binding.colorPreviewView.setImageDrawable(colorDrawable);
            binding.colorPreviewView.setOnClickListener(new ViewClickHandler(this, 8));
        }
    }
}
