// Stand-in for androidx.viewbinding (Google's repository only, not Maven Central): the interface
// that the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
