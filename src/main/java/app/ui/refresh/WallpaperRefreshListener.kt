/*
 * Lets one owner object act as swipe-refresh listener and card dialog content factory, casting it
 * to whatever each callback needs.
 */
package app.ui.refresh

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colorpicker.CardDialog
import colorpicker.ListPage
import com.zensatia.wallpaper.activity.MainActivity

class WallpaperRefreshListener(val owner: Any) : SwipeRefreshLayout.OnRefreshListener,
    CardDialog.DialogContentFactory {
    override fun onRefresh() {
        // The owner must be a MainActivity here; anything else throws ClassCastException.
        with(owner as MainActivity) {
            refresh()
        }
    }

    override fun createContent(group: ViewGroup): CardDialog.DialogContent {
        // Dialog content needs the owner to be a ListPage.ListState instead.
        with(owner as ListPage.ListState) {
            return ListPage(ListPage.ListConfig(activity, columns, items.toTypedArray(), onSelected))
        }
    }
}
