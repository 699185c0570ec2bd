/*
 * Drives the security question screen in its three modes, chosen by the type extra: add, change
 * and forgot_pass. open builds the activity with that extra, and submit sets the answer field and
 * presses save. Stored values are read back from CalcApp to check what each mode writes.
 */
package calculator.vault.gallerylock.prima.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.MainActivity;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionActivityTest {
    private SecurityQuestionActivity screen;

    private void open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityQuestionActivity.class).putExtra("type", type);
        screen = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void submit(String answer) {
        view(R.id.edt_answer).setText(answer);
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void addSavesTheQuestionAndAnswerAndOpensTheVault() {
        open("add");
        view(R.id.edt_question).setText("First pet?");
        // An answer of one space counts as empty and is rejected with a toast, and nothing is
        // stored.
        submit(" ");
        assertEquals("Please enter an answer", ShadowToast.getTextOfLatestToast());
        assertEquals("", CalcApp.getInstance().getSecurityQuestion());
        assertFalse(screen.isFinishing());

        // In add mode a valid answer stores the question, and the answer as the second password,
        // then opens the vault and finishes.
        submit("Rex");
        assertEquals("First pet?", CalcApp.getInstance().getSecurityQuestion());
        assertEquals("Rex", CalcApp.getInstance().getSecondPassword());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeShowsTheStoredQuestionAndReplacesIt() {
        CalcApp.getInstance().setSecurityQuestion("First pet?");
        CalcApp.getInstance().setSecondPassword("Rex");
        open("change");
        // Change mode fills the question field with the stored question so it can be edited.
        assertEquals("First pet?", view(R.id.edt_question).getText().toString());

        view(R.id.edt_question).setText("Home town?");
        submit("Oslo");
        assertEquals("Home town?", CalcApp.getInstance().getSecurityQuestion());
        assertEquals("Oslo", CalcApp.getInstance().getSecondPassword());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgotPassShowsThePasscodeOnlyForTheRightAnswer() {
        CalcApp.getInstance().setPassword("4321");
        CalcApp.getInstance().setSecurityQuestion("First pet?");
        CalcApp.getInstance().setSecondPassword("Rex");
        open("forgot_pass");
        // Forgot mode shows the stored question in txt_question.
        assertEquals("First pet?", view(R.id.txt_question).getText().toString());

        // A wrong answer shows a toast and leaves the result empty; only the stored answer Rex
        // reveals the passcode, and the question stays unchanged.
        submit("Max");
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertEquals("", view(R.id.txt_result).getText().toString());

        submit("Rex");
        assertEquals("Your passcode is 4321", view(R.id.txt_result).getText().toString());
        assertEquals("First pet?", CalcApp.getInstance().getSecurityQuestion());
    }
}
