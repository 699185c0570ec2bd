package calculator.vault.gallerylock.prima.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;

import unnamed.StoragePaths;

/**
 * The application: keeps the passcode and the security question in SharedPreferences and counts
 * the files in the vault's hidden folders.
 */
public class CalcApp extends Application {
    public static final String PREFS = "calculator";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SECURITY_QUESTION = "security_question";
    private static final String KEY_SECOND_PASSWORD = "second_password";
    private static final String KEY_FORGOT_PASSWORD_HINT = "forgot_password_hint";
    private static CalcApp instance;
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    public static CalcApp getInstance() {
        return instance;
    }

    /**
     * "" while no passcode is stored.
     */
    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getSecurityQuestion() {
        return preferences.getString(KEY_SECURITY_QUESTION, "");
    }

    public void setSecurityQuestion(String question) {
        preferences.edit().putString(KEY_SECURITY_QUESTION, question).apply();
    }

    /**
     * The answer to the security question.
     */
    public String getSecondPassword() {
        return preferences.getString(KEY_SECOND_PASSWORD, "");
    }

    public void setSecondPassword(String answer) {
        preferences.edit().putString(KEY_SECOND_PASSWORD, answer).apply();
    }

    public void setForgotPasswordHint(boolean seen) {
        preferences.edit().putBoolean(KEY_FORGOT_PASSWORD_HINT, seen).apply();
    }

    public int getImageCount() {
        return listFiles(StoragePaths.HIDDEN_IMAGE_DIR).length;
    }

    public int getVideoCount() {
        return listFiles(StoragePaths.HIDDEN_VIDEO_DIR).length;
    }

    public int getAudioCount() {
        return listFiles(StoragePaths.HIDDEN_AUDIO_DIR).length;
    }

    public int getFileCount() {
        return listFiles(StoragePaths.HIDDEN_FILES_DIR).length;
    }

    /**
     * The plain files in a folder; none when the folder does not exist.
     */
    public static File[] listFiles(String dir) {
        File[] files = new File(dir).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile();
            }
        });
        return files == null ? new File[0] : files;
    }

    public String formatSize(long bytes) {
        return Formatter.formatFileSize(this, bytes);
    }

    /**
     * Analytics hook; no analytics service is used, so the screen view is only logged.
     */
    public void trackScreen(String id, String name) {
        Log.i("CalcApp", "screen " + id + ": " + name);
    }
}
