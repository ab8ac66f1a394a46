/*
 * Stateless default selection handler: given the page, an index and the chosen string, it requires
 * a non-null string and dismisses the page. The page must be a ListPage, or the cast throws
 * ClassCastException.
 */
package colorpicker;

import core.UnitValue;
import colorpicker.CardDialog.DialogContent;
import functions.Func3;
import lambda.BaseLambda;
import util.Utils;

public final class DefaultSelectCallback extends BaseLambda implements Func3 {
    public static final DefaultSelectCallback INSTANCE = new DefaultSelectCallback();

    public DefaultSelectCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object page, Object position, Object value) {
        DialogContent content = (ListPage) page;
        ((Number) position).intValue();
        Utils.checkNotNullParameter((String) value, "$noName_2");
        content.invokeDismissCallback();
        return UnitValue.INSTANCE;
    }
}
