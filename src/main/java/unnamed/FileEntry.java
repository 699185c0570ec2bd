/*
 * Carries one file's path and added time, plus two selection flags, across a Parcel. writeToParcel
 * and the Parcel constructor are a matched pair. Android rebuilds entries through CREATOR, which
 * is a FileEntryCreator, when a list of them is unparcelled. selectionMode lives only on the live
 * object and is never written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FileEntry implements Parcelable {
    private String name;
    private String path;

    /**
     * Whether taps on this row toggle selection; it stays out of the Parcel, so each side keeps
     * its own value.
     */
    private boolean selectionMode = false;
    private boolean selected = false;
    private long dateAdded;

    /**
     * Must read in the order writeToParcel writes: path, name, selected as a byte, then dateAdded.
     * Reordering either side shifts every later field.
     */
    protected FileEntry(Parcel in) {
        path = in.readString();
        name = in.readString();
        // selectionMode is not parcelled, so it comes back false.
        selected = in.readByte() != 0;
        dateAdded = in.readLong();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name.
     */
    public static final Creator<FileEntry> CREATOR = new FileEntryCreator();

    /**
     * name is left null; writeString and readString carry null through.
     */
    public FileEntry(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }


    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }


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
        dest.writeString(path);
        dest.writeString(name);
        // The flag goes out as one byte, 1 or 0; the reading constructor treats any nonzero byte
        // as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(dateAdded);
    }

    /**
     * Raw Creator; createFromParcel and newArray delegate to the typed methods.
     */
    static class FileEntryCreator implements Creator {

        public FileEntry createItem(Parcel source) {
            return new FileEntry(source);
        }

        public FileEntry[] newItemArray(int size) {
            // Every element starts as null.
            return new FileEntry[size];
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
