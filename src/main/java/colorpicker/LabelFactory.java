/*
 * Builds the label TextView for a TextContent page in that page's context: 20dp padding on every
 * side, 18sp text, and the primary text colour resolved for the view.
 */
package colorpicker;

import android.widget.TextView;

import com.zensatia.wallpaper.R;

import functions.Func0;
import lambda.BaseLambda;
import util.Utils;

public final class LabelFactory extends BaseLambda implements Func0 {
    public final TextContent page;

    public LabelFactory(TextContent page) {
        super(0);
        this.page = page;
    }

    @Override
    public Object invoke() {
        TextView view = new TextView(this.page.context);
        int vertical = (int) Utils.intDpToPx(20);
        int horizontal = (int) Utils.intDpToPx(20);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setTextSize(18.0F);
        view.setTextColor(Utils.resolveColor(view, R.color.textColorPrimary));
        return view;
    }
}
