package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small replacement for the sliding drawer library (not served): build() moves the activity's
 * content into a support DrawerLayout and puts the given layout beside it as a start drawer that
 * the toolbar's navigation button opens. Only the members this app calls are here.
 */
public class DrawerBuilder {
    private final Activity activity;
    private Toolbar toolbar;
    private boolean swipeEnabled = true;
    private int layoutId;

    public DrawerBuilder(Activity activity) {
        this.activity = activity;
    }

    public DrawerBuilder setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public DrawerBuilder setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        return this;
    }

    /**
     * The drawer never closes by itself on a click inside it; the app closes it through
     * DrawerController, which is what false asks for.
     */
    public DrawerBuilder setCloseOnClick(boolean closeOnClick) {
        return this;
    }

    /**
     * Nothing of the drawer is saved, so there is no state to restore; a new drawer starts closed.
     */
    public DrawerBuilder restoreState(Bundle savedInstanceState) {
        return this;
    }

    public DrawerBuilder setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DrawerController build() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        final DrawerLayout drawerLayout = new DrawerLayout(activity);
        drawerLayout.addView(content, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View menu = activity.getLayoutInflater().inflate(layoutId, drawerLayout, false);
        drawerLayout.addView(menu, new DrawerLayout.LayoutParams(
                menu.getLayoutParams().width, ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START));
        if (!swipeEnabled) {
            // Locked closed still lets openDrawer() open it from the toolbar.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        root.addView(drawerLayout);
        if (toolbar != null) {
            toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            });
        }
        return new DrawerController(drawerLayout);
    }
}
