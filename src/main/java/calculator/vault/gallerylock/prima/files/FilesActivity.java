package calculator.vault.gallerylock.prima.files;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.audio.AudioActivity;

import java.io.File;

import unnamed.StoragePaths;

/**
 * The hidden files: the audio screen's list, selection and Unhide over the hidden files folder.
 * A tap opens the file in the system's viewer instead of playing it.
 */
public class FilesActivity extends AudioActivity {

    @Override
    protected String hiddenDir() {
        return StoragePaths.HIDDEN_FILES_DIR;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.FILES_DIR;
    }

    /**
     * Called by the list on a tap; the target SDK refuses file:// Uris in Intents, so the viewer
     * gets a content Uri from the app's FileProvider.
     */
    @Override
    public void playAudio(String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".files", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_viewer, Toast.LENGTH_SHORT).show();
        }
    }
}
