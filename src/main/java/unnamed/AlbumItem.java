package unnamed;

/**
 * A home-screen album tile: its title, how many files it holds, and its icon.
 */
public class AlbumItem {
    private final String title;
    private final int count;
    private final int iconRes;

    public AlbumItem(String title, int count, int iconRes) {
        this.title = title;
        this.count = count;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }
}
