package calculator.vault.gallerylock.prima.audio;

import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.VaultActivity;

import java.io.IOException;

import unnamed.FileAdapter;
import unnamed.FileEntry;
import unnamed.SelectableList;
import unnamed.StoragePaths;

/**
 * The hidden audio files; a tap plays one (a tap on another stops the first, leaving the screen
 * stops it), Unhide puts the selected ones back in the visible audio folder.
 */
public class AudioActivity extends VaultActivity {
    MediaPlayer player;

    protected String hiddenDir() {
        return StoragePaths.HIDDEN_AUDIO_DIR;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.AUDIO_DIR;
    }

    @Override
    protected SelectableList load(RecyclerView list) {
        FileAdapter fileAdapter = new FileAdapter(this);
        fileAdapter.addItems(listHidden(hiddenDir(), FileEntry::new));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(fileAdapter);
        return fileAdapter;
    }

    public void playAudio(String path) {
        stopAudio();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            stopAudio();
            Toast.makeText(this, R.string.cannot_play, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAudio();
    }
}
