/*
 * Bound reference to a ListPage: it takes a position and a non-null string from the adapter and
 * forwards them, with the page itself as the first argument, to the page config's onSelected
 * callback.
 */
package colorpicker;

import core.UnitValue;
import functions.Func2;
import lambda.BoundFunctionReference;
import util.Utils;

public final class ItemSelectHandler extends BoundFunctionReference implements Func2 {
    public ItemSelectHandler(Object receiver) {
        super(2, receiver, ListPage.class, "onItemClick", "onItemClick(ILjava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        int position = ((Number) o).intValue();
        String value = (String) o1;
        Utils.checkNotNullParameter(value, "p1");
        ListPage page = (ListPage) this.receiver;
        page.config.onSelected.invoke(page, position, value);
        return UnitValue.INSTANCE;
    }
}
