package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.ResetPasswordBinding;
import com.talreza.happybuy.presenter.ActivityResetPasswordP;

/**
 * First step of a password reset: phone and SMS code (act 4). The new password is set in
 * ActivitySetPassword, and this screen closes with RESULT_OK once that one succeeds.
 */
public class ActivityResetPassword extends Active<ResetPasswordBinding,ActivityResetPasswordP> {
    private EditText editPhone,editVerificationCode;
    private CountDownTimer timer;

    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.textGetCode:
                // Built on the first tap and started only through the presenter's startTime.
                if (timer==null){
                    final String secondRetry = getString(R.string.secondRetry);
                    final CharSequence label = ((TextView)view).getText();
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            ((TextView)view).setText(((int)millisUntilFinished/1000)+secondRetry);
                            view.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            view.setClickable(true);
                            ((TextView)view).setText(label);
                        }
                    };
                }
                if (!TextUtils.isEmpty(editPhone.getText().toString())){
                    getPresenter().push(this,editPhone.getText().toString().trim());
                }else {
                    Toast.makeText(this,editPhone.getHint(),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textMextStep:
                if (TextUtils.isEmpty(editPhone.getText().toString())){
                    Toast.makeText(this,editPhone.getHint(),Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(editVerificationCode.getText().toString())){
                    Toast.makeText(this,editVerificationCode.getHint(),Toast.LENGTH_SHORT).show();
                }else {
                    // params[0] is the phone and params[1] the code, as ActivitySetPasswordP reads them.
                    ActivitySetPassword.skipActivity(this
                            ,editPhone.getText().toString().trim()
                            ,editVerificationCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected ActivityResetPasswordP initPresenter() {
        return new ActivityResetPasswordP(new ActivityResetPasswordP.ResetPasswordView() {
            @Override
            public void startTime() {
                timer.start();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_reset_password);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.resetPassword);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editPhone = getBinding().editPhone;
        editVerificationCode = getBinding().editVerificationCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is ActivitySetPassword; on its success the stored login is already cleared.
        if (requestCode==0&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
        timer=null;
    }
}
