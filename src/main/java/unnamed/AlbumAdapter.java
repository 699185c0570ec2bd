/*
 * Shows album tiles in a RecyclerView: each AlbumItem becomes a card with an icon, its title and a
 * count line, and tapping a card passes the item's title back to the owning AlbumsFragment through
 * onItemSelected. The list only grows through addItems, which appends and then redraws the whole
 * grid.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.R;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is only changed by addItems, which appends; nothing in this adapter removes
     * entries.
     */
    private ArrayList<AlbumItem> items = new ArrayList();
    private AlbumsFragment fragment;

    public AlbumAdapter(Context context, AlbumsFragment albumsFragment) {
        this.context = context;
        this.fragment = albumsFragment;
    }

    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView detailView;
        LinearLayout cardView;

        public AlbumViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.iv_icon);
            this.titleView = view.findViewById(R.id.tv_title);
            this.detailView = view.findViewById(R.id.tv_detail);
            this.cardView = view.findViewById(R.id.card);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(this.context).inflate(R.layout.raw_albums_grid, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Read before the type check so the click listener below can capture this item; the
        // listener is replaced on every bind, so a reused card always reports the title of the
        // item it now shows.
        final AlbumItem albumItem = this.items.get(i);
        // The count follows a fixed label, so an item with a count of 3 reads "Encrypted : 3".
        if (holder instanceof AlbumViewHolder) {
            ((AlbumViewHolder) holder).iconView.setImageResource(albumItem.getIconRes());
            ((AlbumViewHolder) holder).detailView.setText("Encrypted : " + albumItem.getCount());
            ((AlbumViewHolder) holder).titleView.setText(albumItem.getTitle());
            ((AlbumViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The title string is what the fragment matches on, so it must be one of the
                    // names onItemSelected checks or the tap does nothing.
                    AlbumAdapter.this.fragment.onItemSelected(albumItem.getTitle());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void addItems(ArrayList<AlbumItem> arrayList) {
        // Appends without clearing, so a caller that wants a fresh list must use a new adapter;
        // notifyDataSetChanged then rebinds every card.
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }
}
