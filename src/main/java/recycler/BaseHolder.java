package recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row built on a view binding. */
public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
