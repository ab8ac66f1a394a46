package list;

import androidx.viewbinding.ViewBinding;

/** A list row built on a view binding (see recycler.BaseHolder). */
public class BindingViewHolder extends recycler.BaseHolder {
    public BindingViewHolder(ViewBinding binding) {
        super(binding);
    }
}
