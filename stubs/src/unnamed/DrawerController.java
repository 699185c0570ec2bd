package unnamed;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

/**
 * Part of the drawer library's replacement (see DrawerBuilder): the handle on a built drawer.
 */
public class DrawerController {
    private final DrawerLayout drawerLayout;

    DrawerController(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void close() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
