package w2;

/** Holds Kotlin's Unit under the name some callers use. */
public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private g_2() {
    }
}
