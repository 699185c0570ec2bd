package unnamed;

import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.audio.AudioActivity;
import calculator.vault.gallerylock.prima.files.FilesActivity;
import calculator.vault.gallerylock.prima.image.ImagesActivity;
import calculator.vault.gallerylock.prima.utils.PolicyManager;
import calculator.vault.gallerylock.prima.video.VideoActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import java.util.ArrayList;

/**
 * Home screen grid of four album tiles. Opening an album may first show an interstitial, and in
 * that case the album screen opens from the ad's close callback rather than from the tap.
 */
public class AlbumsFragment extends gu {
    MediaDbHelper home;
    RecyclerView recyclerView;
    AlbumAdapter albumAdapter;
    private bgo interstitialAd;
    /**
     * 0 means an image or video album, with albumType choosing which; 1 means audio and 2 means
     * files. The close callbacks read it to pick the screen, so it must be set before any ad is
     * shown.
     */
    private int mediaType;

    private com.facebook.ads.j facebookInterstitial;

    /**
     * Requests a fresh interstitial so one is ready for the next tap. It runs once at setup and
     * again after the ad closes.
     */
    private void loadAd() {
        bgj adRequest = new bgj.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").a();
        interstitialAd.a(adRequest);
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_albums, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerview);
        this.facebookInterstitial = new com.facebook.ads.j(l(), AdConfig.facebookPlacementId);
        if (AdConfig.adsEnabled && AdConfig.adsEnabled) {
            this.facebookInterstitial.a();
            // Listener setup errors are swallowed so the view still inflates and the grid works
            // without this ad.
            try {
                this.facebookInterstitial.a(new com.facebook.ads.m() {
                    public void c(Ad ad) {
                    }

                    public void d(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    public void e(Ad ad) {
                    }

                    public void a(Ad ad) {
                    }

                    // Opens the chosen album once the ad is closed
                    public void b(Ad ad) {
                        // The new ad is requested only after mediaType 1 or 2; after an image or
                        // video album this callback loads nothing.
                        if (AlbumsFragment.this.mediaType == 0) {
                            if (AlbumsFragment.this.albumType.equals("Image")) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), ImagesActivity.class), 1233);
                            } else {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), VideoActivity.class), 1233);
                            }
                        } else {
                            if (AlbumsFragment.this.mediaType == 1) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), AudioActivity.class), 1233);
                            } else if (AlbumsFragment.this.mediaType == 2) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), FilesActivity.class), 1233);
                            }
                            AlbumsFragment.this.facebookInterstitial.a();
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }

        // Always constructed, even with ads disabled, because openAlbum and onItemSelected call it
        // without a null check.
        this.interstitialAd = new bgo(l());
        if (AdConfig.adsEnabled) {

            try {
                this.interstitialAd.a(AdConfig.admobUnitId);
                this.interstitialAd.a(new bgh() {
                    public void a(int errorCode) {
                        super.a(errorCode);
                    }

                    public void b() {
                    }

                    // Same routing as the other ad's close handler. The album opens here, after
                    // dismissal, not in openAlbum.
                    public void a() {
                        if (AlbumsFragment.this.mediaType == 0) {
                            if (AlbumsFragment.this.albumType.equals("Image")) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), ImagesActivity.class), 1233);
                            } else {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), VideoActivity.class), 1233);
                            }
                        } else {
                            if (AlbumsFragment.this.mediaType == 1) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), AudioActivity.class), 1233);
                            } else if (AlbumsFragment.this.mediaType == 2) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.l(), FilesActivity.class), 1233);
                            }
                            AlbumsFragment.this.loadAd();
                        }
                    }
                });
                loadAd();
            } catch (Exception ex) {
            }
        }
        return inflate;
    }

    @Override
    public void d(Bundle bundle) {
        super.d(bundle);
        // Both branches run the same setup, so the grid is built whether or not PolicyManager is
        // an active device admin.
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) l().getSystemService("device_policy");
        ComponentName componentName = new ComponentName(l(), PolicyManager.class);
        if (devicePolicyManager != null && devicePolicyManager.isAdminActive(componentName)) {
            CalcApp.getInstance().trackScreen("1", "Home");
            clearAds();
            home = new MediaDbHelper(l());
            initRecycler();
        } else {
            CalcApp.getInstance().trackScreen("1", "Home");
            clearAds();
            home = new MediaDbHelper(l());
            initRecycler();
        }
        // From API 23 storage access is a runtime permission. Request code 100 is matched in the
        // result handler below.
        if (Build.VERSION.SDK_INT >= 23 && (hy.b(l(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || hy.b(l(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            a(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.a(requestCode, permissions, grantResults);
        // An empty result, which a cancelled request can produce, counts as a denial. Any denial
        // shows a non-cancelable dialog whose only button closes the hosting activity.
        if (requestCode == 100 && (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0)) {
            AlertDialog create = new AlertDialog.Builder(l()).create();
            create.setTitle("Grant Permission");
            create.setCancelable(false);
            create.setMessage("Please grant all permissions to access additional functionality.");
            create.setButton(-1, "DISMISS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    create.dismiss();
                    AlbumsFragment.this.l().finish();
                }
            });
            create.show();
        }
    }

    private void initRecycler() {
        // Two columns, so the four tiles form two rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(l(), 2));
        this.albumAdapter = new AlbumAdapter(l(), this);
        this.recyclerView.setAdapter(this.albumAdapter);
        this.albumAdapter.addItems(buildAlbumItems());
    }

    /**
     * The titles double as click keys: onItemSelected and openAlbum compare against these exact
     * strings, so renaming one here stops its tile from opening.
     */
    private ArrayList<AlbumItem> buildAlbumItems() {
        ArrayList<AlbumItem> arrayList = new ArrayList<>();
        arrayList.add(new AlbumItem("Image", CalcApp.getInstance().getImageCount(), R.drawable.home_image));
        arrayList.add(new AlbumItem("Video", CalcApp.getInstance().getVideoCount(), R.drawable.home_video));
        arrayList.add(new AlbumItem("Audio", CalcApp.getInstance().getAudioCount(), R.drawable.home_music));
        arrayList.add(new AlbumItem("File", CalcApp.getInstance().getFileCount(), R.drawable.home_file));
        return arrayList;
    }

    /**
     * Titles other than the four built in buildAlbumItems are ignored.
     */
    public void onItemSelected(String str) {
        if (str.equals("Image")) {
            openAlbum("Image");
        } else if (str.equals("Video")) {
            openAlbum("Video");
        } else if (str.equals("Audio")) {
            this.mediaType = 1;
            if (this.facebookInterstitial == null || !this.facebookInterstitial.b()) {
                if (this.interstitialAd.a()) {
                    this.interstitialAd.b();
                } else {
                    startActivityForResult(new Intent(l(), AudioActivity.class), 1233);
                }
            } else {
                this.facebookInterstitial.c();
            }
        } else if (str.equals("File")) {
            this.mediaType = 2;
            if (this.facebookInterstitial == null || !this.facebookInterstitial.b()) {
                if (this.interstitialAd.a()) {
                    this.interstitialAd.b();
                } else {
                    startActivityForResult(new Intent(l(), FilesActivity.class), 1233);
                }
            } else {
                this.facebookInterstitial.c();
            }
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent intent) {
        super.a(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. A new adapter is built because addItems appends, so refilling
        // the old one would show eight tiles instead of four.
        if (requestCode == 1233 && resultCode == -1) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(l(), 2));
            this.albumAdapter = new AlbumAdapter(l(), this);
            this.recyclerView.setAdapter(this.albumAdapter);
            this.albumAdapter.addItems(buildAlbumItems());
        }
    }

    private void clearAds() {
    }

    private String albumType;

    /**
     * albumType and mediaType are set before any ad is shown because the close callbacks read
     * them. Order: facebookInterstitial if loaded, else interstitialAd if loaded, else open the
     * screen directly.
     */
    public void openAlbum(String str) {
        this.albumType = str;
        this.mediaType = 0;
        if (this.facebookInterstitial == null || !this.facebookInterstitial.b()) {
            if (this.interstitialAd.a()) {
                this.interstitialAd.b();
            } else if (str.equals("Image")) {
                startActivityForResult(new Intent(l(), ImagesActivity.class), 1233);
            } else {
                startActivityForResult(new Intent(l(), VideoActivity.class), 1233);
            }
        } else {
            this.facebookInterstitial.c();
        }
    }
}
