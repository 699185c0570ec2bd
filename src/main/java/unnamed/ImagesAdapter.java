/*
 * Shows the stored image grid in two modes set per item: a tap opens the image, or, once selection
 * mode is on, a tap ticks or unticks it. setAllChecked switches the mode on every item, selectAll
 * and deselectAll change the ticks, and each tap in selection mode recounts the ticks and pushes
 * has-selection and all-selected flags to the hosting ImagesActivity. getSelectedPaths and
 * getSelectedImagePaths both read back the ticked paths. The context must be an ImagesActivity,
 * because clicks cast it.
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
import calculator.vault.gallerylock.prima.image.ImagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Images adapter
 */
public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectableList.WithSelectionMode {
    private boolean allSelected = false;
    private Context context;
    private ArrayList<ImageItem> images;

    public ImagesAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is only reused for the row it was built
        // for.
        return i;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_all_images, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ImageItem item = images.get(position);

        if (holder instanceof ImageViewHolder) {
            // An empty path skips the Glide load, and the thumbnail keeps its previous image.
            if (!item.getPath().isEmpty())
                Glide.with(context)
                        .load(Uri.fromFile(new File(item.getPath())))
                        .into(((ImageViewHolder) holder).thumbnail);


            // Resource id 0 clears the check icon, so the icon follows the item's flag after every
            // bind.
            if (item.isSelected()) {

                ((ImageViewHolder) holder).selectionIcon.setImageResource(R.drawable.ic_check_white_24dp);
            } else {

                ((ImageViewHolder) holder).selectionIcon.setImageResource(0);
            }


            ((ImageViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is read from the item at click time, so switching it with
                    // setAllChecked changes what later taps do without a new listener.
                    if (item.isSelectionMode()) {
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {

                            ((ImageViewHolder) holder).selectionIcon.setImageResource(R.drawable.ic_check_white_24dp);
                        } else {

                            ((ImageViewHolder) holder).selectionIcon.setImageResource(0);
                        }
                        updateActionState();
                    } else {
                        ((ImagesActivity) context).openImage(images, ((ImageViewHolder) holder).getAdapterPosition());
                    }

                }


            });

        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView selectionIcon;
        View rootView;


        public ImageViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            this.selectionIcon = itemView.findViewById(R.id.img_selection);
            rootView = itemView;
        }
    }


    public void addImages(ArrayList<ImageItem> itemList) {
        // Appends in the given order with no sorting; a null list makes addAll throw.
        images.addAll(itemList);
        notifyDataSetChanged();
    }


    /**
     * Update the activity's selection state when an item is selected.
     */
    private void updateActionState() {
        List<String> selectedPaths = new ArrayList<>();
        for (ImageItem image : images) {
            if (image.isSelected()) {
                selectedPaths.add(image.getPath());
            }
        }

        // With 4 images: 0 ticked clears both flags, 4 ticked sets both, and 2 ticked sets
        // has-selection only.
        if (selectedPaths.size() == 0) {
            ((ImagesActivity) context).setHasSelection(false);
            ((ImagesActivity) context).setAllSelected(false);
        } else {
            if (selectedPaths.size() == images.size()) {
                ((ImagesActivity) context).setHasSelection(true);
                ((ImagesActivity) context).setAllSelected(true);
            } else {
                ((ImagesActivity) context).setHasSelection(true);
                ((ImagesActivity) context).setAllSelected(false);
            }

        }
    }


    /**
     * Get the selected paths
     */
    public List<String> getSelectedPaths() {
        List<String> selectedPaths = new ArrayList<>();
        for (ImageItem image : images) {
            if (image.isSelected()) {
                selectedPaths.add(image.getPath());
            }
        }
        return selectedPaths;
    }

    /**
     * Get selected image paths
     */
    public List<String> getSelectedImagePaths() {
        // Same filter and order as getSelectedPaths.
        List<String> imagePaths = new ArrayList<>();
        for (ImageItem image : images) {

            if (image.isSelected()) {
                imagePaths.add(image.getPath());
            }

        }
        return imagePaths;
    }


    /**
     * Select all images
     */
    public void selectAll() {
        for (ImageItem image : images) {
            image.setSelected(true);
        }
        // The flag records only the last bulk action; taps do not change it.
        allSelected = true;
        notifyDataSetChanged();
    }

    /**
     * Deselect all images
     */
    public void deselectAll() {
        for (ImageItem image : images) {
            image.setSelected(false);
        }
        allSelected = false;
        notifyDataSetChanged();
    }

    /**
     * Turn selection mode on or off for all images
     *
     * @param checked
     */
    public void setAllChecked(boolean checked) {
        for (ImageItem image : images) {
            // Only the mode changes and existing ticks are kept, so leaving and re-entering
            // selection mode shows the earlier ticks. Items added later keep their own mode.
            image.setSelectionMode(checked);
        }

        notifyDataSetChanged();

    }
}
