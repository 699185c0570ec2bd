/*
 * Holds AdapterItem rows that build and bind their own views. Selection lives in each item's
 * checked flag, and setSelected is the only path that changes it, whether a tap or outside code
 * calls it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The drawer's list: a tap checks that row, unchecks the one checked before, and reports the
 * position to the listener. Rows that are not selectable (spacers) ignore taps.
 */
public class SelectableItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AdapterItem> items;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public SelectableItemAdapter(List<AdapterItem> items) {
        this.items = items;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row makes its own view, so the view type is the row itself.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals a position, so the item at that position builds the holder. RecyclerView
        // pools holders by type, so a holder is only rebound by the item that made it.
        return items.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, so the right row is
                // chosen after the list shifts.
                setSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelected(int position) {
        AdapterItem item = items.get(position);
        if (!item.isSelectable()) {
            return;
        }
        // Unchecks every checked row, not just the first, and redraws each. Example: row 1 is
        // checked and row 3 is tapped; row 1 is unchecked and redrawn, row 3 is checked and
        // redrawn, then the listener gets 3. Tapping a row that is already checked still redraws
        // it and calls the listener.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                items.get(i).setChecked(false);
                notifyItemChanged(i);
            }
        }
        item.setChecked(true);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
