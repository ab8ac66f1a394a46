/*
 * Dialog page wrapping a ColorPickerPanel: the panel is built through BindingFactory, its preview
 * group is made visible, and each colour it selects goes to callback before the page dismisses
 * itself. onShow has the panel load its presets, and onDismiss has it schedule a save.
 */
package colorpicker;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import core.UnitValue;
import colorpicker.CardDialog.DialogContent;
import functions.Func1;
import lambda.BaseLambda;
import util.Utils;

import java.util.Objects;

public final class ViewBindingPage extends DialogContent {
    public final Lazy binding;
    /**
     * May stay null; a selection then only dismisses the page.
     */
    public Func1<? super Integer, UnitValue> callback;

    @Override
    public View createView() {
        ConstraintLayout root = this.getBinding().binding.rootView;
        Utils.checkNotNullExpressionValue(root, "binding.root");
        return (View) root;
    }

    @Override
    public void onShow() {
        this.getBinding().loadPresets();
    }

    @Override
    public void onDismiss() {
        this.getBinding().scheduleSave();
    }

    public final ColorPickerPanel getBinding() {
        return (ColorPickerPanel) this.binding.getValue();
    }

    public ViewBindingPage(Activity activity) {
        // The field must be set before getBinding, which reads it; the next line reads the value
        // at once, so inflation happens in this constructor rather than on first show.
        this.binding = Utils.lazy(new BindingFactory(activity));
        this.getBinding().binding.previewGroup.setVisibility(View.VISIBLE);
        ColorPickerPanel binding = this.getBinding();
        final class SelectListener extends BaseLambda implements Func1 {
            @Override
            public Object invoke(Object o) {
                int color = ((Number) o).intValue();
                Func1<? super Integer, UnitValue> call = ViewBindingPage.this.callback;
                if (call != null) {
                    call.invoke(color);
                }

                // The callback gets the colour first, and only then is the page dismissed.
                ViewBindingPage.this.invokeDismissCallback();
                return UnitValue.INSTANCE;
            }

            SelectListener(){ super(1);
            }
        }

        final SelectListener listener = new SelectListener();
        Objects.requireNonNull(binding);
        binding.onColorSelected = listener;
    }
}
