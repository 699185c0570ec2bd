/*
 * Shows image thumbnails in a grid where every tap flips that item's selection, and reports the
 * selection back to the hosting add-image activity. Callers append batches with addImages, which
 * sorts each batch newest first before it is shown. Each ImageItem carries its own selected flag,
 * so onBindViewHolder, the click handler, selectAll and deselectAll all read and write the same
 * objects, and getSelectedPaths collects from them. The context passed in must be an
 * AddImageActivity, because the click path casts it to report state.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import calculator.vault.gallerylock.prima.R;
import com.bumptech.glide.Glide;
import calculator.vault.gallerylock.prima.image.add.AddImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Show add images
 */
public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectableList {
    private Context context;
    private ArrayList<ImageItem> images;
    private boolean allSelected = false;

    public AddImageAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    @Override
    public long getItemId(int i) {
        // The row index doubles as the item id.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives each row its own view type, so the RecyclerView pool only
        // hands a holder back to the position it was built for; onCreateViewHolder ignores the
        // type.
        return i;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddImageViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_all_images, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ImageItem item = images.get(position);

        if (holder instanceof AddImageViewHolder) {
            // An empty path skips the Glide load, and the thumbnail keeps whatever it last showed.
            if (!item.getPath().isEmpty())
                Glide.with(context)
                        .load(Uri.fromFile(new File(item.getPath())))
                        .into(((AddImageViewHolder) holder).thumbnail);

            // Resource id 0 clears the check icon, so after binding the icon always matches the
            // item's flag.
            if (item.isSelected()) {

                ((AddImageViewHolder) holder).selectionIcon.setImageResource(R.drawable.ic_check_white_24dp);
            } else {

                ((AddImageViewHolder) holder).selectionIcon.setImageResource(0);
            }


            ((AddImageViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item was captured at bind time, so the toggle changes the model object
                    // directly and the icon is updated in place without a rebind.
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {

                        ((AddImageViewHolder) holder).selectionIcon.setImageResource(R.drawable.ic_check_white_24dp);
                    } else {
                        ((AddImageViewHolder) holder).selectionIcon.setImageResource(0);
                    }
                    // Recounts after every toggle so the activity's has-selection and all-selected
                    // flags follow each tap.
                    updateActivityState();
                }
            });
        }
    }

    class AddImageViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView selectionIcon;
        View rootView;


        public AddImageViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            this.selectionIcon = itemView.findViewById(R.id.img_selection);

            rootView = itemView;
        }
    }


    public void addImages(ArrayList<ImageItem> itemList) {
        if (itemList != null) {
            // Sorts the caller's list in place before appending; earlier batches are not resorted,
            // so two calls give two newest-first runs one after the other. A null list is ignored.
            Collections.sort(itemList, new ImageDateDescComparator());
            images.addAll(itemList);

            notifyDataSetChanged();
        }
    }

    /**
     * Sort images by date desc
     */
    class ImageDateDescComparator implements Comparator {
        @Override
        public int compare(Object imageItem1, Object imageItem2) {
            // The Comparator is raw, so both arguments are cast, and anything that is not an
            // ImageItem throws ClassCastException.
            return compareByDateDesc((ImageItem) imageItem1, (ImageItem) imageItem2);
        }

        /**
         * Compare by date desc
         */
        public int compareByDateDesc(ImageItem o1, ImageItem o2) {
            // The arguments are swapped to order newest first: dates 100, 300 and 200 sort to 300,
            // 200, 100. Comparing boxed longs avoids the int overflow a subtraction could give.
            return Long.valueOf(o2.getDateAdded()).compareTo(
                    Long.valueOf(o1.getDateAdded()));
        }
    }

    /**
     * Update the add activity's selection state
     */
    private void updateActivityState() {
        // Only called from an item click, so the list holds at least one entry here. With 3 of 3
        // selected both flags go true; with 1 of 3, has-selection is true and all-selected false;
        // with 0 of 3 both are false.
        List<String> selectedPaths = new ArrayList<>();
        for (ImageItem image : images) {
            if (image.isSelected()) {
                selectedPaths.add(image.getPath());
            }
        }
        if (selectedPaths.size() != 0) {
            ((AddImageActivity) context).setHasSelection(true);
        } else {
            ((AddImageActivity) context).setHasSelection(false);
        }
        if (selectedPaths.size() == images.size()) {
            ((AddImageActivity) context).setAllSelected(true);
        } else {
            ((AddImageActivity) context).setAllSelected(false);
        }
    }

    /**
     * Get selected paths
     */
    public List<String> getSelectedPaths() {
        // Paths come back in list order, newest first within each added batch.
        List<String> selectedPaths = new ArrayList<>();
        for (ImageItem image : images) {
            if (image.isSelected()) {
                selectedPaths.add(image.getPath());
            }
        }
        return selectedPaths;
    }


    /**
     * Select all items
     */
    public void selectAll() {
        for (ImageItem image : images) {
            image.setSelected(true);
        }
        // The full refresh redraws every icon from the new flags; no activity callback is made
        // here.
        notifyDataSetChanged();
    }

    /**
     * Deselect all items
     */
    public void deselectAll() {
        for (ImageItem image : images) {
            image.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
