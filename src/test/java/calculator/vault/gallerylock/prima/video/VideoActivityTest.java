/*
 * Tests the hidden-video vault: moving videos from the movies folder into the vault through
 * AddVideoActivity, playing one in a dialog and unhiding a selection. Setup mirrors the image
 * tests: Phone.file seeds the files, they are registered with the video media store, and
 * receiveResult returns the add result to the vault. text reads a TextView of a bound row, so name
 * and size can be checked together.
 */
package calculator.vault.gallerylock.prima.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import calculator.vault.gallerylock.prima.Phone;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.video.add.AddVideoActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * Movies folder built two levels up from VIDEO_DIR, keeping the seeded videos outside the
     * vault folders.
     */
    private static final String MOVIES = new File(StoragePaths.VIDEO_DIR).getParentFile().getParent() + "/Movies";

    @Before
    public void setUp() {
        Phone.reset();
    }

    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void hiddenVideosMoveIntoTheVaultWithNameAndSize() throws Exception {
        File trip = Phone.file(MOVIES, "trip.mp4", 1000);
        File party = Phone.file(MOVIES, "party.mp4", 2000);
        Phone.mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, trip, party);
        VideoActivity vault = Robolectric.buildActivity(VideoActivity.class).setup().get();

        shadowOf(vault).clickMenuItem(R.id.action_add);
        ShadowActivity.IntentForResult add = shadowOf(vault).getNextStartedActivityForResult();
        AddVideoActivity gallery = Robolectric.buildActivity(AddVideoActivity.class, add.intent).setup().get();
        // Select All followed by Deselect All must leave Move hidden, so clearing the selection
        // also updates the menu.
        shadowOf(gallery).clickMenuItem(R.id.action_select_all);
        assertTrue(Phone.menu(gallery, R.id.toolbar).findItem(R.id.action_deselect_all).isVisible());
        shadowOf(gallery).clickMenuItem(R.id.action_deselect_all);
        assertFalse(Phone.menu(gallery, R.id.toolbar).findItem(R.id.action_move).isVisible());
        // Rows here are selected through their checkbox rather than by tapping the row.
        Phone.row(list(gallery), 0).findViewById(R.id.checkbox).performClick();
        Phone.row(list(gallery), 1).findViewById(R.id.checkbox).performClick();
        shadowOf(gallery).clickMenuItem(R.id.action_move);
        assertTrue(gallery.isFinishing());

        assertFalse(trip.exists());
        assertFalse(party.exists());
        shadowOf(vault).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(2, list(vault).getAdapter().getItemCount());
        assertEquals(2, CalcApp.getInstance().getVideoCount());
        // The test does not fix the row order in the vault, so the expected size is chosen from
        // the title: trip.mp4 has 1000 bytes shown as 1.00 kB, and party.mp4 has 2000 bytes shown
        // as 2.00 kB.
        View row = Phone.row(list(vault), 0);
        String name = text(row, R.id.txt_title);
        assertEquals(name.equals("trip.mp4") ? "1.00 kB" : "2.00 kB", text(row, R.id.txt_size));
        assertTrue(new File(StoragePaths.HIDDEN_VIDEO_DIR, name).exists());
    }

    @Test
    public void aTapPlaysTheVideoAndUnhideMovesTheSelectedOne() throws Exception {
        File clip = Phone.file(StoragePaths.HIDDEN_VIDEO_DIR, "clip.mp4", 10);
        VideoActivity vault = Robolectric.buildActivity(VideoActivity.class).setup().get();
        Phone.row(list(vault), 0).performClick();
        // Tapping a row opens a dialog whose first content child is a VideoView set to the hidden
        // file's path.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(clip.getPath(), shadowOf((VideoView) content.getChildAt(0)).getVideoPath());

        // Select mode, one tap and Move return the clip to VIDEO_DIR, empty the list and set
        // RESULT_OK.
        shadowOf(vault).clickMenuItem(R.id.action_select);
        Phone.row(list(vault), 0).performClick();
        shadowOf(vault).clickMenuItem(R.id.action_move);
        assertTrue(new File(StoragePaths.VIDEO_DIR, "clip.mp4").exists());
        assertFalse(clip.exists());
        assertEquals(0, list(vault).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
    }
}
