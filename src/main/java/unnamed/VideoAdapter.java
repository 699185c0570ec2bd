/*
 * Lists stored videos with a thumbnail, file name and size, in two modes kept on each VideoItem:
 * outside selection mode a row tap asks the hosting VideoActivity to open the file; inside it the
 * checkbox shows and a row tap or a checkbox change ticks the item. Each tick is recounted and
 * reported as has-selection and all-selected flags. setAllChecked flips the mode for all rows, and
 * selectAll, deselectAll and the path getters act on the same items. The context must be a
 * VideoActivity, because the click paths cast it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.R;
import com.bumptech.glide.Glide;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.video.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Video adapter
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectableList.WithSelectionMode {
    private Context context;
    private ArrayList<VideoItem> videos;
    private boolean allSelected = false;

    public VideoAdapter(Context context) {
        this.context = context;
        videos= new ArrayList<>();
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
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_hide, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final VideoItem video = videos.get(position);

        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
            // Outside selection mode the checkbox is GONE, which also frees its layout space.
            if (video.isSelectionMode()) {
                ((VideoViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            } else {
                ((VideoViewHolder) holder).checkBox.setVisibility(View.GONE);
            }
            if (video.isSelected()) {
                ((VideoViewHolder) holder).checkBox.setChecked(true);
            } else {
                ((VideoViewHolder) holder).checkBox.setChecked(false);
            }

            if (!video.getPath().isEmpty()) {

                File f = new File(video.getPath());

                Glide.with(context)
                        .load(Uri.fromFile(f))
                        .into(((VideoViewHolder) holder).thumbnail);

                ((VideoViewHolder) holder).titleView.setText(f.getName());
                ((VideoViewHolder) holder).sizeView.setText(CalcApp.getInstance().formatSize(f.length()));

            }
            ((VideoViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video.isSelectionMode()) {
                        // Toggling here and then calling setChecked fires onCheckedChanged below,
                        // which writes the same value back and reports once; the report after it
                        // sends the same flags a second time.
                        video.setSelected(!video.isSelected());
                        if (video.isSelected()) {
                            ((VideoViewHolder) holder).checkBox.setChecked(true);
                        } else {
                            ((VideoViewHolder) holder).checkBox.setChecked(false);
                        }
                        updateActionState();
                    } else {
                        ((VideoActivity) context).openVideo(video.getPath());
                    }
                }
            });

            ((VideoViewHolder) holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Changes outside selection mode are ignored, where the box is hidden anyway.
                    if (video.isSelectionMode()) {
                        if (isChecked) {
                            video.setSelected(true);
                        } else {
                            video.setSelected(false);
                        }
                        updateActionState();
                    }

                }
            });


        }
    }

    public void addVideos(ArrayList<VideoItem> itemList) {
        // Appends in the given order with no sorting; a null list makes addAll throw.
        videos.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Turn selection mode on or off for all videos
     */
    public void setAllChecked(boolean checked) {
        for (VideoItem video : videos) {
            // Only the mode changes and existing ticks are kept; the refresh shows or hides every
            // checkbox.
            video.setSelectionMode(checked);
        }
        notifyDataSetChanged();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleView;
        TextView sizeView;
        CheckBox checkBox;
        View rootView;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img);
            titleView = v.findViewById(R.id.txt_title);
            sizeView = v.findViewById(R.id.txt_size);
            checkBox = v.findViewById(R.id.checkbox);
            rootView = v;
        }
    }

    /**
     * Update the activity's selection state when an item is selected.
     */
    private void updateActionState() {
        List<String> selectedPaths = new ArrayList<>();
        for (VideoItem video : videos) {
            if (video.isSelected()) {
                selectedPaths.add(video.getPath());
            }
        }

        // With 3 videos: 0 ticked clears both flags, 3 ticked sets both, and 1 ticked sets
        // has-selection only.
        if (selectedPaths.size() == 0) {
            ((VideoActivity) context).setHasSelection(false);
            ((VideoActivity) context).setAllSelected(false);
        } else {
            if (selectedPaths.size() == videos.size()) {
                ((VideoActivity) context).setHasSelection(true);
                ((VideoActivity) context).setAllSelected(true);
            } else {
                ((VideoActivity) context).setHasSelection(true);
                ((VideoActivity) context).setAllSelected(false);
            }

        }
    }


    /**
     * get video selected paths
     */
    public List<String> getSelectedPaths() {
        List<String> selectedPaths = new ArrayList<>();
        for (VideoItem video : videos) {
            if (video.isSelected()) {
                selectedPaths.add(video.getPath());
            }
        }
        return selectedPaths;
    }

    /**
     * Get selected paths
     */
    public List<String> getSelectedVideoPaths() {
        // Same filter and order as getSelectedPaths.
        List<String> videoPaths = new ArrayList<>();
        for (VideoItem video : videos) {


                if (video.isSelected()) {
                    videoPaths.add(video.getPath());
                }

        }
        return videoPaths;
    }

    /**
     * Select all videos.
     */
    public void selectAll() {
        for (VideoItem video : videos) {
            video.setSelected(true);
        }
        // The flag records only the last bulk action; taps do not change it.
        allSelected = true;
        notifyDataSetChanged();
    }

    /**
     * Deselect all videos
     */
    public void deselectAll() {
        for (VideoItem video : videos) {
            video.setSelected(false);
        }
        allSelected = false;
        notifyDataSetChanged();
    }
}
