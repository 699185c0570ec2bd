/*
 * Drives the hidden-audio and hidden-files vault screens through Robolectric and checks playback,
 * unhiding and the viewer intent. Each test resets the fake device with Phone.reset and seeds
 * files into the hidden folders. It then builds the activity with setup so its list is filled, and
 * finds rows by their title text through rowOf. The playback test reads the activity's player
 * field, which must hold the current MediaPlayer after each tap and be cleared once the screen
 * stops.
 */
package calculator.vault.gallerylock.prima.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.Phone;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.files.FilesActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    /**
     * Runs before every test so files and counters left by an earlier test cannot change the row
     * counts asserted here.
     */
    @Before
    public void setUp() {
        Phone.reset();
    }

    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    /**
     * Binds each adapter position through Phone.row and returns the first row whose title equals
     * name; a missing name fails the test with an AssertionError naming it instead of a later
     * NullPointerException.
     */
    private View rowOf(Activity screen, String name) {
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Phone.row(list, i);
            if (((TextView) row.findViewById(R.id.txt_title)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Creates a 3000-byte file in the hidden audio folder and registers media info for its path
     * with a 60000 ms duration and no preparation delay, so the shadow MediaPlayer can load and
     * prepare it at once.
     */
    private File playable(String name) throws Exception {
        File file = Phone.file(StoragePaths.HIDDEN_AUDIO_DIR, name, 3000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return file;
    }

    @Test
    public void aTapPlaysTheTappedFileAndStopsTheOneBefore() throws Exception {
        File song = playable("song.mp3");
        File talk = playable("talk.mp3");
        ActivityController<AudioActivity> controller = Robolectric.buildActivity(AudioActivity.class).setup();
        AudioActivity vault = controller.get();
        assertEquals(2, list(vault).getAdapter().getItemCount());
        // 3000 bytes must be shown as 3.00 kB, so the size label divides by 1000 and keeps two
        // decimals.
        assertEquals("3.00 kB", ((TextView) rowOf(vault, "song.mp3").findViewById(R.id.txt_size)).getText().toString());

        rowOf(vault, "song.mp3").performClick();
        MediaPlayer first = vault.player;
        assertEquals(DataSource.toDataSource(song.getPath()), shadowOf(first).getDataSource());
        assertTrue(first.isPlaying());
        rowOf(vault, "talk.mp3").performClick();
        // END is the shadow state after release, so tapping a second row must release the earlier
        // player before a new one is created for talk.mp3.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource(talk.getPath()), shadowOf(vault.player).getDataSource());
        assertTrue(vault.player.isPlaying());

        MediaPlayer second = vault.player;
        // Pausing and stopping the activity must release the current player and set the field back
        // to null.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(vault.player);
    }

    @Test
    public void unhideMovesTheSelectedAudioBack() throws Exception {
        playable("song.mp3");
        playable("talk.mp3");
        AudioActivity vault = Robolectric.buildActivity(AudioActivity.class).setup().get();
        shadowOf(vault).clickMenuItem(R.id.action_select);
        // In select mode a tap only marks the row, so no player is created.
        rowOf(vault, "talk.mp3").performClick();
        assertNull(vault.player);
        shadowOf(vault).clickMenuItem(R.id.action_move);

        assertTrue(new File(StoragePaths.AUDIO_DIR, "talk.mp3").exists());
        assertEquals(1, list(vault).getAdapter().getItemCount());
        assertEquals(1, CalcApp.getInstance().getAudioCount());
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
    }

    @Test
    public void hiddenFilesOpenInTheViewerAndUnhideIntoTheFilesFolder() throws Exception {
        Phone.file(StoragePaths.HIDDEN_FILES_DIR, "notes.pdf", 10);
        Phone.file(StoragePaths.HIDDEN_FILES_DIR, "list.txt", 20);
        FilesActivity vault = Robolectric.buildActivity(FilesActivity.class).setup().get();
        assertEquals(2, list(vault).getAdapter().getItemCount());

        rowOf(vault, "list.txt").performClick();
        Intent view = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("calculator.vault.gallerylock.prima.files", view.getData().getAuthority());
        // The content URI must point into the hidden files folder and carry the read grant flag,
        // so the viewing app can open the file through the provider.
        assertTrue(view.getData().getPath().endsWith("/.hiddendatacalculator/Files/list.txt"));
        assertEquals("text/plain", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        shadowOf(vault).clickMenuItem(R.id.action_select);
        rowOf(vault, "notes.pdf").performClick();
        shadowOf(vault).clickMenuItem(R.id.action_move);
        assertTrue(new File(StoragePaths.FILES_DIR, "notes.pdf").exists());
        assertFalse(new File(StoragePaths.HIDDEN_FILES_DIR, "notes.pdf").exists());
        assertEquals(1, list(vault).getAdapter().getItemCount());
    }
}
