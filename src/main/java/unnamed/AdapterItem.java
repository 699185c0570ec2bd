package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * One row of a SelectableItemAdapter; each row makes and fills its own view.
 */
public abstract class AdapterItem {
    private boolean checked;

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder);

    public AdapterItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelectable() {
        return true;
    }
}
