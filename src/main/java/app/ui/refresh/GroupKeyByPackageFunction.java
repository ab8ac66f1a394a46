/*
 * Looks up the group key for a package name in the activity's package-to-group map. A package with
 * no assignment gets "DEFAULT_OTHER".
 */
package app.ui.refresh;

import com.zensatia.wallpaper.activity.LegendActivity;

import functions.UnaryFunction;
import references.BoundFunctionRef;
import runtime.RuntimeChecks;

public final class GroupKeyByPackageFunction extends BoundFunctionRef implements UnaryFunction {
    public GroupKeyByPackageFunction(Object obj) {
        super(1, obj, LegendActivity.class, "getGroupKeyByPackage", "getGroupKeyByPackage(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String p1 = (String) obj;
        RuntimeChecks.checkParameter(p1, "p0");
        String str2 = ((LegendActivity) this.receiver).packageGroupMap.get(p1);
        // For example, a package that was never assigned, or whose map entry was never written,
        // resolves to "DEFAULT_OTHER".
        return str2 == null ? "DEFAULT_OTHER" : str2;
    }
}
