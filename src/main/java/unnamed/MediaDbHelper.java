/*
 * Holds no state; its constructor ignores the Context it receives.
 */
package unnamed;

import android.content.Context;

/**
 * The home screen's media store handle; nothing is read through it yet.
 */
public class MediaDbHelper {
    public MediaDbHelper(Context context) {
    }
}
