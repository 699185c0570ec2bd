package calculator.vault.gallerylock.prima.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.MediaController;
import android.widget.VideoView;

import calculator.vault.gallerylock.prima.app.VaultActivity;
import calculator.vault.gallerylock.prima.video.add.AddVideoActivity;

import unnamed.SelectableList;
import unnamed.StoragePaths;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

/**
 * The hidden videos; a tap plays one full screen, Unhide puts the selected ones back in the
 * visible video folder.
 */
public class VideoActivity extends VaultActivity {

    @Override
    protected SelectableList load(RecyclerView list) {
        VideoAdapter videoAdapter = new VideoAdapter(this);
        videoAdapter.addVideos(listHidden(StoragePaths.HIDDEN_VIDEO_DIR, VideoItem::new));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(videoAdapter);
        return videoAdapter;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.VIDEO_DIR;
    }

    @Override
    protected Class<?> addScreen() {
        return AddVideoActivity.class;
    }

    public void openVideo(String path) {
        final VideoView view = new VideoView(this);
        view.setMediaController(new MediaController(this));
        view.setVideoPath(path);
        Dialog dialog = showFullScreen(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                view.stopPlayback();
            }
        });
        view.start();
    }
}
