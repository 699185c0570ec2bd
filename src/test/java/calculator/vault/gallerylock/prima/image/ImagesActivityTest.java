/*
 * Tests the hidden-image vault: hiding gallery photos through the add screen, viewing one full
 * screen and unhiding a selection. Files are created with Phone.file and registered with the media
 * store so AddImageActivity can list them. The add screen is built from the intent the vault
 * started for a result, and its outcome is fed back with receiveResult. offered reads the toolbar
 * menu through Phone.menu to check which actions are visible in each selection state.
 */
package calculator.vault.gallerylock.prima.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;

import calculator.vault.gallerylock.prima.Phone;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;
import calculator.vault.gallerylock.prima.image.add.AddImageActivity;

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
public class ImagesActivityTest {
    /**
     * Camera folder built two levels up from IMAGE_DIR, then DCIM, so the seeded photos sit
     * outside the vault folders.
     */
    private static final String CAMERA = new File(StoragePaths.IMAGE_DIR).getParentFile().getParent() + "/DCIM";

    @Before
    public void setUp() {
        Phone.reset();
    }

    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    /**
     * Returns whether the toolbar item is visible, which is how these tests observe selection
     * mode.
     */
    private boolean offered(Activity screen, int item) {
        Menu menu = Phone.menu(screen, R.id.toolbar);
        return menu.findItem(item).isVisible();
    }

    @Test
    public void hiddenGalleryImagesLeaveTheGalleryAndShowInTheVault() throws Exception {
        File first = Phone.file(CAMERA, "first.jpg", 10);
        File second = Phone.file(CAMERA, "second.jpg", 10);
        File third = Phone.file(CAMERA, "third.jpg", 10);
        Phone.mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, first, second, third);
        ImagesActivity vault = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        // The vault starts empty because the photos are only in the camera folder.
        assertEquals(0, list(vault).getAdapter().getItemCount());

        shadowOf(vault).clickMenuItem(R.id.action_add);
        ShadowActivity.IntentForResult add = shadowOf(vault).getNextStartedActivityForResult();
        AddImageActivity gallery = Robolectric.buildActivity(AddImageActivity.class, add.intent).setup().get();
        assertEquals(3, list(gallery).getAdapter().getItemCount());
        // Move stays hidden until a row is selected; tapping rows 0 and 2 selects first.jpg and
        // third.jpg, which relies on the add screen listing them in the order they were
        // registered.
        assertFalse(offered(gallery, R.id.action_move));
        Phone.row(list(gallery), 0).performClick();
        Phone.row(list(gallery), 2).performClick();
        assertTrue(offered(gallery, R.id.action_move));
        assertEquals("Hide", Phone.menu(gallery, R.id.toolbar).findItem(R.id.action_move).getTitle().toString());
        shadowOf(gallery).clickMenuItem(R.id.action_move);
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());

        // Hiding moves the selected files, so they are gone from the camera folder and present
        // under the same names in the hidden folder, while second.jpg stays.
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertFalse(third.exists());
        assertTrue(new File(StoragePaths.HIDDEN_IMAGE_DIR, "first.jpg").exists());
        assertTrue(new File(StoragePaths.HIDDEN_IMAGE_DIR, "third.jpg").exists());
        // The vault reloads its list when the add result arrives, then reports RESULT_OK itself
        // and updates the stored image count to 2.
        shadowOf(vault).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(2, list(vault).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
        assertEquals(2, CalcApp.getInstance().getImageCount());
    }

    @Test
    public void aTapShowsTheImageFullScreen() throws Exception {
        File hidden = Phone.file(StoragePaths.HIDDEN_IMAGE_DIR, "secret.jpg", 10);
        ImagesActivity vault = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        Phone.row(list(vault), 0).performClick();
        // The full-screen view is a dialog whose first content child is an ImageView, and its
        // bitmap must be decoded from the hidden file's path.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ImageView shown = (ImageView) content.getChildAt(0);
        assertEquals(hidden.getPath(), shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getCreatedFromPath());
    }

    @Test
    public void selectedImagesAreUnhiddenIntoTheImageFolder() throws Exception {
        Phone.file(StoragePaths.HIDDEN_IMAGE_DIR, "one.jpg", 10);
        Phone.file(StoragePaths.HIDDEN_IMAGE_DIR, "two.jpg", 10);
        ImagesActivity vault = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        // Outside selection mode only Select is offered; Select All appears after entering it,
        // Move needs at least one selected image, and Deselect All clears the selection and hides
        // Move again.
        assertTrue(offered(vault, R.id.action_select));
        assertFalse(offered(vault, R.id.action_select_all));

        shadowOf(vault).clickMenuItem(R.id.action_select);
        assertFalse(offered(vault, R.id.action_move));
        assertTrue(offered(vault, R.id.action_select_all));
        shadowOf(vault).clickMenuItem(R.id.action_select_all);
        assertTrue(offered(vault, R.id.action_move));
        assertTrue(offered(vault, R.id.action_deselect_all));
        shadowOf(vault).clickMenuItem(R.id.action_deselect_all);
        assertFalse(offered(vault, R.id.action_move));

        Phone.row(list(vault), 0).performClick();
        assertTrue(offered(vault, R.id.action_move));
        assertEquals("Unhide", Phone.menu(vault, R.id.toolbar).findItem(R.id.action_move).getTitle().toString());
        shadowOf(vault).clickMenuItem(R.id.action_move);

        // One image has moved back to the image folder and one is still hidden; the vault leaves
        // selection mode afterwards, so Select is offered again.
        assertEquals(1, CalcApp.listFiles(StoragePaths.IMAGE_DIR).length);
        assertEquals(1, CalcApp.listFiles(StoragePaths.HIDDEN_IMAGE_DIR).length);
        assertEquals(1, list(vault).getAdapter().getItemCount());
        assertTrue(offered(vault, R.id.action_select));
        assertEquals(Activity.RESULT_OK, shadowOf(vault).getResultCode());
    }
}
