/*
 * Parcelable holder for a folder path, its add date and selection flags. The Parcel constructor
 * reads fields in the order writeToParcel writes them: path, name, selected as one byte, then
 * dateAdded. selectionMode is not written, so a restored item starts with it false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * folder item
 */
public class FolderItem implements Parcelable {

    private String name;
    private String path;

    private boolean selectionMode = false;
    private boolean selected = false;
    private long dateAdded;

    /**
     * The reading order must match writeToParcel exactly; a mismatch shifts every later field.
     */
    protected FolderItem(Parcel in) {
        path = in.readString();
        name = in.readString();
        // A nonzero byte means selected, pairing with the 1 or 0 written below.
        selected = in.readByte() != 0;
        dateAdded = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel.
     */
    public static final Creator<FolderItem> CREATOR = new FolderItemCreator();

    /**
     * name is left null here and is written to the Parcel as null.
     */
    public FolderItem(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }


    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }




    public String getPath() {
        return path;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(dateAdded);
    }

    /**
     * Raw Creator: createFromParcel and newArray return Object types and forward to the typed
     * helpers above them.
     */
    static class FolderItemCreator implements Creator {

        public FolderItem createItem(Parcel source) {
            return new FolderItem(source);
        }

        public FolderItem[] newItemArray(int size) {
            return new FolderItem[size];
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
