package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.R;

/**
 * A tile of the exit screen's app list (ads_adview_listitem).
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView iconView;
    public TextView titleView;

    public AdViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.ad_container);
        iconView = view.findViewById(R.id.ad_icon);
        titleView = view.findViewById(R.id.ad_title);
    }
}
