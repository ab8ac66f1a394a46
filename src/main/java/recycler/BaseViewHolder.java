package recycler;

import androidx.viewbinding.ViewBinding;

/** A list row built on a view binding (see BaseHolder). */
public class BaseViewHolder extends BaseHolder {
    public BaseViewHolder(ViewBinding binding) {
        super(binding);
    }
}
