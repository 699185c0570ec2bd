/*
 * Selectable video entry with a path, an optional name, an add date, and flags for selection mode
 * and ticked state that the video adapters read and flip. Parcels carry path, name, selected and
 * dateAdded in that order, written by writeToParcel and read back by the Parcel constructor;
 * selectionMode is not among them, so a restored item starts outside selection mode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable {
    private String name;
    private String path;

    private boolean selectionMode = false;
    private boolean selected = false;
    private long dateAdded;

    public VideoItem() {

    }


    /**
     * The reading order must match writeToParcel exactly; a mismatch shifts every later field.
     */
    protected VideoItem(Parcel in) {
        path = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
        dateAdded = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel.
     */
    public static final Creator<VideoItem> CREATOR = new VideoItemCreator();

    /**
     * name stays null and is written to the Parcel as null.
     */
    public VideoItem(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }


    /**
     * dateAdded stays 0, so under the newest-first comparator this item sorts after any with a
     * positive date.
     */
    public VideoItem(String path, String name) {
        this.path = path;
        this.name = name;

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
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(dateAdded);
    }

    /**
     * Raw Creator whose Object-typed overrides forward to the typed helpers.
     */
    static class VideoItemCreator implements Creator {

        public VideoItem createItem(Parcel source) {
            return new VideoItem(source);
        }

        public VideoItem[] newItemArray(int size) {
            return new VideoItem[size];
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
