/*
 * Runs when the panel's debounced save task fires. It writes nothing itself; instead it starts a
 * new AsyncRunner task that runs PresetJsonSaver on the panel, with an error handler that does
 * nothing. Each firing starts exactly one save task.
 */
package colorpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.animation.AsyncRunner;
import app.animation.NoOpErrorHandler;

public final class PresetSaveAction extends Lambda implements Function1 {
    public static final PresetSaveAction INSTANCE = new PresetSaveAction();

    @Override
    public Object invoke(Object o) {
        ColorPickerPanel panel = (ColorPickerPanel) o;
        PresetJsonSaver presetJsonSaver = PresetJsonSaver.INSTANCE;
        NoOpErrorHandler errorHandler = NoOpErrorHandler.NO_OP_HANDLER_ALT;
        AsyncRunner.AsyncTask<ColorPickerPanel> task = new AsyncRunner.AsyncTask<>(panel, errorHandler, presetJsonSaver);
        AsyncRunner.execute(task);
        return Unit.INSTANCE;
    }

    public PresetSaveAction() {
        super(1);
    }
}
