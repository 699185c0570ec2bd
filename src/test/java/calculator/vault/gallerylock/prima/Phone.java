/*
 * Prepares the test device for the vault tests. reset wipes the folder two levels above
 * StoragePaths.IMAGE_DIR, recreates it, makes it Robolectric's external storage and grants both
 * storage permissions. file, mediaStore, row and menu then build state and read views on top of
 * that. One static provider answers MediaStore queries, and reset empties its tables, so rows
 * never carry over between tests that call reset first.
 */
package calculator.vault.gallerylock.prima;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.StoragePaths;

/**
 * The phone around the vault tests: a granted, empty external storage at the folder that
 * StoragePaths names (it is fixed once, while Robolectric moves external storage every test),
 * files in it, MediaStore rows for them, and the screen's list rows and toolbar menu.
 */
public final class Phone {
    private Phone() {
    }

    public static void reset() {
        MEDIA.tables.clear();
        // Two getParentFile calls climb from the image folder to the storage root, so everything
        // under that root is wiped.
        File root = new File(StoragePaths.IMAGE_DIR).getParentFile().getParentFile();
        delete(root);
        root.mkdirs();
        // Runs after the folder is recreated, so the storage Robolectric reports exists and is
        // empty.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion there;
        // the results of delete are not checked.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static File file(String dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes, replacing any earlier file of that name; a size of 0 leaves
            // an empty file.
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Registers the files as the rows of a MediaStore table, added one second apart in order.
     */
    public static void mediaStore(Uri table, File... files) {
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            // DATE_ADDED counts from 1, so three files get 1, 2 and 3 in argument order.
            rows.add(new Object[]{files[i].getPath(), (long) i + 1});
        }
        // A second call for the same table replaces its rows rather than adding to them.
        MEDIA.tables.put(table, rows);
        // Registers the one shared provider under the MediaStore authority, so resolver queries
        // for any MediaStore table reach it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MEDIA);
    }

    /**
     * The row at a position of a list, laid out as on a 480x800 screen.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The position must be among the rows that fit in 800 px, or no holder is found.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The menu that a screen's toolbar shows, once pending menu updates ran.
     */
    public static Menu menu(Activity activity, int toolbar) {
        // Drains the main looper first, because menu updates the activity posted have not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(toolbar)).getMenu();
    }

    private static final MediaProvider MEDIA = new MediaProvider();

    private static class MediaProvider extends ContentProvider {
        final Map<Uri, List<Object[]>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns these two columns, whatever projection, selection or sort order
            // is asked for, with rows in the order they were registered.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED});
            List<Object[]> rows = tables.get(uri);
            // A table that was never registered gives an empty cursor rather than null.
            if (rows != null) {
                for (Object[] row : rows) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
