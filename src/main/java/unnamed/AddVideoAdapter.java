/*
 * Lists video files with a thumbnail, file name and size, each row with a checkbox that marks the
 * video for adding, and reports the selection to the hosting add-video activity. addVideos sorts
 * each batch newest first and appends it; onBindViewHolder draws each row from its VideoItem, and
 * the checkbox click writes back to that same item. selectAll, deselectAll and getSelectedPaths
 * work on the same item list. The context must be an AddVideoActivity for the click path's casts
 * to succeed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.R;
import com.bumptech.glide.Glide;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.video.add.AddVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Add video adapter
 */
public class AddVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectableList {
    private Context context;
    private ArrayList<VideoItem> videos;

    public AddVideoAdapter(Context context) {
        this.context = context;
        videos = new ArrayList<>();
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
        return videos == null ? 0 : videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_hide, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final VideoItem video = videos.get(position);

        if (holder instanceof AddVideoViewHolder) {
            ((AddVideoViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
            // With an empty path the thumbnail, title and size are not set and keep whatever the
            // views held.
            if (!video.getPath().isEmpty()) {

                File f = new File(video.getPath());

                Glide.with(context)
                        .load(Uri.fromFile(f))
                        .into(((AddVideoViewHolder) holder).thumbnail);

                ((AddVideoViewHolder) holder).titleView.setText(f.getName());
                ((AddVideoViewHolder) holder).sizeView.setText(CalcApp.getInstance().formatSize(f.length()));

            }

            // The box is restored from the model on every bind, so a reused view never shows
            // another row's tick.
            if (video.isSelected()) {
                ((AddVideoViewHolder) holder).checkBox.setChecked(true);
            } else {
                ((AddVideoViewHolder) holder).checkBox.setChecked(false);
            }

            ((AddVideoViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on a CheckBox is delivered after the box has toggled itself, so
                    // isChecked here is already the new state and is copied to the item.
                    if (((AddVideoViewHolder) holder).checkBox.isChecked()) {
                        video.setSelected(true);
                    } else {
                        video.setSelected(false);
                    }
                    updateActivityState();
                }
            });
        }
    }

    class AddVideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleView;
        TextView sizeView;
        CheckBox checkBox;
        View rootView;

        public AddVideoViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img);
            titleView = v.findViewById(R.id.txt_title);
            sizeView = v.findViewById(R.id.txt_size);
            checkBox = v.findViewById(R.id.checkbox);
            rootView = v;
        }
    }

    /**
     * Sort videos by date desc
     */
    class VideoDateDescComparator implements Comparator {
        @Override
        public int compare(Object videoItem1, Object videoItem2) {
            return compareByDateDesc((VideoItem) videoItem1, (VideoItem) videoItem2);
        }

        /**
         * Compare by date desc
         */
        public int compareByDateDesc(VideoItem o1, VideoItem o2) {
            // The arguments are swapped for newest first: dates 100, 300 and 200 sort to 300, 200,
            // 100, and an item with dateAdded 0 sorts last.
            return Long.valueOf(o2.getDateAdded()).compareTo(
                    Long.valueOf(o1.getDateAdded()));
        }
    }

    public void addVideos(ArrayList<VideoItem> itemList) {
        if (itemList != null) {
            // Sorts the caller's list in place before appending; a null list is ignored, and
            // earlier batches are not merged with the new one.
            Collections.sort(itemList, new VideoDateDescComparator());
            videos.addAll(itemList);

            notifyDataSetChanged();
        }
    }

    /**
     * Only reached from a checkbox click, so the list is non-empty. When nothing is ticked the
     * first branch clears all-selected, and the second check clears it again because 0 differs
     * from the list size; with 2 of 2 ticked both flags end true.
     */
    private void updateActivityState() {
        List<String> selectedPaths = new ArrayList<>();
        for (VideoItem video : videos) {
            if (video.isSelected()) {
                selectedPaths.add(video.getPath());
            }
        }
        if (selectedPaths.size() != 0) {
            ((AddVideoActivity) context).setHasSelection(true);
        } else {
            ((AddVideoActivity) context).setHasSelection(false);
            ((AddVideoActivity) context).setAllSelected(false);
        }
        if (selectedPaths.size() == videos.size()) {
            ((AddVideoActivity) context).setAllSelected(true);
        } else {
            ((AddVideoActivity) context).setAllSelected(false);
        }
    }

    /**
     * Get the video selected paths
     */
    public List<String> getSelectedPaths() {
        // Paths come back in list order.
        List<String> selectedPaths = new ArrayList<>();
        for (VideoItem video : videos) {
            if (video.isSelected()) {
                selectedPaths.add(video.getPath());
            }
        }
        return selectedPaths;
    }

    /**
     * Select all items
     */
    public void selectAll() {
        for (VideoItem video : videos) {
            video.setSelected(true);
        }
        // The refresh re-runs binding, which sets every checkbox from the flags after removing the
        // checked listener.
        notifyDataSetChanged();
    }

    /**
     * Deselect all items
     */
    public void deselectAll() {
        for (VideoItem video : videos) {
            video.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
