/*
 * Registers a child attach listener on the given RecyclerView, so each row gets a click listener
 * while it is attached and loses it on detach. The click handler reads the listener field only
 * when a tap happens. That lets setOnItemClickListener be called before or after rows attach, and
 * a null listener makes taps do nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item clicks for a RecyclerView: every attached row reports its position to one listener.
 */
public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is looked up at tap time, so it follows the row after
                            // inserts or moves. RecyclerView returns NO_POSITION (-1) when it
                            // cannot tell.
                            listener.onItemClicked(ItemClickSupport.this.recyclerView,
                                    ItemClickSupport.this.recyclerView.getChildAdapterPosition(v), v);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
