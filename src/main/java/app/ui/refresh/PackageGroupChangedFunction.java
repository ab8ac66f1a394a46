/*
 * Records that a package belongs to a given group by writing the pair into the activity's
 * package-to-group map, then restarts the pending task's 100 ms delay. A package that is already
 * mapped moves to the new group, because put replaces the old value. Both names are checked before
 * anything changes.
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.LegendActivity;

import core.VoidResult;
import functions.BinaryFunction;
import references.BoundFunctionRef;
import runtime.RuntimeChecks;

public final class PackageGroupChangedFunction extends BoundFunctionRef implements BinaryFunction {
    public PackageGroupChangedFunction(Object obj) {
        super(2, obj, LegendActivity.class, "onPackageGroupChanged", "onPackageGroupChanged(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String p1 = (String) obj;
        String p2 = (String) obj2;
        RuntimeChecks.checkParameter(p1, "p0");
        RuntimeChecks.checkParameter(p2, "p1");
        LegendActivity activity = (LegendActivity) this.receiver;
        activity.packageGroupMap.put(p1, p2);
        activity.pendingTask.cancel();
        activity.pendingTask.postDelayed(100L);
        return VoidResult.INSTANCE;
    }
}
