package calculator.vault.gallerylock.prima.calc;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import calculator.vault.gallerylock.prima.R;
import calculator.vault.gallerylock.prima.app.CalcApp;

import unnamed.BaseActivity;

/**
 * A new 4-digit passcode, typed twice; it replaces the stored one only when both entries match.
 */
public class ChangePasswordActivity extends BaseActivity {
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        newPasswordEdit = findViewById(R.id.edt_new_password);
        confirmPasswordEdit = findViewById(R.id.edt_confirm_password);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String password = newPasswordEdit.getText().toString();
        if (!password.matches("[0-9]{4}")) {
            Toast.makeText(this, R.string.passcode_too_short, Toast.LENGTH_SHORT).show();
        } else if (!password.equals(confirmPasswordEdit.getText().toString())) {
            Toast.makeText(this, R.string.passcode_mismatch, Toast.LENGTH_SHORT).show();
        } else {
            CalcApp.getInstance().setPassword(password);
            Toast.makeText(this, R.string.passcode_changed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
