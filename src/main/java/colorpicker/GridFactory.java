/*
 * Builds the RecyclerView grid for a ListPage from its config: the items feed an ItemAdapter whose
 * taps go to an ItemSelectHandler bound to that page.
 */
package colorpicker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import functions.Func0;
import lambda.BaseLambda;
import util.Utils;

public final class GridFactory extends BaseLambda implements Func0 {
    public final ListPage page;

    public GridFactory(ListPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public Object invoke() {
        RecyclerView view = new RecyclerView(this.page.config.activity, null);
        ListPage listPage = this.page;
        // 12dp of top and bottom padding; with clipping to padding turned off, items scroll
        // through the padding instead of being cut at its edge.
        int padding = (int) Utils.dpToPx(12.0F);
        view.setPaddingRelative(0, padding, 0, padding);
        view.setClipToPadding(false);
        view.setAdapter(new ListPage.ItemAdapter(listPage.config.items, new ItemSelectHandler(listPage)));
        // Orientation 1 is GridLayoutManager.VERTICAL, not reversed; config.columns sets the span
        // count.
        view.setLayoutManager(new GridLayoutManager(view.getContext(), listPage.config.columns, 1, false));
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            // notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        }

        return view;
    }
}
