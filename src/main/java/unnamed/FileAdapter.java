/*
 * Lists files with name and size and supports a multi-select mode. Each FileEntry carries its own
 * selection-mode and selected flags; setAllChecked switches the mode for all entries, selectAll
 * and deselectAll set the selected flags, and binding reflects both in a checkbox. Outside
 * selection mode a tap asks the host AudioActivity to play the file; inside it a tap or checkbox
 * change flips the entry and tells the activity whether none, some or all are selected. The
 * context must be an AudioActivity, since several paths cast it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.audio.AudioActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectableList.WithSelectionMode {
    private boolean selectAll = false;
    private Context context;
    /**
     * Starts empty and only grows through addItems.
     */
    private ArrayList<FileEntry> items;

    class FileViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView iconView;
        TextView nameView;
        TextView sizeView;
        View rowView;

        public FileViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.img);
            this.nameView = view.findViewById(R.id.txt_title);
            this.sizeView = view.findViewById(R.id.txt_size);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.rowView = view;
        }
    }

    public FileAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FileViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_file_hide, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final FileEntry fileEntry = this.items.get(i);
        // The old checkbox listener is cleared before setChecked, so restoring the saved state
        // does not fire a listener from an earlier bind and rewrite that entry's selection.
        if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(null);

            // Visibility follows the entry's own flag, so a mode change only shows after a rebind,
            // which setAllChecked's notifyDataSetChanged provides.
            if (fileEntry.isSelectionMode()) {
                ((FileViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            } else {
                ((FileViewHolder) holder).checkBox.setVisibility(View.GONE);
            }
            if (fileEntry.isSelected()) {
                ((FileViewHolder) holder).checkBox.setChecked(true);
            } else {
                ((FileViewHolder) holder).checkBox.setChecked(false);
            }
            // An empty path leaves name and size as they were; otherwise both come from the file,
            // and a missing file shows size 0 since File.length returns 0 for it.
            if (!fileEntry.getPath().isEmpty()) {
                File file = new File(fileEntry.getPath());
                ((FileViewHolder) holder).nameView.setText(file.getName());
                ((FileViewHolder) holder).sizeView.setText(CalcApp.getInstance().formatSize(file.length()));
            }

            ((FileViewHolder) holder).rowView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // In selection mode a tap flips the flag; setChecked then also fires the
                    // checkbox listener, which stores the same value and recounts again. Returning
                    // here keeps the tap from also playing the file.
                    if (fileEntry.isSelectionMode()) {
                        fileEntry.setSelected(!fileEntry.isSelected());
                        if (fileEntry.isSelected()) {
                            ((FileViewHolder) holder).checkBox.setChecked(true);
                        } else {
                            ((FileViewHolder) holder).checkBox.setChecked(false);
                        }
                        FileAdapter.this.updateSelectAllState();
                        return;
                    }

                    ((AudioActivity) context).playAudio(fileEntry.getPath());
                }
            });

            ((FileViewHolder) holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Changes made while selection mode is off are not stored.
                    if (fileEntry.isSelectionMode()) {
                        if (checked) {
                            fileEntry.setSelected(true);
                        } else {
                            fileEntry.setSelected(false);
                        }
                        FileAdapter.this.updateSelectAllState();
                    }

                }
            });
        }
    }

    /**
     * Recounts selected entries and sets the activity's two flags: with 3 entries, 0 selected
     * gives (false, false), 1 gives (true, false) and 3 gives (true, true). An empty list has 0
     * selected, so it takes the first branch, never the all-selected one.
     */
    private void updateSelectAllState() {
        List arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            FileEntry fileEntry = (FileEntry) it.next();
            if (fileEntry.isSelected()) {
                arrayList.add(fileEntry.getPath());
            }
        }

        if (arrayList.size() == 0) {
            ((AudioActivity) this.context).setHasSelection(false);
            ((AudioActivity) this.context).setAllSelected(false);
        } else if (arrayList.size() == this.items.size()) {
            ((AudioActivity) this.context).setHasSelection(true);
            ((AudioActivity) this.context).setAllSelected(true);
        } else {
            ((AudioActivity) this.context).setHasSelection(true);
            ((AudioActivity) this.context).setAllSelected(false);
        }
    }

    /**
     * Returns a new list of selected paths in list order, empty when nothing is selected;
     * getSelectedFilePaths builds the same list.
     */
    public List<String> getSelectedPaths() {
        List<String> arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            FileEntry fileEntry = (FileEntry) it.next();
            if (fileEntry.isSelected()) {
                arrayList.add(fileEntry.getPath());
            }
        }
        return arrayList;
    }

    public List<String> getSelectedFilePaths() {
        List<String> arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            FileEntry fileEntry = (FileEntry) it.next();
            if (fileEntry.isSelected()) {
                arrayList.add(fileEntry.getPath());
            }
        }
        return arrayList;
    }

    /**
     * Marks every entry without turning selection mode on, so checkboxes stay hidden unless
     * setAllChecked(true) ran; it also does not call updateSelectAllState, leaving the activity's
     * flags to the caller.
     */
    public void selectAll() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((FileEntry) it.next()).setSelected(true);
        }
        this.selectAll = true;
        notifyDataSetChanged();
    }

    public void deselectAll() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((FileEntry) it.next()).setSelected(false);
        }
        this.selectAll = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes each row its own view type, so RecyclerView never reuses
        // one position's holder for another position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void addItems(ArrayList<FileEntry> arrayList) {
        // Appends, so entries already present are kept and duplicates are allowed.
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Sets selection mode for every entry rather than the selected flag; turning the mode off
     * leaves earlier selections in place.
     */
    public void setAllChecked(boolean enabled) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((FileEntry) it.next()).setSelectionMode(enabled);
        }
        notifyDataSetChanged();
    }
}
