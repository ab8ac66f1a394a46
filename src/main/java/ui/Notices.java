/*
 * Shows a text as a short Toast through Companion.show, a call that needs no Notices instance.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

/** Short on-screen notices. */
public final class Notices {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void show(Context context, String text) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
