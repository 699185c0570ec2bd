/*
 * Exercises the calculator screen that doubles as the vault lock: first-run passcode setup with
 * confirmation, unlocking with the stored passcode, the recovery code, arithmetic and the saved
 * background. The type helper turns a key string into button clicks, using ~ for plus-minus and <
 * for delete, while boxes joins the four passcode boxes. Each test starts a fresh activity through
 * start, which also replaces the calculator field the helpers read from.
 */
package calculator.vault.gallerylock.prima.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.MainActivity;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BackgroundStore;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    /**
     * Indexed by digit value, so type maps a character c to DIGITS[c - '0']; only 0 to 9 and the
     * symbols in its switch are valid keys.
     */
    private static final int[] DIGITS = {R.id.txt_zero, R.id.txt_one, R.id.txt_two, R.id.txt_three,
            R.id.txt_four, R.id.txt_five, R.id.txt_six, R.id.txt_seven, R.id.txt_eight, R.id.txt_nine};

    private CalculatorActivity calculator;

    private CalculatorActivity start() {
        calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        return calculator;
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            int id;
            switch (key) {
                case '+': id = R.id.txtPlus; break;
                case '-': id = R.id.txtMinus; break;
                case '/': id = R.id.txtDevide; break;
                case '%': id = R.id.txt_persent; break;
                case '=': id = R.id.img_equals; break;
                case '.': id = R.id.txt_dot; break;
                case '~': id = R.id.txt_plus_minus; break;
                case '<': id = R.id.txt_del; break;
                default: id = DIGITS[key - '0'];
            }
            calculator.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }

    private String boxes() {
        return text(R.id.Passtxt1) + text(R.id.Passtxt2) + text(R.id.Passtxt3) + text(R.id.Passtxt4);
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void firstRunStoresTheConfirmedPasscodeAndAsksForASecurityQuestion() {
        start();
        // On a first run with no password the calculator shows a hint dialog, which must be closed
        // before typing.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        click(hint, R.id.img_close);
        assertFalse(hint.isShowing());

        // A fifth digit is ignored because the boxes hold four, and < clears only the last one.
        type("12345");
        assertEquals("1234", boxes());
        type("<");
        assertEquals("123", boxes());
        type("4=");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.txt)).getText().toString().endsWith("\n1234"));

        // Cancel on the confirm dialog discards the entry; OK on the next one only moves to the
        // re-confirm step and leaves the stored password empty.
        click(confirm, R.id.btn_cancel);
        assertEquals("", boxes());
        type("1234=");
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        assertEquals("Please re-Confirm 4-digit password", text(R.id.PassTextString));
        assertEquals("", CalcApp.getInstance().getPassword());

        // The second matching entry stores the passcode before its dialog is confirmed, and
        // confirming then opens question setup with type add.
        type("1234=");
        assertEquals("1234", CalcApp.getInstance().getPassword());
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        Intent next = shadowOf(calculator).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("add", next.getStringExtra("type"));
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void aDifferentConfirmationFailsAndSetupStartsAgain() {
        start();
        type("1234=");
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        // A mismatching second entry shows a failure dialog and stores nothing; after OK the flow
        // restarts, so 5678 is treated as a first entry again.
        type("5678=");
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("", CalcApp.getInstance().getPassword());

        click(failed, R.id.btn_ok);
        assertEquals("", boxes());
        type("5678=");
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString().endsWith("5678"));
    }

    @Test
    public void theStoredPasscodeOpensTheVaultOrTheQuestionSetup() {
        CalcApp.getInstance().setPassword("2580");
        start();
        // With a password already stored no first-run dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Without a security question the correct passcode leads to question setup instead of the
        // vault.
        type("2580");
        Intent next = shadowOf(calculator).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("add", next.getStringExtra("type"));
        assertTrue(calculator.isFinishing());

        CalcApp.getInstance().setSecurityQuestion("First pet?");
        start();
        // Three digits do not unlock; the fourth completes the passcode and opens MainActivity.
        type("258");
        assertFalse(calculator.isFinishing());
        type("0");
        assertEquals(MainActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void itCalculatesLikeACalculator() {
        CalcApp.getInstance().setPassword("9999");
        start();
        type("12+34=");
        assertEquals("46", text(R.id.result));

        start();
        // Percent takes 15 percent of the first operand, 200 * 15 / 100 = 30.0, shown with a
        // decimal before = is pressed.
        type("200+15%");
        assertEquals("30.0", text(R.id.result));

        start();
        type("12~");
        assertEquals("-12", text(R.id.result));
        // ~ turns -12 back into 12, . and 5 make 12.5, and < removes the 5, leaving 12.
        type("~.5<");
        assertEquals("12.", text(R.id.result));
        assertFalse(calculator.isFinishing());
    }

    @Test
    public void decimalEntriesFractionsAndZeroTotalsAreShownAsTheyAre() {
        CalcApp.getInstance().setPassword("9999");
        start();
        type("1.5+1.5=");
        // Whole totals lose their decimal part, so 1.5 + 1.5 gives 3 while 7 / 2 keeps 3.5; with =
        // the percent example becomes 200 + 30 = 230.
        assertEquals("3", text(R.id.result));

        start();
        type("200+15%=");
        assertEquals("230", text(R.id.result));

        start();
        type("7/2=");
        assertEquals("3.5", text(R.id.result));

        start();
        type("5-5=");
        assertEquals("0", text(R.id.result));
    }

    @Test
    public void theRecoveryCodeOpensTheForgottenPasscodeQuestion() {
        CalcApp.getInstance().setPassword("1234");
        start();
        // The recovery code 11223344 works while a different passcode is stored and opens the
        // question screen with type forgot_pass.
        type("11223344");
        Intent next = shadowOf(calculator).getNextStartedActivity();
        assertEquals(SecurityQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("forgot_pass", next.getStringExtra("type"));
    }

    @Test
    public void theSavedBackgroundIsShown() {
        BackgroundStore.saveBackground(CalcApp.getInstance(), 6);
        start();
        ImageView background = calculator.findViewById(R.id.background_image);
        // Saved index 6 is shown as bg7, the same off-by-one mapping the chooser test shows.
        assertEquals(R.drawable.bg7, shadowOf(background.getDrawable()).getCreatedFromResId());
    }
}
