package unnamed;

import android.content.Context;

import calculator.vault.gallerylock.prima.app.CalcApp;

/**
 * Keeps the calculator's background choice: the index into CalculatorActivity.backgroundIds, 0
 * (the layout's own image) until one is chosen.
 */
public class BackgroundStore {
    private static final String KEY_BACKGROUND = "background";

    public static int loadBackground(Context context) {
        return context.getSharedPreferences(CalcApp.PREFS, Context.MODE_PRIVATE).getInt(KEY_BACKGROUND, 0);
    }

    public static void saveBackground(Context context, int backgroundIndex) {
        context.getSharedPreferences(CalcApp.PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_BACKGROUND, backgroundIndex).apply();
    }
}
