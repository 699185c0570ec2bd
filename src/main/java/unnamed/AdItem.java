package unnamed;

import java.util.ArrayList;

/**
 * One app of the exit screen's app list.
 */
public class AdItem {
    private static ArrayList<AdItem> ads = new ArrayList<>();
    private String appName;
    private String packageName;
    private String appIcon;
    private int clicks;

    public static ArrayList<AdItem> getAds() {
        return ads;
    }

    public static void setAds(ArrayList<AdItem> list) {
        ads = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void recordClick() {
        clicks++;
    }
}
