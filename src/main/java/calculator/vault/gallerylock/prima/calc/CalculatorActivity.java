/*
 * Runs a calculator screen that also sets and checks the app passcode held by CalcApp. While no
 * password is stored, digit keys fill four passcode boxes instead of the display, and equals
 * passes the full code through a confirm dialog and then a second matching entry before it is
 * stored with setPassword. Once a password exists, the keys drive a running-total calculator kept
 * in total, pendingOperator, hasEntry and startNewEntry, and typing the stored password (or
 * getting it as a result) opens SecurityQuestionActivity or MainActivity. The background image is
 * picked by index from backgroundIds using the value saved in BackgroundStore.
 */
package calculator.vault.gallerylock.prima.calc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calculator.vault.gallerylock.prima.MainActivity;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import java.util.ArrayList;

import unnamed.BackgroundStore;
import unnamed.BaseActivity;
import unnamed.Releasable;

/**
 * One listener serves every keypad view; onClick dispatches on the view id, so each new key needs
 * both setOnClickListener in onCreate and a case in onClick.
 */
public class CalculatorActivity extends BaseActivity implements OnClickListener {


    /**
     * Static and shared, so its contents live beyond one activity instance; index 0 is bg1 and
     * index 24 is bg25.
     */
    public static ArrayList<Integer> backgroundIds = new ArrayList<>();
    LinearLayout LL_FullPad;
    RelativeLayout RLdisplay;
    LinearLayout LLMain, LL_MainPass;
    /**
     * Result is the calculator display, Formula shows the running total with its operator, and
     * Passtxt1 to Passtxt4 each hold one passcode digit, filled left to right.
     */
    EditText Result, Formula, PassTextString, Passtxt1, Passtxt2, Passtxt3, Passtxt4;
    TextView txtzero, txtMultiply, txtdot, txtMinus, txt1, txt2, txt3, imgequal, txtPlus, txt_plus_minus, txt_persent, del, txt_Devide;
    TextView btn_4, btn_5, btn_6, btn_7, btn_8, btn_9;
    /**
     * Digits typed into the passcode boxes, kept in step with them: its length equals the number
     * of filled boxes, at most four.
     */
    private String PassCode = "";

    String SavedPassCodeForConfirm = "";
    /**
     * Empty means the next full passcode is a first entry and opens the confirm dialog; once the
     * user accepts, it holds that code and the next full entry is compared against it.
     */
    String SaveConFirmPassWord = "";
    private ImageView bkgImage;
    /**
     * Set once a digit, dot or percent result has been entered. The equals and operator keys fold
     * Result into total only while this is true.
     */
    private boolean hasEntry = false;
    /**
     * Running result that each operator or equals press folds the displayed entry into.
     */
    private double total = 0.0;
    /**
     * Operator still to apply to total: 1 add, 2 subtract, 3 multiply, 4 divide, and 0 after
     * equals, which makes the next digit, dot or percent result start a new calculation through
     * resetCalculator.
     */
    private int pendingOperator = 1;
    /**
     * True right after an operator or equals, so the next digit replaces the display instead of
     * appending, and delete resets the calculator.
     */
    private boolean startNewEntry = false;
    /** An entry that the keys can build: digits with an optional sign and dot, or a percent result. */
    private static final String NUMBER = "-?([0-9]+\\.?[0-9]*|\\.[0-9]+)(E-?[0-9]+)?";
    private Releasable<Object> disposable;

    /**
     * Fills the list in a fixed order, because the saved value from BackgroundStore is used as an
     * index into it.
     */
    public static void populateBackgrounds() {
        // Clearing first keeps the indexes stable when this public method runs again on each
        // onCreate; without it the list would grow and stored indexes would still point at the
        // first copies only by chance of order.
        backgroundIds.clear();
        backgroundIds.add(R.drawable.bg1);
        backgroundIds.add(R.drawable.bg2);
        backgroundIds.add(R.drawable.bg3);

        backgroundIds.add(R.drawable.bg4);
        backgroundIds.add(R.drawable.bg5);
        backgroundIds.add(R.drawable.bg6);
        backgroundIds.add(R.drawable.bg7);
        backgroundIds.add(R.drawable.bg8);
        backgroundIds.add(R.drawable.bg9);

        backgroundIds.add(R.drawable.bg10);

        backgroundIds.add(R.drawable.bg11);
        backgroundIds.add(R.drawable.bg12);
        backgroundIds.add(R.drawable.bg13);
        backgroundIds.add(R.drawable.bg14);
        backgroundIds.add(R.drawable.bg15);


        backgroundIds.add(R.drawable.bg16);
        backgroundIds.add(R.drawable.bg17);
        backgroundIds.add(R.drawable.bg18);
        backgroundIds.add(R.drawable.bg19);
        backgroundIds.add(R.drawable.bg20);


        backgroundIds.add(R.drawable.bg21);
        backgroundIds.add(R.drawable.bg22);
        backgroundIds.add(R.drawable.bg23);
        backgroundIds.add(R.drawable.bg24);
        backgroundIds.add(R.drawable.bg25);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.activity_calculator);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before the saved background index is looked up in the list.
        populateBackgrounds();

        PassTextString = findViewById(R.id.PassTextString);
        Passtxt1 = findViewById(R.id.Passtxt1);
        Passtxt2 = findViewById(R.id.Passtxt2);
        Passtxt3 = findViewById(R.id.Passtxt3);
        Passtxt4 = findViewById(R.id.Passtxt4);
        LLMain = findViewById(R.id.LLMain);
        LL_MainPass = findViewById(R.id.LL_MainPass);
        Formula = findViewById(R.id.formula);
        Result = findViewById(R.id.result);
        RLdisplay = findViewById(R.id.RLdisplay);
        del = findViewById(R.id.txt_del);
        bkgImage = findViewById(R.id.background_image);

        // A saved value of 0 keeps the image from the layout; any other value picks that list
        // entry, so 4 shows bg5, and the value has to lie within 0 to 24 for get to succeed.
        if (BackgroundStore.loadBackground(this) != 0) {
            bkgImage.setImageResource(backgroundIds.get(BackgroundStore.loadBackground(this)));
        }
        del.setOnClickListener(this);
        LL_FullPad = findViewById(R.id.more);

        txt_plus_minus = findViewById(R.id.txt_plus_minus);
        txt_plus_minus.setOnClickListener(this);


        txt_persent = findViewById(R.id.txt_persent);
        txt_persent.setOnClickListener(this);
        txt_Devide = findViewById(R.id.txtDevide);
        txt_Devide.setOnClickListener(this);
        btn_7 = findViewById(R.id.txt_seven);
        btn_7.setOnClickListener(this);
        btn_8 = findViewById(R.id.txt_eight);
        btn_8.setOnClickListener(this);
        btn_9 = findViewById(R.id.txt_nine);
        btn_9.setOnClickListener(this);
        txtMultiply = findViewById(R.id.txtMultiply);
        txtMultiply.setOnClickListener(this);
        btn_4 = findViewById(R.id.txt_four);
        btn_4.setOnClickListener(this);
        btn_5 = findViewById(R.id.txt_five);
        btn_5.setOnClickListener(this);
        btn_6 = findViewById(R.id.txt_six);
        btn_6.setOnClickListener(this);
        txtMinus = findViewById(R.id.txtMinus);
        txtMinus.setOnClickListener(this);
        txt1 = findViewById(R.id.txt_one);
        txt1.setOnClickListener(this);
        txt2 = findViewById(R.id.txt_two);
        txt2.setOnClickListener(this);
        txt3 = findViewById(R.id.txt_three);
        txt3.setOnClickListener(this);
        txtPlus = findViewById(R.id.txtPlus);
        txtPlus.setOnClickListener(this);
        txtzero = findViewById(R.id.txt_zero);
        txtzero.setOnClickListener(this);
        txtdot = findViewById(R.id.txt_dot);
        txtdot.setOnClickListener(this);
        imgequal = findViewById(R.id.img_equals);
        imgequal.setOnClickListener(this);

        // Runs after every view is bound because it changes LL_MainPass and Result.
        updateVisibility();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases whatever disposable holds when the activity stops; null means nothing is held.
        if (disposable != null)
            disposable.release();
    }

    /**
     * Empty stored password means setup mode: the hint dialog opens and the passcode boxes are
     * shown; otherwise the boxes are hidden and the calculator display is shown.
     */
    private void updateVisibility() {
        if (CalcApp.getInstance().getPassword().isEmpty()) {
            showPasswordHintDialog();
            LL_MainPass.setVisibility(View.VISIBLE);
        } else {
            LL_MainPass.setVisibility(View.GONE);
            Result.setVisibility(View.VISIBLE);
        }

    }

    private void showPasswordHintDialog() {

        // Not cancelable, so back or an outside touch cannot close it; the close, cancel and ok
        // views each just dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_set_password_hint);
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape show, and the width
            // spans the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        TextView okButton = dialog.findViewById(R.id.btn_ok);


        ImageView img_close = dialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The parameter shadows the PassCode field, which is why the listeners reach the field through
     * CalculatorActivity.this.
     */
    private void showConfirmPasswordDialog(final String PassCode) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirm_set_password);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView txt_Confirm_p = dialog.findViewById(R.id.txt);
        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        TextView okButton = dialog.findViewById(R.id.btn_ok);


        ImageView img_close = dialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A span over the whole string colours the entered code red; flags 0 uses the default span
        // behaviour.
        SpannableString spannable = new SpannableString(PassCode);
        ForegroundColorSpan foreColour = new ForegroundColorSpan(Color.RED);
        spannable.setSpan(foreColour, 0, spannable.length(), 0);

        // TextUtils.concat keeps the span, where plain string concatenation would drop the colour.
        txt_Confirm_p.setText(TextUtils.concat("You have enter the following numbers as your Passcode." + "\n", spannable));

        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel discards the first entry and empties the boxes, so the next four digits
                // count as a new first entry.
                SaveConFirmPassWord = "";
                CalculatorActivity.this.PassCode = "";
                Passtxt1.setText("");
                Passtxt2.setText("");
                Passtxt3.setText("");
                Passtxt4.setText("");

                resetCalculator();

            }
        });
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PassTextString.setText("Please re-Confirm 4-digit password");
                dialog.dismiss();
                // Ok keeps the code for comparison but clears the boxes and PassCode so the same
                // four digits can be typed again.
                SaveConFirmPassWord = PassCode;
                CalculatorActivity.this.PassCode = "";
                Passtxt1.setText("");
                Passtxt2.setText("");
                Passtxt3.setText("");
                Passtxt4.setText("");

                resetCalculator();
            }
        });

        dialog.show();
    }


    /**
     * Shown after the passcode is stored or matched. Only the btn_ok view goes on to the
     * next screen.
     */
    public void showPasswordSetDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_successfully_set_password);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        TextView okButton = dialog.findViewById(R.id.btn_ok);


        ImageView img_close = dialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty security question sends the user to add one, otherwise to MainActivity;
                // finish removes this screen so back does not return to it.
                resetCalculator();
                final String securityQuestion = CalcApp.getInstance().getSecurityQuestion();
                CalcApp.getInstance().getSecondPassword();
                if (TextUtils.isEmpty(securityQuestion)) {

                    startActivity(new Intent(CalculatorActivity.this, SecurityQuestionActivity.class).putExtra("type", "add"));
                    finish();
                } else {
                    startActivity(new Intent(CalculatorActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        dialog.show();
    }

    /**
     * Only ok resets the passcode state; close and cancel just dismiss, leaving the four boxes
     * filled until delete clears them one by one.
     */
    public void showPasswordFailedDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_set_password_failed);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        TextView okButton = dialog.findViewById(R.id.btn_ok);


        ImageView img_close = dialog.findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clearing SaveConFirmPassWord sends the next full entry back through the confirm
                // dialog, so the whole two-step setup starts over.
                PassTextString.setText("Please Enter a 4-digit as your password");
                PassCode = "";
                SaveConFirmPassWord = "";
                SavedPassCodeForConfirm = "";
                Passtxt1.setText("");
                Passtxt2.setText("");
                Passtxt3.setText("");
                Passtxt4.setText("");

            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {

        // Digit keys are unguarded because appendDigit itself routes by mode; operator, sign, dot
        // and percent keys act only once a password is stored.
        switch (v.getId()) {
            case R.id.txt_one:
                appendDigit(1);
                break;

            case R.id.txt_two:
                appendDigit(2);
                break;

            case R.id.txt_three:
                appendDigit(3);
                break;

            case R.id.txt_four:
                appendDigit(4);
                break;

            case R.id.txt_five:
                appendDigit(5);
                break;

            case R.id.txt_six:
                appendDigit(6);
                break;

            case R.id.txt_seven:
                appendDigit(7);
                break;

            case R.id.txt_eight:
                appendDigit(8);
                break;

            case R.id.txt_nine:
                appendDigit(9);
                break;

            case R.id.txt_zero:
                appendDigit(0);
                break;

            case R.id.txtPlus:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    performOperation(1);
                }
                break;

            case R.id.txtMinus:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    performOperation(2);
                }
                break;

            case R.id.txtMultiply:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    performOperation(3);
                }
                break;

            case R.id.txtDevide:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    performOperation(4);
                }
                break;

            case R.id.txt_plus_minus:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    toggleSign();
                }
                break;

            case R.id.txt_persent:
                // Percent applies to a numeric entry. For example, a total of 200 and an entry of
                // "15" gives 200 * 0.15 = "30.0".
                if (!CalcApp.getInstance().getPassword().isEmpty() && !Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                    showResult(Double.toString(total * (0.01 * Double.parseDouble(Result.getText().toString()))));
                }
                break;

            // Equals is not guarded because in setup mode performOperation(0) is what checks the
            // four typed passcode digits.
            case R.id.img_equals:
                performOperation(0);
                break;


            case R.id.txt_dot:
                if (!CalcApp.getInstance().getPassword().isEmpty()) {
                    appendDecimalPoint();
                }
                break;
            case R.id.txt_del:
                onDeleteClick();
                break;
        }

    }

    /**
     * In setup mode the last passcode digit is removed; otherwise the last character of the
     * current entry is dropped, so "123" becomes "12", and right after an operator or equals the
     * whole calculator is reset instead.
     */
    private void onDeleteClick() {
        if (CalcApp.getInstance().getPassword().equals("")) {
            deleteLastPasscodeDigit();
        } else {
            if (!startNewEntry) {
                String entry = Result.getText().toString();
                if (entry.length() > 0) {
                    entry = entry.substring(0, entry.length() - 1);
                    Result.setText(entry);
                    Result.setSelection(entry.length());
                }
            } else {
                resetCalculator();
            }
        }
    }

    /**
     * The box to clear is the one whose position equals the code length, so with "123" typed
     * Passtxt3 is emptied and PassCode becomes "12".
     */
    private void deleteLastPasscodeDigit() {
        if (PassCode.length() == 0)
            return;
        else if (PassCode.length() == 1) {
            Passtxt1.setText("");
            PassCode = PassCode.substring(0, PassCode.length() - 1);
        } else if (PassCode.length() == 2) {
            Passtxt2.setText("");
            PassCode = PassCode.substring(0, PassCode.length() - 1);
        } else if (PassCode.length() == 3) {
            Passtxt3.setText("");
            PassCode = PassCode.substring(0, PassCode.length() - 1);
        } else if (PassCode.length() == 4) {
            Passtxt4.setText("");
            PassCode = PassCode.substring(0, PassCode.length() - 1);
        }

    }

    private void appendDecimalPoint() {
        // After equals a dot starts a new calculation; resetCalculator leaves startNewEntry true,
        // so the display then becomes "0.".
        if (pendingOperator == 0) {
            resetCalculator();
        }
        if (startNewEntry) {
            Result.setText("0.");
            Result.setSelection(2);
            startNewEntry = false;
            hasEntry = true;
        } else {
            String entry = Result.getText().toString();
            // Only one dot per entry: "12" becomes "12.", while "12.5" stays as it is.
            if (!entry.contains(".")) {
                Result.append(".");
                hasEntry = true;
            }
        }

    }

    /**
     * Works only while an entry is being typed; "12" becomes "-12", "-12" becomes "12", and "0" or
     * an empty display is left unchanged.
     */
    private void toggleSign() {
        if (!startNewEntry) {
            String entry = Result.getText().toString();
            if (!entry.isEmpty()) {
                if (!entry.equals("0")) {
                    if (entry.charAt(0) == '-') {
                        entry = entry.substring(1, entry.length());
                    } else {
                        entry = "-" + entry;
                    }

                    Result.setText(entry);
                    Result.setSelection(entry.length());
                }
            }
        }
    }

    /**
     * The caller has already computed number, so a reset here after equals does not change the
     * value shown, only the state it will combine with.
     */
    private void showResult(final String number) {
        if (pendingOperator == 0) {
            resetCalculator();
        }
        if (startNewEntry) {
            // Clearing this lets further digits append to the shown value, so "30.0" followed by 5
            // gives "30.05".
            startNewEntry = false;
        }
        Result.setText(number);
        Result.setSelection(number.length());
        hasEntry = true;
    }

    /**
     * operator is 0 for equals and 1 to 4 for the operators. The pending operator is applied to
     * total and Result, then pendingOperator becomes operator.
     */
    private void performOperation(int operator) {
        if (!CalcApp.getInstance().getPassword().equals("")) {
            // Equals folds the entry into total only if something was entered since the last
            // operator; for example 12, plus, 34, equals gives total 0 + 12 = 12 at plus and 12 +
            // 34 = 46 here.
            if (operator == 0) {
                if (hasEntry && !Result.getText().toString().isEmpty()) {
                    switch (pendingOperator) {
                        case 1: // addition
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total + Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 2: // subtraction
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total - Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 3: // multiplication
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total * Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 4: // division
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total / Double.parseDouble(Result.getText().toString());
                                break;
                            }
                    }
                }

                // A whole result is shown without its fraction. For example, a total of 12 plus
                // an entry of "34" gives 46.0, shown as "46", while 7 / 2 shows "3.5".
                long wholeTotal = (long) total;
                String txt = wholeTotal == total ? wholeTotal + "" : total + "";
                if (txt.equals("")) {
                    txt = Result.getText().toString();
                }

                String txtFor = Formula.getText().toString();
                Result.setText(txt);
                if (txtFor.equals("0 ") || txtFor.equals("0 " + operator) || txtFor.equals("0.0" + operator)) {
                    Formula.setText("");
                }
                // The formula line is emptied after equals, so only the result remains on screen.
                Formula.setText("");
                Result.setSelection(txt.length());
                // With a password stored, a result of 4 to 12 characters that equals it opens the
                // success dialog, so for a stored "1234" the sum 1000 + 234 also unlocks.
                if (!txt.equals("11223344")) {
                    if (txt.length() >= 4 && txt.length() <= 12) {
                        if (CalcApp.getInstance().getPassword().equals("")) {
                            if (SaveConFirmPassWord.equals("")) {
                                showConfirmPasswordDialog(txt);
                            } else {
                                if (SaveConFirmPassWord.equals(txt)) {

                                    SaveConFirmPassWord = txt;
                                    CalcApp.getInstance().setPassword(SaveConFirmPassWord);
                                    showPasswordSetDialog();

                                } else {
                                    showPasswordFailedDialog();
                                }
                            }
                        } else {
                            if (CalcApp.getInstance().getPassword().equals(txt)) {

                                showPasswordSetDialog();

                            }

                        }
                    }
                }


                // Together with pendingOperator becoming 0 below, the next digit starts a fresh
                // number and a fresh total.
                startNewEntry = true;
            } else {
                // If no entry was made since the last operator, nothing is folded and only the
                // operator changes, so 5, plus, minus leaves total 5 with subtraction pending.
                if (hasEntry) {
                    LL_MainPass.setVisibility(View.GONE);
                    switch (pendingOperator) {
                        case 1: // addition
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total + Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 2: // subtraction
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total - Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 3: // multiplication
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total * Double.parseDouble(Result.getText().toString());
                                break;
                            }
                        case 4: // division
                            if (!Result.getText().toString().isEmpty() && Result.getText().toString().matches(NUMBER)) {
                                total = total / Double.parseDouble(Result.getText().toString());
                                break;
                            }
                    }
                    if (!Result.getText().toString().contains(".")) {
                        switch (pendingOperator) {
                            case 1: // addition
                                Formula.setText("" + total + " +");
                                break;
                            case 2: // subtraction
                                Formula.setText("" + total + " -");
                                break;
                            case 3: // multiplication
                                if (total != 0) {
                                    Formula.setText("" + total + " *");
                                }
                                break;
                            case 4: // division
                                if (total != 0) {
                                    Formula.setText("" + total + " /");
                                }
                                break;
                        }
                    }
                    switch (pendingOperator) {
                        case 1: // addition
                            Formula.setText("" + total + " +");
                            break;
                        case 2: // subtraction
                            Formula.setText("" + total + " -");
                            break;
                        case 3: // multiplication
                            if (total != 0) {
                                Formula.setText("" + total + " *");
                            }
                            break;
                        case 4: // division
                            if (total != 0) {
                                Formula.setText("" + total + " /");
                            }
                            break;
                    }

                    // Result goes to "0" with hasEntry false so a second operator press does not
                    // fold that "0"; otherwise 5, times, times would multiply the total by 0.
                    String txtFor = Formula.getText().toString();
                    Result.setText("0");

                    if (txtFor.equals("0 ") || txtFor.equals("0 " + operator) || txtFor.equals("0.0" + operator)) {
                        Formula.setText("");
                    }

                    startNewEntry = true;
                    hasEntry = false;
                }
                // Formula shows the total and the new operator, for example a total of 12 with
                // minus gives "12.0 -"; multiply and divide leave it as is while the total is 0.
                switch (operator) {
                    case 1: // addition

                        Formula.setText("" + total + " +");
                        break;
                    case 2: // subtraction
                        Formula.setText("" + total + " -");
                        break;
                    case 3: // multiplication
                        if (total != 0) {
                            Formula.setText("" + total + " *");
                        }
                        break;
                    case 4: // division
                        if (total != 0) {
                            Formula.setText("" + total + " /");
                        }
                        break;
                }

            }
        }
        // a passcode typed into the four boxes is confirmed and stored, or checked against the stored one
        if (PassCode.length() >= 4 && PassCode.length() <= 12) {
            // First full entry opens the confirm dialog; a second entry equal to the accepted one
            // is stored with setPassword and shows the success dialog, and a different one shows
            // the failed dialog.
            if (CalcApp.getInstance().getPassword().equals("")) {
                if (SaveConFirmPassWord.equals("")) {
                    showConfirmPasswordDialog(PassCode);
                } else {
                    if (SaveConFirmPassWord.equals(PassCode)) {

                        SaveConFirmPassWord = PassCode;
                        CalcApp.getInstance().setPassword(SaveConFirmPassWord);
                        showPasswordSetDialog();

                    } else {
                        showPasswordFailedDialog();
                    }
                }
            } else {
                if (CalcApp.getInstance().getPassword().equals(PassCode)) {

                    showPasswordSetDialog();

                }

            }
        }


        // Stored last, so the folds above used the previous operator; equals stores 0.
        pendingOperator = operator;

    }


    private void appendDigit(int digit) {
        // Setup mode sends the digit to the passcode boxes and leaves the calculator state
        // untouched.
        if (CalcApp.getInstance().getPassword().isEmpty()) {
            appendPasscodeDigit(digit + "");
        } else {
            LL_MainPass.setVisibility(View.GONE);
            Result.setVisibility(View.VISIBLE);

            // After equals a digit starts a new calculation, so a shown 46 followed by 7 gives "7"
            // with total 0.
            if (pendingOperator == 0) {
                resetCalculator();
            }

            String currentText = Result.getText().toString();
            if (startNewEntry) {
                currentText = "";
                startNewEntry = false;
            }
            currentText += Integer.toString(digit);
            Result.setText(currentText);
            // Removing the key listener keeps the soft keyboard from editing the display, so only
            // the keypad changes its text.
            Result.setKeyListener(null);
            Result.setSelection(currentText.length());
            // The whole display is compared after each digit, so typing the stored password as a
            // fresh entry unlocks at once without equals, while "51234" does not match a stored
            // "1234".
            if (CalcApp.getInstance().getPassword().equals(Result.getText().toString())) {
                final String securityQuestion = CalcApp.getInstance().getSecurityQuestion();
                CalcApp.getInstance().getSecondPassword();
                if (TextUtils.isEmpty(securityQuestion)) {

                    startActivity(new Intent(this, SecurityQuestionActivity.class).putExtra("type", "add"));
                    finish();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

            } else if (Result.getText().toString().equals("11223344")) {
                // recovery code opens the security question screen
                startActivity(new Intent(CalculatorActivity.this, SecurityQuestionActivity.class)
                        .putExtra("type", "forgot_pass"));
            }
        }
        // Set in both modes, which lets the next operator or equals fold the new entry.
        hasEntry = true;
    }

    private void appendPasscodeDigit(String digit) {
        // Four boxes bound the code, so further digits are ignored until delete frees a box.
        if (PassCode.length() == 4)
            return;
        // A box counts as empty when it holds nothing or a single space; the first such box gets
        // the digit, so with "12" typed the third box receives the next one.
        if (Passtxt1.getText().toString().equals(" ") || Passtxt1.getText().toString().equals("")) {
            Passtxt1.setText("" + digit);
            PassCode = PassCode + digit;
        } else if (Passtxt2.getText().toString().equals(" ") || Passtxt2.getText().toString().equals("")) {
            Passtxt2.setText(digit);
            PassCode = PassCode + digit;
        } else if (Passtxt3.getText().toString().equals(" ") || Passtxt3.getText().toString().equals("")) {
            Passtxt3.setText("" + digit);
            PassCode = PassCode + digit;
        } else if (Passtxt4.getText().toString().equals(" ") || Passtxt4.getText().toString().equals("")) {
            Passtxt4.setText(digit);
            PassCode = PassCode + digit;
        }
    }

    /**
     * pendingOperator returns to 1, so the first operand is added onto the zero total when the next
     * operator is pressed.
     */
    private void resetCalculator() {
        // Leaves startNewEntry and hasEntry as they are; callers such as appendDigit and
        // appendDecimalPoint set those right after.
        total = 0.0;
        Result.setText("0");
        Formula.setText("");
        Result.setSelection(1);
        pendingOperator = 1;
    }

}
