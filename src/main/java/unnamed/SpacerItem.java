/*
 * Builds a blank View whose height is fixed once, at creation, from a dp value; binding has
 * nothing to change.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Empty space of a given height (dp) between drawer rows; it cannot be selected.
 */
public class SpacerItem extends AdapterItem {
    private final int height;

    public SpacerItem(int height) {
        this.height = height;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        // height is in dp, so at density 2.0 a height of 8 becomes 16 px.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                        parent.getResources().getDisplayMetrics())));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean isSelectable() {
        // With false, SelectableItemAdapter.setSelected returns before touching any row.
        return false;
    }
}
