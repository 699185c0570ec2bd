/*
 * Builds a plain TextView row in code and, on each bind, picks the text and icon colours from the
 * checked state kept by AdapterItem. The four colour setters return this, so they can be chained
 * after the constructor. Any colour left unset stays 0, which as an ARGB int is fully transparent.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A drawer row with an icon and a title, coloured by whether it is checked.
 */
public class OptionItem extends AdapterItem {
    private final Drawable icon;
    private final String title;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int selectedIconColor;
    private int unselectedIconColor;

    public OptionItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public OptionItem setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        return this;
    }

    public OptionItem setUnselectedTextColor(int color) {
        this.unselectedTextColor = color;
        return this;
    }

    public OptionItem setSelectedIconColor(int color) {
        this.selectedIconColor = color;
        return this;
    }

    public OptionItem setUnselectedIconColor(int color) {
        this.unselectedIconColor = color;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 16 dp is turned into pixels for this display and truncated by the cast, e.g. 32 px at
        // density 2.0. The same value pads all four sides and sets the gap to the icon.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        TextView view = (TextView) holder.itemView;
        view.setText(title);
        view.setTextColor(isChecked() ? selectedTextColor : unselectedTextColor);
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource. The filter is reapplied on every bind.
            icon.mutate().setColorFilter(isChecked() ? selectedIconColor : unselectedIconColor, PorterDuff.Mode.SRC_IN);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
