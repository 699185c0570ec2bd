/*
 * Checks that the change-password screen validates two entries before it replaces the stored
 * passcode, and that the calculator then unlocks with the new one only. save fills both fields and
 * presses save; typeOn clicks calculator buttons by id. A security question is stored, so a
 * correct passcode leads to MainActivity instead of question setup.
 */
package calculator.vault.gallerylock.prima.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import calculator.vault.gallerylock.prima.MainActivity;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private ChangePasswordActivity screen;

    private void save(String password, String confirmation) {
        ((TextView) screen.findViewById(R.id.edt_new_password)).setText(password);
        ((TextView) screen.findViewById(R.id.edt_confirm_password)).setText(confirmation);
        screen.findViewById(R.id.btn_save).performClick();
    }

    private void typeOn(CalculatorActivity calculator, int... keys) {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
        }
    }

    @Test
    public void onlyTwoMatchingFourDigitEntriesReplaceThePasscode() {
        CalcApp.getInstance().setPassword("1111");
        CalcApp.getInstance().setSecurityQuestion("First pet?");
        screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        // Fewer than four digits and a mismatch each show a toast and leave the old passcode 1111
        // in place, with the screen still open.
        save("123", "123");
        assertEquals("The passcode must have 4 digits", ShadowToast.getTextOfLatestToast());
        save("1234", "1243");
        assertEquals("The passcodes do not match", ShadowToast.getTextOfLatestToast());
        assertEquals("1111", CalcApp.getInstance().getPassword());
        assertFalse(screen.isFinishing());

        save("7777", "7777");
        assertEquals("7777", CalcApp.getInstance().getPassword());
        assertTrue(screen.isFinishing());

        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // The old passcode no longer starts anything, yet 7777 typed after the plus key still
        // unlocks, so the passcode is recognised inside an expression and not only at the start.
        typeOn(calculator, R.id.txt_one, R.id.txt_one, R.id.txt_one, R.id.txt_one);
        assertNull(shadowOf(calculator).getNextStartedActivity());
        calculator.findViewById(R.id.txtPlus).performClick();
        typeOn(calculator, R.id.txt_seven, R.id.txt_seven, R.id.txt_seven, R.id.txt_seven);
        assertEquals(MainActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
    }
}
