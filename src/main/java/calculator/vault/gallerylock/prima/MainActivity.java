/*
 * The main vault screen: it holds the albums list, a left drawer, a floating menu that opens the
 * audio, file, image and video screens, and rows for changing the password, security question and
 * background. Each of those taps stores a numeric code in pendingAction and then shows whichever
 * interstitial ad is loaded, checking the Facebook one first. When that ad closes, its callback
 * reads pendingAction to start the chosen screen and then requests the next ad. When no ad is
 * loaded, the screen opens at once. A background task fetches a list of other apps from a server,
 * which AdAdapter shows in a card that back press can slide up.
 */
package calculator.vault.gallerylock.prima;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.audio.AudioActivity;
import calculator.vault.gallerylock.prima.background.ChangeBackground;
import calculator.vault.gallerylock.prima.calc.ChangePasswordActivity;
import calculator.vault.gallerylock.prima.calc.SecurityQuestionActivity;
import calculator.vault.gallerylock.prima.files.FilesActivity;
import calculator.vault.gallerylock.prima.image.ImagesActivity;
import calculator.vault.gallerylock.prima.video.VideoActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.InterstitialCallback;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.DrawerBuilder;
import unnamed.DrawerController;
import unnamed.ItemClickSupport;
import unnamed.AdItem;
import unnamed.AdViewHolder;
import unnamed.BaseActivity;
import unnamed.AdConfig;
import unnamed.AlbumsFragment;
import unnamed.SelectableItemAdapter;
import unnamed.AdapterItem;
import unnamed.OptionItem;
import unnamed.SpacerItem;

/**
 * Serves as the click listener for the four floating buttons through onClick, and as the drawer
 * list listener through onItemSelected.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, SelectableItemAdapter.OnItemSelectedListener {

    FloatingActionButton imageFab;
    FloatingActionButton videoFab;
    FloatingActionButton audioFab;
    FloatingActionButton fileFab;
    FloatingActionMenu fabMenu;
    private LinearLayout changePasswordLayout, privacyLayout;
    private LinearLayout changeQuestionLayout;
    private LinearLayout changeBackgroundLayout;
    private LinearLayout moreAppLayout;
    // screen to open once the interstitial ad is closed
    private int pendingAction;
    /**
     * The fallback ad, tried only when the Facebook interstitial is missing or not loaded. Its
     * close callback uses the same pendingAction codes as the Facebook one.
     */
    private InterstitialAd interstitialAd;
    private CardView appListCard;
    private RecyclerView adRecyclerView;
    /**
     * Filled on a worker thread by fetchAdList, then replaced in showAdList by the list stored in
     * AdItem. The click listener reads this field when the tap happens, not when the adapter is
     * set.
     */
    ArrayList<AdItem> adList = new ArrayList<AdItem>();
    private Button exitYesButton, exitNoButton;
    private DrawerController drawer;
    private String[] screenTitles;
    private Drawable[] screenIcons;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Holds the "success" value from the server reply. Only 1 makes fetchAdList read the "data"
     * array.
     */
    int adSuccessFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the status bar for this window after the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Toolbar toolbar = findViewById(R.id.toolbar123);
        setSupportActionBar(toolbar);
        // Swipe is off and clicks do not close the drawer by themselves, so onItemSelected closes
        // it by hand. The saved bundle is passed in so the builder can restore its state after
        // recreation.
        drawer = new DrawerBuilder(this)
                .setToolbar(toolbar)
                .setSwipeEnabled(false)
                .setCloseOnClick(false)
                .restoreState(savedInstanceState)
                .setLayout(R.layout.menu_left_drawer)
                .build();
        // These two arrays must be loaded before any createTile call, because createTile indexes
        // both of them by position.
        screenIcons = loadIcons();
        screenTitles = loadTitles();

        // The spacer takes adapter position 4 in place of a createTile(4) tile. So the tile built
        // from array index 5 also sits at adapter position 5, which is the value onItemSelected
        // checks. Tile 0 starts out checked.
        SelectableItemAdapter drawerAdapter = new SelectableItemAdapter(Arrays.asList(new AdapterItem[]{
                createTile(0).setChecked(true),
                createTile(1),
                createTile(2),
                createTile(3),
                new SpacerItem(48),
                createTile(5)}));
        drawerAdapter.setListener(this);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(drawerAdapter);
        imageFab = findViewById(R.id.fab_image);
        videoFab = findViewById(R.id.fab_video);
        audioFab = findViewById(R.id.fab_audio);
        fileFab = findViewById(R.id.fab_file);
        fabMenu = findViewById(R.id.fab_menu);
        changePasswordLayout = findViewById(R.id.LL_ChangePassword);
        changeQuestionLayout = findViewById(R.id.LL_ChangeQuestion);
        changeBackgroundLayout = findViewById(R.id.LL_Changebackground);
        privacyLayout = findViewById(R.id.LL_Privacy);
        moreAppLayout = findViewById(R.id.LL_MoreApp);

        // The settings rows use codes 4, 5 and 6. Unlike the floating-button codes 0 to 3, they do
        // not close the floating menu.
        changePasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 4;
                // facebookInterstitial is checked first. The other ad is tried only when it is
                // null or isAdLoaded() returns false.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));
                    }
                }

            }
        });
        changeQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 5;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // The "type" extra set to "change" goes with this screen both here and in
                        // both ad close callbacks, so all three start paths must be kept in step.
                        startActivity(new Intent(MainActivity.this, SecurityQuestionActivity.class).putExtra("type", "change"));
                    }
                }
            }
        });
        changeBackgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 6;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, ChangeBackground.class));
                    }
                }
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        moreAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        audioFab.setOnClickListener(this);
        fileFab.setOnClickListener(this);
        imageFab.setOnClickListener(this);
        videoFab.setOnClickListener(this);

        // On recreation the fragment manager restores the earlier AlbumsFragment itself. Adding it
        // again here would stack a second copy in R.id.frame.
        if (savedInstanceState == null) {
            showHomeFragment();
        }
        appListCard = findViewById(R.id.applistcard);
        exitYesButton = findViewById(R.id.exit_yes);
        exitNoButton = findViewById(R.id.exit_no);
        // Sends the user to the home screen, then finishes this activity, so returning to the app
        // creates a new one.
        exitYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
                finish();
            }
        });
        exitNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slide-out animation starts first and keeps drawing the card as it goes.
                Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_bottom);
                appListCard.startAnimation(slideDown);
                appListCard.setVisibility(View.GONE);
            }
        });

        // Shows a three-column vertical grid. setLayoutFrozen(true) stops layout passes and
        // scrolling, and the grid is never unfrozen in this file.
        adRecyclerView = findViewById(R.id.recycle_exit);
        adRecyclerView.setHasFixedSize(true);
        adRecyclerView.setLayoutFrozen(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        adRecyclerView.setLayoutManager(layoutManager);
        // On a fresh instance adList was just created empty. The task then runs fetchAdList off
        // the main thread and calls showAdList on it once done.
        if (adList.size() > 0) {
            showAdList();
        } else {
            new FetchAdsTask().execute();
        }

        // The object is created even when ads are off, so the null check in the click handlers
        // passes. Since loadAd is then never called, those handlers fall through to the second ad
        // or open the screen directly.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(MainActivity.this, AdConfig.facebookInterstitialId);
        if (AdConfig.showAds) {
            facebookInterstitial.loadAd();
            try {
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Codes 0 to 3 come from the floating buttons and also close the floating
                        // menu. Codes 4 to 6 come from the settings rows. Any other value starts
                        // nothing, but a new ad is still requested.
                        if (pendingAction == 0) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, AudioActivity.class));
                        } else if (pendingAction == 1) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, FilesActivity.class));
                        } else if (pendingAction == 2) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, ImagesActivity.class));
                        } else if (pendingAction == 3) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, VideoActivity.class));
                        } else if (pendingAction == 4) {
                            startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));
                        } else if (pendingAction == 5) {
                            startActivity(new Intent(MainActivity.this, SecurityQuestionActivity.class).putExtra("type", "change"));
                        } else if (pendingAction == 6) {
                            startActivity(new Intent(MainActivity.this, ChangeBackground.class));
                        }
                        // Repeats the loadAd() call made at setup, once the screen for this tap has
                        // been started.
                        facebookInterstitial.loadAd();
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } catch (Exception e) {
            }

        }
        // Created whether or not ads are on, so the click handlers can call isLoaded without a
        // null check. With ads off, no ad unit is set and no request is made.
        interstitialAd = new InterstitialAd(this);
        if (AdConfig.showAds) {
            try {
                interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
                interstitialAd.setAdListener(new InterstitialCallback() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdClosed() {
                        if (pendingAction == 0) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, AudioActivity.class));
                        } else if (pendingAction == 1) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, FilesActivity.class));
                        } else if (pendingAction == 2) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, ImagesActivity.class));
                        } else if (pendingAction == 3) {
                            fabMenu.close(true);
                            startActivity(new Intent(MainActivity.this, VideoActivity.class));
                        } else if (pendingAction == 4) {
                            startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));
                        } else if (pendingAction == 5) {
                            startActivity(new Intent(MainActivity.this, SecurityQuestionActivity.class).putExtra("type", "change"));
                        } else if (pendingAction == 6) {
                            startActivity(new Intent(MainActivity.this, ChangeBackground.class));
                        }
                        // Requests the next ad so a later tap can show one.
                        loadAdRequest();
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                loadAdRequest();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a fresh request each time. It is called once during setup and again after every close
     * of the fallback ad.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Puts AlbumsFragment into the R.id.frame container as the home content. onCreate calls it
     * only when there is no saved state.
     */
    private void showHomeFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, new AlbumsFragment());
        transaction.commit();
    }

    /**
     * Maps each floating button to a code from 0 to 3. For example, tapping the image button with
     * no ad loaded sets pendingAction to 2, closes the menu and starts ImagesActivity right away.
     * With the Facebook ad loaded it shows the ad instead, and ImagesActivity starts in
     * onInterstitialDismissed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_audio:
                pendingAction = 0;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        fabMenu.close(true);
                        startActivity(new Intent(MainActivity.this, AudioActivity.class));
                    }
                }
                break;
            case R.id.fab_file:
                pendingAction = 1;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        fabMenu.close(true);
                        startActivity(new Intent(MainActivity.this, FilesActivity.class));
                    }
                }
                break;
            case R.id.fab_image:
                pendingAction = 2;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        fabMenu.close(true);
                        startActivity(new Intent(MainActivity.this, ImagesActivity.class));
                    }
                }

                break;
            case R.id.fab_video:
                pendingAction = 3;
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        fabMenu.close(true);
                        startActivity(new Intent(MainActivity.this, VideoActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Random random = new Random();
        // nextInt(5) returns a value from 0 to 4. The value is only written to the log and changes
        // nothing else.
        int r = random.nextInt(5);
        Log.e("Result", r + "");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_view_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the forgot-password item is handled here. Every item, handled or not, is still
        // passed to the superclass.
        switch (item.getItemId()) {
            case R.id.action_forgot_pass:
                showForgotPasswordHint();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is not cancelable, so back press and outside taps leave it open. Only the close
     * icon, Cancel or OK dismiss it.
     */
    private void showForgotPasswordHint() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_forgot_pass_hint);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView cancelBtn = dialog.findViewById(R.id.btn_cancel);
        TextView submitBtn = dialog.findViewById(R.id.btn_ok);
        CheckBox checkBox = dialog.findViewById(R.id.chk);
        ImageView closeBtn = dialog.findViewById(R.id.img_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // OK always dismisses the dialog, but it stores the forgot-password hint flag in CalcApp
        // only when the checkbox is ticked. Cancel and the close icon never store it.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (checkBox.isChecked()) {
                    CalcApp.getInstance().setForgotPasswordHint(true);
                }
            }
        });
        dialog.show();
    }

    /**
     * Neither branch calls the superclass, so back never finishes this activity. With the flag set
     * to "YES" it slides up the app-list card. Otherwise it sends a home intent, which leaves this
     * activity in place behind the launcher.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        if (AdConfig.exitAppListFlag.equals("YES")) {
            appListCard.setVisibility(View.VISIBLE);
            Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            appListCard.startAnimation(slideUp);
        } else {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        }

    }


    // DRAWER OPTIONS

    @Override
    public void onItemSelected(int position) {
        // Position 5 is the last tile, so choosing it finishes the activity. Every selection
        // closes the drawer, and other positions do nothing else here.
        if (position == 5) {
            finish();
        }
        drawer.close();
    }

    /**
     * Reads the same position from both the icon and title arrays, so both resource arrays need an
     * entry at every index used. Selected and unselected icons share the accent color, so only the
     * text color shows the selection.
     */
    private AdapterItem createTile(int position) {
        return new OptionItem(screenIcons[position], screenTitles[position])
                .setSelectedTextColor(resolveColor(R.color.textColorSecondary))
                .setUnselectedTextColor(resolveColor(R.color.textColorPrimary))
                .setSelectedIconColor(resolveColor(R.color.colorAccent))
                .setUnselectedIconColor(resolveColor(R.color.colorAccent));
    }

    private String[] loadTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * An entry with no resource id resolves to 0 and leaves a null slot in the result. The
     * TypedArray is recycled only after every id has been read.
     */
    private Drawable[] loadIcons() {
        TypedArray typedArray = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            int id = typedArray.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        typedArray.recycle();
        return icons;
    }

    private int resolveColor(@ColorRes int color) {
        return ContextCompat.getColor(this, color);
    }


    /**
     * Runs on the FetchAdsTask worker thread. It posts the form field "packagename" and expects
     * JSON with "success" and a "data" array whose objects hold app_name, package_name and
     * app_icon. Each parsed item is appended to adList, and the list is stored with AdItem.setAds.
     * Network and protocol errors are swallowed without logging and JSON errors are logged. In
     * every failure case the items already added stay in the list.
     */
    private void fetchAdList() {
        String adListUrl = AdConfig.serverUrl + "getalladswithadid.php";
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(adListUrl);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            String result = EntityUtils.toString(entity);
            Log.e("Response AdPopup: ", "" + result);
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                adSuccessFlag = jsonObject.getInt("success");
                if (adSuccessFlag == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Removes every tab followed by a space. For example, "\t Notes" becomes
                        // "Notes", while a tab with no space after it stays.
                        String appname = object.getString("app_name").replace("\t ", "");
                        String packagename = object.getString("package_name");
                        String appIcon = object.getString("app_icon");
                        AdItem item = new AdItem();
                        item.setAppName(appname);
                        item.setPackageName(packagename);
                        item.setAppIcon(appIcon);
                        adList.add(item);
                        AdItem.setAds(adList);
                    }
                }
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * Must run on the main thread, since it sets the adapter and click listener on adRecyclerView.
     * Taking the list from AdItem means the grid shows whatever fetchAdList last stored. An empty
     * list goes to showEmptyAdList, which does nothing, so the grid stays empty.
     */
    private void showAdList() {
        adList = AdItem.getAds();
        if (adList.size() > 0) {

            AdAdapter adapter = new AdAdapter(MainActivity.this, adList);
            adRecyclerView.setAdapter(adapter);
            ItemClickSupport.addTo(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    //open app in store
                    openMarketPage(adList.get(position).getAppName(), adList.get(position).getPackageName()); //here position is the position of item that is clicked
                    // The click is recorded after the store page is requested, so it is recorded
                    // even when the store opens in the browser fallback.
                    adList.get(position).recordClick();
                }
            });


        } else {
            showEmptyAdList();
        }
    }

    private void showEmptyAdList() {
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, startActivity throws
     * ActivityNotFoundException and the store's web page for the same package is opened instead.
     * appName is not used.
     */
    private void openMarketPage(String appName, String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * As an inner class it can call the activity's getResources() in its field initializers, so an
     * instance can only exist inside a MainActivity.
     */
    public class AdAdapter extends RecyclerView.Adapter<AdViewHolder> {

        /**
         * Nine borders, with borders 2, 3 and 5 each appearing twice. They pair by index with the
         * nine background colors below, so both arrays must keep the same length.
         */
        private Drawable[] borderDrawables = {getResources().getDrawable(R.drawable.ad_border1), getResources().getDrawable(R.drawable.ad_border2), getResources().getDrawable(R.drawable.ad_border3), getResources().getDrawable(R.drawable.ad_border4), getResources().getDrawable(R.drawable.ad_border5), getResources().getDrawable(R.drawable.ad_border6), getResources().getDrawable(R.drawable.ad_border3), getResources().getDrawable(R.drawable.ad_border2), getResources().getDrawable(R.drawable.ad_border5)};
        private int[] backgroundColors = {getResources().getColor(R.color.back1), getResources().getColor(R.color.back2), getResources().getColor(R.color.back3), getResources().getColor(R.color.back4), getResources().getColor(R.color.back5), getResources().getColor(R.color.back6), getResources().getColor(R.color.back7), getResources().getColor(R.color.back8), getResources().getColor(R.color.back9)};
        ArrayList<AdItem> ads = new ArrayList<AdItem>();
        Context context;

        @Override
        public int getItemCount() {
            return ads.size();
        }

        public AdAdapter(Context context, ArrayList<AdItem> ads) {
            this.ads = ads;
            this.context = context;
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_adview_listitem, parent, false);
            return new AdViewHolder(v);
        }

        @Override
        public void onBindViewHolder(AdViewHolder holder, final int position) {
            // Borders and title colors cycle every nine items. For example, position 10 gives 10 %
            // 9 = 1, so the item gets ad_border2 and back2.
            int index = position % borderDrawables.length;
            holder.container.setBackground(borderDrawables[index]);
            AdItem ad = ads.get(position);
            // Glide loads app_icon, the server's icon string, into the icon view.
            Glide.with(context).load(ad.getAppIcon()).into(holder.iconView);
            holder.titleView.setText(ad.getAppName());
            holder.titleView.setBackgroundColor(backgroundColors[index]);
        }
    }

    /**
     * Keeps the network call off the main thread, where Android throws
     * NetworkOnMainThreadException. onPostExecute then runs showAdList back on the main thread
     * after the fetch finishes, whether it worked or not.
     */
    class FetchAdsTask extends AsyncTask<Void, Void, Void> {

        private FetchAdsTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            fetchAdList();
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            showAdList();

        }
    }
}
