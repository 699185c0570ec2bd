/*
 * Builds the home grid of four albums, Image, Video, Audio and File, with counts read from
 * CalcApp, and routes each tap to the matching screen, showing an interstitial first when one is
 * ready. Two interstitials are kept: the com.facebook.ads one is tried first, then the other, and
 * if neither is loaded the screen starts at once. When an ad is shown, the screen is started later
 * from that ad's close callback, using mediaType and albumType stored just before showing. Every
 * screen is started with request code 1233, and a RESULT_OK return rebuilds the grid so the counts
 * refresh. Storage read and write permissions are requested once the activity exists, and refusing
 * them ends the activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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

public class AlbumsFragment extends Fragment {
    MediaDbHelper dbHelper;
    RecyclerView recyclerView;
    AlbumAdapter albumAdapter;
    /**
     * Second ad source; onItemSelected and openAlbum show it only when the com.facebook.ads
     * interstitial is null or not loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Which screen a closed ad should open: 0 for the Image or Video pair, picked by albumType, 1
     * for Audio and 2 for File. It is set right before an ad is shown because the close callbacks
     * read it later.
     */
    private int mediaType;

    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Builds a fresh request each call, since this runs both at setup and after every close so the
     * next tap can have an ad ready.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_albums, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.recyclerview);
        // Created even when ads are off, so the null checks in onItemSelected and openAlbum pass;
        // it is only loaded when AdConfig.showAds is true.
        this.facebookInterstitial = new com.facebook.ads.InterstitialAd(getActivity(), AdConfig.facebookInterstitialId);
        if (AdConfig.showAds) {
            this.facebookInterstitial.loadAd();
            try {
                // Only onInterstitialDismissed does work; the other callbacks are empty, so a
                // failed load is not retried here.
                this.facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    public void onLoggingImpression(Ad ad) {
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    // Opens the chosen album once the ad is closed
                    public void onInterstitialDismissed(Ad ad) {
                        // A new ad is requested after every album, whichever screen opened.
                        if (AlbumsFragment.this.mediaType == 0) {
                            // albumType is only set by openAlbum, which also sets mediaType to 0,
                            // so it holds a title on this path; anything other than "Image" opens
                            // the video screen.
                            if (AlbumsFragment.this.albumType.equals("Image")) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), ImagesActivity.class), 1233);
                            } else {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), VideoActivity.class), 1233);
                            }
                        } else {
                            // Values other than 1 and 2 open nothing; onItemSelected only ever
                            // sets those two here.
                            if (AlbumsFragment.this.mediaType == 1) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), AudioActivity.class), 1233);
                            } else if (AlbumsFragment.this.mediaType == 2) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), FilesActivity.class), 1233);
                            }
                        }
                        AlbumsFragment.this.facebookInterstitial.loadAd();
                    }
                });
            } catch (Exception ex) {
            }
        }

        // Created unconditionally because onItemSelected and openAlbum call isLoaded on it without
        // a null check; the ad unit and listener are only set when ads are on.
        this.interstitialAd = new InterstitialAd(getActivity());
        if (AdConfig.showAds) {

            try {
                this.interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                this.interstitialAd.setAdListener(new InterstitialCallback() {
                    public void onAdFailedToLoad(int errorCode) {
                        // Forwards to the base callback and does not retry, so after a failure
                        // taps go straight to their screen until loadAd runs again.
                        super.onAdFailedToLoad(errorCode);
                    }

                    public void onAdLoaded() {
                    }

                    // Same routing as the dismissal callback above, so both ad sources open
                    // identical screens; the two blocks must be changed together.
                    public void onAdClosed() {
                        if (AlbumsFragment.this.mediaType == 0) {
                            if (AlbumsFragment.this.albumType.equals("Image")) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), ImagesActivity.class), 1233);
                            } else {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), VideoActivity.class), 1233);
                            }
                        } else {
                            if (AlbumsFragment.this.mediaType == 1) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), AudioActivity.class), 1233);
                            } else if (AlbumsFragment.this.mediaType == 2) {
                                AlbumsFragment.this.startActivityForResult(new Intent(AlbumsFragment.this.getActivity(), FilesActivity.class), 1233);
                            }
                        }
                        // Requests the next ad after the screen is started, so the following tap
                        // can show one.
                        AlbumsFragment.this.loadAd();
                    }
                });
                loadAd();
            } catch (Exception ex) {
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName componentName = new ComponentName(getActivity(), PolicyManager.class);
        // Both branches of the device admin check run the same steps, so home setup does not
        // depend on whether PolicyManager is an active admin.
        if (devicePolicyManager != null && devicePolicyManager.isAdminActive(componentName)) {
            CalcApp.getInstance().trackScreen("1", "Home");
            clearAds();
            dbHelper = new MediaDbHelper(getActivity());
            initRecycler();
        } else {
            CalcApp.getInstance().trackScreen("1", "Home");
            clearAds();
            dbHelper = new MediaDbHelper(getActivity());
            initRecycler();
        }
        // Runtime permission checks only exist from Android M (API 23); earlier versions grant at
        // install. If either permission is missing, both are requested together with code 100,
        // which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 100, an empty result, as when the request is interrupted, or either entry not
        // granted shows the dialog; for example {GRANTED, DENIED} shows it. The dialog cannot be
        // cancelled and its only button ends the host activity.
        if (requestCode == 100 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle("Grant Permission");
            dialog.setCancelable(false);
            dialog.setMessage("Please grant all permissions to access additional functionality.");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "DISMISS", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                    AlbumsFragment.this.getActivity().finish();
                }
            });
            dialog.show();
        }
    }

    private void initRecycler() {
        // Two columns, so the four albums form a 2 by 2 grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.albumAdapter = new AlbumAdapter(getActivity(), this);
        this.recyclerView.setAdapter(this.albumAdapter);
        // Runs after setAdapter and only once per adapter, because addItems appends.
        this.albumAdapter.addItems(buildAlbumItems());
    }

    /**
     * Counts are read from CalcApp at call time, which is why onActivityResult calls this again to
     * refresh them. These titles are the exact strings onItemSelected compares against.
     */
    private ArrayList<AlbumItem> buildAlbumItems() {
        ArrayList<AlbumItem> albums = new ArrayList<>();
        albums.add(new AlbumItem("Image", CalcApp.getInstance().getImageCount(), R.drawable.home_image));
        albums.add(new AlbumItem("Video", CalcApp.getInstance().getVideoCount(), R.drawable.home_video));
        albums.add(new AlbumItem("Audio", CalcApp.getInstance().getAudioCount(), R.drawable.home_music));
        albums.add(new AlbumItem("File", CalcApp.getInstance().getFileCount(), R.drawable.home_file));
        return albums;
    }

    /**
     * Image and Video go through openAlbum; Audio and File record mediaType and follow the same
     * ad-first order inline. Any other title is ignored.
     */
    public void onItemSelected(String title) {
        if (title.equals("Image")) {
            openAlbum("Image");
        } else if (title.equals("Video")) {
            openAlbum("Video");
        } else if (title.equals("Audio")) {
            this.mediaType = 1;
            // A loaded com.facebook.ads ad wins; otherwise the other ad is shown if ready, and
            // only with neither is the screen opened here. When an ad shows, its close callback
            // opens AudioActivity because mediaType is 1.
            if (this.facebookInterstitial == null || !this.facebookInterstitial.isAdLoaded()) {
                if (this.interstitialAd.isLoaded()) {
                    this.interstitialAd.show();
                } else {
                    startActivityForResult(new Intent(getActivity(), AudioActivity.class), 1233);
                }
            } else {
                this.facebookInterstitial.show();
            }
        } else if (title.equals("File")) {
            this.mediaType = 2;
            // Same order as Audio, with mediaType 2 so a closed ad opens FilesActivity.
            if (this.facebookInterstitial == null || !this.facebookInterstitial.isAdLoaded()) {
                if (this.interstitialAd.isLoaded()) {
                    this.interstitialAd.show();
                } else {
                    startActivityForResult(new Intent(getActivity(), FilesActivity.class), 1233);
                }
            } else {
                this.facebookInterstitial.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A new adapter is built because addItems appends, so refilling the old one would show
        // eight tiles instead of four.
        if (requestCode == 1233 && resultCode == Activity.RESULT_OK) {
            // Any other request code or a cancelled return leaves the grid and its counts as they
            // were.
            this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            this.albumAdapter = new AlbumAdapter(getActivity(), this);
            this.recyclerView.setAdapter(this.albumAdapter);
            this.albumAdapter.addItems(buildAlbumItems());
        }
    }

    private void clearAds() {
    }

    /**
     * Holds the title from the last openAlbum call so the ad close callbacks know whether to open
     * images or video; it is not read when mediaType is 1 or 2.
     */
    private String albumType;

    /**
     * Public, so any title may arrive; anything but "Image" is treated as video both here and in
     * the close callbacks. albumType and mediaType must be set before an ad is shown because that
     * ad's close callback opens the screen.
     */
    public void openAlbum(String title) {
        this.albumType = title;
        this.mediaType = 0;
        if (this.facebookInterstitial == null || !this.facebookInterstitial.isAdLoaded()) {
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            } else if (title.equals("Image")) {
                startActivityForResult(new Intent(getActivity(), ImagesActivity.class), 1233);
            } else {
                startActivityForResult(new Intent(getActivity(), VideoActivity.class), 1233);
            }
        } else {
            this.facebookInterstitial.show();
        }
    }
}
