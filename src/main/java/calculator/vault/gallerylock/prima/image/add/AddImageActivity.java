package calculator.vault.gallerylock.prima.image.add;

import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import calculator.vault.gallerylock.prima.app.VaultActivity;

import unnamed.AddImageAdapter;
import unnamed.ImageItem;
import unnamed.SelectableList;
import unnamed.StoragePaths;

/**
 * The device's images; Hide moves the selected ones into the hidden image folder.
 */
public class AddImageActivity extends VaultActivity {

    @Override
    protected SelectableList load(RecyclerView list) {
        AddImageAdapter addImageAdapter = new AddImageAdapter(this);
        addImageAdapter.addImages(queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageItem::new));
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(addImageAdapter);
        return addImageAdapter;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.HIDDEN_IMAGE_DIR;
    }

    @Override
    protected boolean hides() {
        return true;
    }
}
