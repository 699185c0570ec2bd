package calculator.vault.gallerylock.prima.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin receiver (see res/xml/policies.xml); the home screen asks whether it is
 * active.
 */
public class PolicyManager extends DeviceAdminReceiver {
}
