package references;

/** Kotlin's FunctionAdapter: a listener that stands for a function reference. */
public interface FunctionHolder {
    core.FunctionType<?> getFunction();
}
