/*
 * Bound reference to an ItemAdapter's click handling: it turns a position into the adapter's
 * string at that index and passes both to the adapter's onItemClick function.
 */
package colorpicker;

import core.UnitValue;
import functions.Func1;
import lambda.BoundFunctionReference;

public final class ItemClickHandler extends BoundFunctionReference implements Func1 {
    public ItemClickHandler(Object receiver) {
        super(1, receiver, ListPage.ItemAdapter.class, "onItemClick", "onItemClick(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        int position = ((Number) o).intValue();
        ListPage.ItemAdapter adapter = (ListPage.ItemAdapter) this.receiver;
        // A position outside items throws ArrayIndexOutOfBoundsException.
        adapter.onItemClick.invoke(position, adapter.items[position]);
        return UnitValue.INSTANCE;
    }
}
