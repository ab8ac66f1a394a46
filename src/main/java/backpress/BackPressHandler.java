package backpress;

/** Something shown over a screen that may consume the back key. */
public interface BackPressHandler {
    /** True when the back press was handled. */
    boolean onBackPressed();
}
