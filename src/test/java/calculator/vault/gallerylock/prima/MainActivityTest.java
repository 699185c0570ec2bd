/*
 * Drives the home screen under Robolectric. Each test starts MainActivity, works its tiles,
 * floating buttons, drawer, menu and back handling, then checks which screen was started, what is
 * visible and whether the activity finishes. setUp resets storage and permissions through Phone,
 * empties the ad list and aims the ad URL at a closed port. The two back-button tests instead
 * start a local app-list server as a child Java process. The helpers measure and lay out lists at
 * 480x800 so view holders exist without a real frame.
 */
package calculator.vault.gallerylock.prima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.audio.AudioActivity;
import calculator.vault.gallerylock.prima.background.ChangeBackground;
import calculator.vault.gallerylock.prima.calc.ChangePasswordActivity;
import calculator.vault.gallerylock.prima.calc.SecurityQuestionActivity;
import calculator.vault.gallerylock.prima.files.FilesActivity;
import calculator.vault.gallerylock.prima.image.ImagesActivity;
import calculator.vault.gallerylock.prima.video.VideoActivity;

import com.github.clans.fab.FloatingActionMenu;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AdConfig;
import unnamed.AdItem;
import unnamed.AdViewHolder;
import unnamed.AlbumsFragment;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start() or directly by a test; every helper reads the activity from here, so a test
     * that starts twice checks only the latest one.
     */
    private MainActivity home;

    @Before
    public void setUp() throws IOException {
        Phone.reset();
        AdItem.setAds(new ArrayList<AdItem>());
        // Port 0 asks the system for a free port. Once the try closes the socket nothing listens
        // there, so ad requests fail at once instead of reaching any network.
        try (ServerSocket closed = new ServerSocket(0)) {
            AdConfig.serverUrl = "http://localhost:" + closed.getLocalPort() + "/";
        }
    }

    private MainActivity start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity posted to the main looper during setup, before the test looks at
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private RecyclerView tiles() {
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Exact measure and layout make RecyclerView create and bind the visible rows, which
        // findViewHolderForAdapterPosition needs; rows below 800 px would give null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    private String tileText(int position, int id) {
        return ((TextView) tiles().findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private String startedScreen() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private void assertStarted(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts and each click must be matched by one call.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAlbumTilesCountTheHiddenFilesAndOpenTheirScreens() throws IOException {
        // Tile counts follow the number of files in each hidden folder: two images and one
        // document here.
        Phone.file(StoragePaths.HIDDEN_IMAGE_DIR, "a.jpg", 10);
        Phone.file(StoragePaths.HIDDEN_IMAGE_DIR, "b.jpg", 10);
        Phone.file(StoragePaths.HIDDEN_FILES_DIR, "c.pdf", 10);
        start();
        assertEquals(4, tiles().getAdapter().getItemCount());
        assertEquals("Image", tileText(0, R.id.tv_title));
        assertEquals("Encrypted : 2", tileText(0, R.id.tv_detail));
        assertEquals("Encrypted : 0", tileText(1, R.id.tv_detail));
        assertEquals("Audio", tileText(2, R.id.tv_title));
        assertEquals("Encrypted : 1", tileText(3, R.id.tv_detail));

        Class<?>[] screens = {ImagesActivity.class, VideoActivity.class, AudioActivity.class, FilesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tiles().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card).performClick();
            ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), opened.intent.getComponent().getClassName());
            // When a support fragment starts an activity, the support library puts its own index
            // in the upper 16 bits of the request code, so the mask keeps only the code the
            // fragment chose.
            assertEquals(1233, opened.requestCode & 0xffff);
        }

        tiles().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        ShadowActivity.IntentForResult video = shadowOf(home).getNextStartedActivityForResult();
        Phone.file(StoragePaths.HIDDEN_VIDEO_DIR, "d.mp4", 10);
        // receiveResult finds the request by its intent. A cancelled result must leave the count
        // at 0 even though a video now exists; only RESULT_OK refreshes it to 1.
        shadowOf(home).receiveResult(video.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Encrypted : 0", tileText(1, R.id.tv_detail));
        tiles().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        video = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(video.intent, Activity.RESULT_OK, null);
        assertEquals(4, tiles().getAdapter().getItemCount());
        assertEquals("Encrypted : 1", tileText(1, R.id.tv_detail));
    }

    @Test
    public void aRecreatedHomeKeepsOneAlbumList() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the activity and builds a new one from its saved state, which restores
        // the fragments already added. The count catches an onCreate that adds a second
        // AlbumsFragment on top of the restored one.
        home = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        int albumLists = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlbumsFragment) {
                albumLists++;
            }
        }
        assertEquals(1, albumLists);
    }

    @Test
    public void aDeniedStoragePermissionClosesTheVault() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request code and permission names come from the recorded request, so the result
        // matches what the activity asked for.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grant Permission", shadowOf(dialog).getTitle().toString());
        // The dialog alone must not close the vault; only its positive button finishes the
        // activity.
        assertFalse(home.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachFabOpensItsScreenAndClosesTheMenu() {
        start();
        FloatingActionMenu menu = home.findViewById(R.id.fab_menu);
        int[] fabs = {R.id.fab_image, R.id.fab_video, R.id.fab_audio, R.id.fab_file};
        Class<?>[] screens = {ImagesActivity.class, VideoActivity.class, AudioActivity.class, FilesActivity.class};
        for (int i = 0; i < fabs.length; i++) {
            // Opens the menu without animation before each click, so the check that the click
            // closed it always starts from an open menu.
            menu.open(false);
            home.findViewById(fabs[i]).performClick();
            assertStarted(screens[i]);
            assertFalse(menu.isOpened());
        }
    }

    /**
     * Lets the drawer's slide run to its end, as the frames drawn meanwhile would.
     */
    private void settle(DrawerLayout drawer) {
        // Ten 100 ms steps give the drawer a second of clock time. computeScroll is called by hand
        // because nothing draws frames here, and it is what advances the drawer's slide.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndItsRowsWork() {
        start();
        View drawerView = home.findViewById(R.id.list);
        // Climbs from the list inside the drawer to the DrawerLayout that holds it.
        while (!(drawerView instanceof DrawerLayout)) {
            drawerView = (View) drawerView.getParent();
        }
        DrawerLayout drawer = (DrawerLayout) drawerView;
        Toolbar toolbar = home.findViewById(R.id.toolbar123);
        // Clicks every image button in the toolbar, and the navigation button that opens the
        // drawer is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        home.findViewById(R.id.LL_ChangePassword).performClick();
        assertStarted(ChangePasswordActivity.class);
        home.findViewById(R.id.LL_ChangeQuestion).performClick();
        Intent question = shadowOf(home).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
        // The type extra tells the question screen that it is changing an existing answer.
        assertEquals("change", question.getStringExtra("type"));
        home.findViewById(R.id.LL_Changebackground).performClick();
        assertStarted(ChangeBackground.class);

        RecyclerView list = home.findViewById(R.id.list);
        // Six rows: position 2 is the Albums row, which only closes the drawer, and position 5
        // finishes the activity.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Albums", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertTrue(home.isFinishing());
    }

    private Dialog forgotPasswordHint() {
        shadowOf(home).clickMenuItem(R.id.action_forgot_pass);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theForgotPasswordHintStoresItsFlagOnlyWhenTicked() {
        start();
        android.content.SharedPreferences preferences =
                RuntimeEnvironment.getApplication().getSharedPreferences(CalcApp.PREFS, 0);
        Dialog dialog = forgotPasswordHint();
        // The text beside the checkbox is the second child of the checkbox's parent; the test
        // checks that it contains the shown number.
        assertTrue(((TextView) ((android.view.ViewGroup) dialog.findViewById(R.id.chk).getParent()).getChildAt(1)).getText().toString().contains("11223344"));
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        dialog = forgotPasswordHint();
        ((CheckBox) dialog.findViewById(R.id.chk)).setChecked(true);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog = forgotPasswordHint();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Closing, cancelling with the box ticked, and confirming without a tick must all leave
        // the preference unwritten.
        assertFalse(preferences.contains("forgot_password_hint"));

        dialog = forgotPasswordHint();
        ((CheckBox) dialog.findViewById(R.id.chk)).setChecked(true);
        dialog.findViewById(R.id.btn_ok).performClick();
        // Only confirming with the box ticked stores the flag as true.
        assertTrue(preferences.getBoolean("forgot_password_hint", false));
    }

    /**
     * Starts the stand-in app-list server as the README does, on a free port, with the given data
     * file (null: its own), and points AdConfig.serverUrl at it.
     */
    private Process startAdServer(File data) throws Exception {
        int port;
        // Borrows a free port from the system and releases it for the child process to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the server's source file directly with the java launcher of the JVM running the
        // tests; the port and the optional data file are its arguments.
        ProcessBuilder command = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/adserver/AdListServer.java", String.valueOf(port));
        if (data != null) {
            command.command().add(data.getPath());
        }
        Process server = command.redirectErrorStream(true).start();
        // Blocks until the child prints its first line, with errors merged in, so the activity
        // does not start before the server has written anything.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        AdConfig.serverUrl = "http://localhost:" + port + "/";
        return server;
    }

    private RecyclerView exitTiles() {
        RecyclerView tiles = home.findViewById(R.id.recycle_exit);
        // AT_MOST lets the list take only the height its rows need, up to 800, and layout then
        // uses that height.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 480, tiles.getMeasuredHeight());
        return tiles;
    }

    @Test
    public void backShowsTheServersAppsAndTheExitButtons() throws Exception {
        Process server = startAdServer(null);
        try {
            // AsyncTasks now run on the calling thread, so the ad list is fetched inside start()
            // and the server can be stopped right after.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            start();
        } finally {
            server.destroy();
        }
        View card = home.findViewById(R.id.applistcard);
        // The exit card stays hidden until back is pressed.
        assertEquals(View.GONE, card.getVisibility());
        home.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());

        RecyclerView tiles = exitTiles();
        assertEquals(3, tiles.getAdapter().getItemCount());
        AdViewHolder second = (AdViewHolder) tiles.findViewHolderForAdapterPosition(1);
        assertEquals("Weather", second.titleView.getText().toString());
        assertEquals(home.getResources().getColor(R.color.back2), ((ColorDrawable) second.titleView.getBackground()).getColor());
        assertEquals(R.drawable.ad_border2, shadowOf(second.container.getBackground()).getCreatedFromResId());

        second.itemView.performClick();
        // With no check on activities, the first attempt, a market link, is recorded as started.
        assertEquals("market://details?id=com.example.weather", shadowOf(home).getNextStartedActivity().getDataString());
        // From here Robolectric throws when no activity resolves an intent. The market link
        // therefore fails, and the test expects the http store link instead, which the registered
        // browser accepts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.notes", shadowOf(home).getNextStartedActivity().getDataString());
        // Turns the check off again so later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        home.findViewById(R.id.exit_no).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        home.findViewById(R.id.exit_yes).performClick();
        // Yes starts an intent with the home category and finishes the vault.
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void withNoServerOrNoAppsTheExitCardHasNoTiles() throws Exception {
        // setUp's closed port makes the fetch fail, and the card then shows with no adapter at
        // all.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.applistcard).getVisibility());
        assertNull(exitTiles().getAdapter());

        File onlyThisApp = File.createTempFile("apps", ".tsv");
        // One tab-separated line naming only this app's own package. The test expects the exit
        // card to leave it out, so no adapter is set.
        Files.write(onlyThisApp.toPath(), "Calculator Vault\tcalculator.vault.gallerylock.prima\ticons/vault.png\n".getBytes("UTF-8"));
        Process server = startAdServer(onlyThisApp);
        try {
            // A second activity replaces home, and the first is left running.
            start();
        } finally {
            server.destroy();
        }
        home.onBackPressed();
        assertNull(exitTiles().getAdapter());
    }
}
