package unnamed;

/**
 * Ad and app-list settings. The ad ids are placeholders; serverUrl points at the stand-in ad-list
 * server (stubs/adserver) on this machine.
 */
public class AdConfig {
    public static boolean showAds = true;
    public static String facebookInterstitialId = "YOUR_PLACEMENT_ID";
    public static String interstitialAdUnitId = "YOUR_AD_UNIT_ID";
    public static String exitAppListFlag = "YES";
    public static String serverUrl = "http://localhost:8088/";
}
