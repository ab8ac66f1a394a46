/*
 * Dialog page that shows a string array as a grid and reports taps. createView returns a
 * RecyclerView that GridFactory builds through a Lazy. A holder's onClick is an ItemClickHandler,
 * which looks up the string and calls the adapter's onItemClick; GridFactory sets that to an
 * ItemSelectHandler, which ends in ListConfig.onSelected with the page, index and string.
 */
package colorpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import core.UnitValue;
import colorpicker.CardDialog.DialogContent;
import functions.Func1;
import functions.Func2;
import functions.Func3;
import app.ui.refresh.ViewClickHandler;
import util.Utils;

import java.util.ArrayList;

public final class ListPage extends DialogContent {

    public final ListConfig config;

    public final Lazy recyclerView;

    public ListPage(ListConfig config) {
        this.config = config;
        // Only the factory is stored here; the grid is built when the Lazy value is first read.
        this.recyclerView = Utils.lazy(new GridFactory(this));
    }

    @Override
    public View createView() {
        // The Lazy value is reused, so repeat calls return the same RecyclerView.
        return (RecyclerView) this.recyclerView.getValue();
    }

    /**
     * One row's label plus the index callback the adapter supplies; both are fixed at
     * construction.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public final Func1<Integer, UnitValue> onClick;

        public ItemViewHolder(TextView label, Func1 callback, DefaultConstructorMarker marker) {
            super(label);
            this.label = label;
            this.onClick = callback;
            label.setOnClickListener(new ViewClickHandler(this, 6));
        }
    }

    /**
     * Adapter over a fixed string array; it gives each holder its own ItemClickHandler and reports
     * taps through onItemClick with the index and the string.
     */
    public static final class ItemAdapter extends RecyclerView.Adapter {

        public final String[] items;

        public final Func2<Integer, String, UnitValue> onItemClick;

        public ItemAdapter(String[] data, Func2<? super Integer, ? super String, UnitValue> onClick) {
            super();
            // A null array fails here, before anything is laid out.
            Utils.checkNotNullParameter(data, "data");
            this.items = data;
            this.onItemClick = (Func2<Integer, String, UnitValue>) onClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Utils.checkNotNullParameter(parent, "parent");
            ItemClickHandler clickHandler = new ItemClickHandler(this);
            Context context = parent.getContext();
            TextView view = new TextView(context);
            view.setTextSize(16.0F);
            view.setGravity(Gravity.CENTER);
            int padding = (int) Utils.dpToPx(12.0F);
            view.setPaddingRelative(0, padding, 0, padding);
            // Each label is a centred 16sp TextView with 12dp top and bottom padding; its text is
            // set later in onBindViewHolder.
            return new ListPage.ItemViewHolder(view, clickHandler, null);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ListPage.ItemViewHolder holder = (ListPage.ItemViewHolder) viewHolder;
            Utils.checkNotNullParameter(holder, "holder");
            String value = this.items[position];
            // A null entry fails this check when its row is bound, not when the adapter is
            // created.
            Utils.checkNotNullParameter(value, "value");
            holder.label.setText(value);
        }

        @Override
        public int getItemCount() {
            return this.items.length;
        }
    }

    /**
     * Fixed settings for one page. Activity and callback must be non-null; items is checked only
     * later by ItemAdapter, and columns becomes the grid span count, which GridLayoutManager
     * rejects below 1.
     */
    public static final class ListConfig {

        public final Activity activity;

        public final int columns;

        public final String[] items;

        public final Func3<ListPage, Integer, String, UnitValue> onSelected;

        public ListConfig(Activity activity, int columns, String[] data,
                Func3<? super ListPage, ? super Integer, ? super String, UnitValue> callback) {
            Utils.checkNotNullParameter(activity, "activity");
            Utils.checkNotNullParameter(callback, "onSelectedListener");
            this.activity = activity;
            this.columns = columns;
            this.items = data;
            this.onSelected = (Func3<ListPage, Integer, String, UnitValue>) callback;
        }

    }

    /**
     * Mutable settings with defaults: three columns, no items, and DefaultSelectCallback, which
     * dismisses the page on any pick.
     */
    public static final class ListState {

        public final Activity activity;

        public int columns;

        public final ArrayList<String> items;

        public Func3<? super ListPage, ? super Integer, ? super String, UnitValue> onSelected;

        public ListState(Activity activity) {
            this.activity = activity;
            this.columns = 3;
            this.items = new ArrayList<>();
            this.onSelected = DefaultSelectCallback.INSTANCE;
        }
    }
}
