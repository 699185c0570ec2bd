/*
 * Holds fixed folder paths under external storage, one per media kind (audio, files, image, video)
 * in two roots: a visible Calculator folder and a dot-prefixed .hiddendatacalculator folder, a
 * name that file listings conventionally hide.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    /**
     * Each path is built once when the class loads, from the storage directory reported at that
     * moment, joined with File.separator; there is no trailing separator, so a file name needs one
     * before it.
     */
    public static final String AUDIO_DIR = Environment.getExternalStorageDirectory() + File.separator + "Calculator" + File.separator + "Audio";
    public static final String FILES_DIR = Environment.getExternalStorageDirectory() + File.separator + "Calculator" + File.separator + "Files";
    public static final String HIDDEN_AUDIO_DIR = Environment.getExternalStorageDirectory() + File.separator + ".hiddendatacalculator" + File.separator + "Audio";
    public static final String HIDDEN_FILES_DIR = Environment.getExternalStorageDirectory() + File.separator + ".hiddendatacalculator" + File.separator + "Files";
    public static final String HIDDEN_IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + ".hiddendatacalculator" + File.separator + "Image";
    public static final String HIDDEN_VIDEO_DIR = Environment.getExternalStorageDirectory() + File.separator + ".hiddendatacalculator" + File.separator + "Video";
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "Calculator" + File.separator + "Image";
    public static final String VIDEO_DIR = Environment.getExternalStorageDirectory() + File.separator + "Calculator" + File.separator + "Video";
}
