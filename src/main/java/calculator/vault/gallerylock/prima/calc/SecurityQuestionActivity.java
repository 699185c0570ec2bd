package calculator.vault.gallerylock.prima.calc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import calculator.vault.gallerylock.prima.MainActivity;
import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import unnamed.BaseActivity;

/**
 * The security question, by the Intent extra "type": "add" sets it up and opens the vault,
 * "change" replaces the stored one, "forgot_pass" shows the passcode to the right answer.
 */
public class SecurityQuestionActivity extends BaseActivity {
    private EditText questionEdit;
    private EditText answerEdit;
    private TextView resultText;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question);
        questionEdit = findViewById(R.id.edt_question);
        answerEdit = findViewById(R.id.edt_answer);
        resultText = findViewById(R.id.txt_result);
        type = getIntent().getStringExtra("type");
        String storedQuestion = CalcApp.getInstance().getSecurityQuestion();
        if ("forgot_pass".equals(type)) {
            ((TextView) findViewById(R.id.txt_question)).setText(storedQuestion);
            questionEdit.setVisibility(View.GONE);
        } else if ("change".equals(type)) {
            questionEdit.setText(storedQuestion);
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String answer = answerEdit.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            Toast.makeText(this, R.string.answer_required, Toast.LENGTH_SHORT).show();
            return;
        }
        CalcApp app = CalcApp.getInstance();
        if ("forgot_pass".equals(type)) {
            if (answer.equals(app.getSecondPassword())) {
                resultText.setText(getString(R.string.your_passcode, app.getPassword()));
            } else {
                resultText.setText("");
                Toast.makeText(this, R.string.wrong_answer, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        app.setSecurityQuestion(questionEdit.getText().toString().trim());
        app.setSecondPassword(answer);
        if ("add".equals(type)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
