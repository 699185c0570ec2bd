package calculator.vault.gallerylock.prima.image;

import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import calculator.vault.gallerylock.prima.app.VaultActivity;
import calculator.vault.gallerylock.prima.image.add.AddImageActivity;

import java.util.ArrayList;

import unnamed.ImageItem;
import unnamed.ImagesAdapter;
import unnamed.SelectableList;
import unnamed.StoragePaths;

/**
 * The hidden images, in a grid; Unhide puts the selected ones back in the visible image folder.
 */
public class ImagesActivity extends VaultActivity {

    @Override
    protected SelectableList load(RecyclerView list) {
        ImagesAdapter imagesAdapter = new ImagesAdapter(this);
        imagesAdapter.addImages(listHidden(StoragePaths.HIDDEN_IMAGE_DIR, ImageItem::new));
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(imagesAdapter);
        return imagesAdapter;
    }

    @Override
    protected String targetDir() {
        return StoragePaths.IMAGE_DIR;
    }

    @Override
    protected Class<?> addScreen() {
        return AddImageActivity.class;
    }

    public void openImage(ArrayList<ImageItem> images, int position) {
        ImageView view = new ImageView(this);
        view.setImageBitmap(BitmapFactory.decodeFile(images.get(position).getPath()));
        showFullScreen(view);
    }
}
