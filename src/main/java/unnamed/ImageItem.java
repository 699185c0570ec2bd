/*
 * Selectable image entry holding a file path, the date it was added, and flags for whether the
 * list is in selection mode and whether this item is ticked. The adapters read and flip the two
 * flags directly and sort by dateAdded. It crosses Parcel boundaries with all six fields,
 * selectionMode included.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    private int itemId;
    private String path;
    private String name;
    private boolean selectionMode = false;
    private boolean selected = false;
    private long dateAdded;

    /**
     * Leaves path null, dateAdded 0 and both flags false.
     */
    public ImageItem() {
    }

    /**
     * Layout differs from FileEntry: itemId first, then path, name, selected, selectionMode,
     * dateAdded. This constructor and writeToParcel must change together.
     */
    protected ImageItem(Parcel in) {
        itemId = in.readInt();
        path = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
        selectionMode = in.readByte() != 0;
        dateAdded = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel.
     */
    public static final Creator<ImageItem> CREATOR = new ImageItemCreator();

    /**
     * itemId and name stay at their defaults, 0 and null, and both flags start false.
     */
    public ImageItem(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }


    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }


    /**
     * Read by the add adapters' comparators to order items newest first.
     */
    public long getDateAdded() {
        return dateAdded;
    }

    public String getPath() {
        return path;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
        // Both flags take one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (selectionMode ? 1 : 0));
        dest.writeLong(dateAdded);
    }

    /**
     * Raw Creator whose Object-typed overrides forward to the typed helpers.
     */
    static class ImageItemCreator implements Creator {

        public ImageItem createItem(Parcel source) {
            return new ImageItem(source);
        }

        public ImageItem[] newItemArray(int size) {
            return new ImageItem[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createItem(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newItemArray(size);
        }
    }


}
