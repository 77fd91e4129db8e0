/*
 * Password reset screen with a password field and a confirmation field. The confirm button is
 * enabled only while both fields are non-empty. On tap, the fields are checked again and the
 * password is handed to the presenter with the string-array extra it was launched with.
 * skipActivity starts this screen for a result with request code 0.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.SetPasswordBinding;
import com.talreza.happybuy.presenter.ActivitySetPasswordP;

public class ActivitySetPassword extends Active<SetPasswordBinding,ActivitySetPasswordP> {
    private EditText editPassword,editAffirmPassword;

    public void onClick(View view) {
        // Only the confirm button is handled; other ids are ignored.
        if (view.getId()==R.id.textAffirm){
            String password = editPassword.getText().toString();
            String confirm = editAffirmPassword.getText().toString();
            // Checks run in order and show only the first failing field's hint.
            if (TextUtils.isEmpty(password)){
                Toast.makeText(this,editPassword.getHint(),Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(confirm)){
                Toast.makeText(this,editAffirmPassword.getHint(),Toast.LENGTH_SHORT).show();
            }else if (!password.equals(confirm)){
                // The mismatch message is taken from the confirm field's tag.
                Toast.makeText(this,editAffirmPassword.getTag().toString(),Toast.LENGTH_SHORT).show();
            }else {
                // The extra is read as a String array under this class's name, matching the
                // varargs stored by skipActivity.
                getPresenter().pull(this,password,getIntent().getStringArrayExtra(getClass().getName()));
            }
        }
    }

    @Override
    protected ActivitySetPasswordP initPresenter() {
        // The presenter gets no view callback.
        return new ActivitySetPasswordP(null);
    }

    /**
     * The varargs arrive as a String[] and are stored whole. Request code 0 delivers the result to
     * the caller's onActivityResult.
     */
    public static final void skipActivity(Activity activity, String... params){
        Intent intent = new Intent(activity,ActivitySetPassword.class);
        intent.putExtra(ActivitySetPassword.class.getName(),params);
        activity.startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_set_password);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.resetPassword);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editPassword = findViewById(R.id.editPassword);
        editAffirmPassword = findViewById(R.id.editAffirmPassword);
        // Declared final so both text watchers can capture it.
        final TextView textAffirm = findViewById(R.id.textAffirm);
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reads both fields, so editing either one re-evaluates the same
                // rule. "selected" is set in step with "enabled".
                boolean isEnable = (!TextUtils.isEmpty(editPassword.getText().toString())&&!TextUtils.isEmpty(editAffirmPassword.getText().toString()));
                textAffirm.setEnabled(isEnable);
                textAffirm.setSelected(isEnable);
            }
        });

        editAffirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the password watcher, so the button state never depends on which
                // field changed last.
                boolean isEnable = (!TextUtils.isEmpty(editPassword.getText().toString())&&!TextUtils.isEmpty(editAffirmPassword.getText().toString()));
                textAffirm.setEnabled(isEnable);
                textAffirm.setSelected(isEnable);
            }
        });

    }
}
