package calculator.vault.gallerylock.prima.video.add;

import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import calculator.vault.gallerylock.prima.app.VaultActivity;

import unnamed.AddVideoAdapter;
import unnamed.SelectableList;
import unnamed.StoragePaths;
import unnamed.VideoItem;

/**
 * The device's videos; Hide moves the selected ones into the hidden video folder.
 */
public class AddVideoActivity extends VaultActivity {

    @Override
    protected SelectableList load(RecyclerView list) {
        AddVideoAdapter addVideoAdapter = new AddVideoAdapter(this);
        addVideoAdapter.addVideos(queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoItem::new));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(addVideoAdapter);
        return addVideoAdapter;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.HIDDEN_VIDEO_DIR;
    }

    @Override
    protected boolean hides() {
        return true;
    }
}
