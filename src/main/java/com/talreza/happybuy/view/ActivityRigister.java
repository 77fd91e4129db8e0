/*
 * Registration screen that checks the phone, password, confirmation and verification code fields,
 * then hands them to the presenter. The get-code button asks the presenter to send a code for the
 * entered phone. The presenter answers through the startTime callback, which starts a 60-second
 * countdown that relabels that button and blocks taps on it. The countdown is built on the first
 * get-code tap and cancelled in onDestroy.
 */
package com.talreza.happybuy.view;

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
import com.talreza.happybuy.databinding.RigisterBinding;
import com.talreza.happybuy.presenter.ActivityRigisterP;

public class ActivityRigister extends Active<RigisterBinding,ActivityRigisterP> {
    /**
     * Bound in onCreate after setBinding, and onClick reads them, so taps before that point would
     * find them null.
     */
    private EditText editPhone,editPassword,editConfirmPassword,editVerificationCode;
    /**
     * Built on the first get-code tap, started only through the presenter's startTime callback,
     * and cancelled and cleared in onDestroy.
     */
    private CountDownTimer timer;

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.textGetCode:
                // The timer is built once and then reused, so it keeps updating the view passed on
                // the first tap. Because it is built before pushCode runs, it already exists when
                // startTime arrives.
                if (timer==null){
                    final String secondRetry = getString(R.string.secondRetry);
                    // Runs 60 000 ms and ticks every 1000 ms. The cast binds before the division,
                    // so 59 800 ms left shows "59" followed by the secondRetry text.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            ((TextView)view).setText(((int)millisUntilFinished/1000)+secondRetry);
                            // Cleared on every tick, so taps during the countdown do nothing until
                            // onFinish.
                            view.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            // The original label is restored from the view's tag, so that tag must
                            // hold the button text.
                            view.setClickable(true);
                            ((TextView)view).setText(view.getTag().toString());
                        }
                    };
                }
                if (!TextUtils.isEmpty(editPhone.getText().toString())){
                    getPresenter().pushCode(this,editPhone.getText().toString());
                }else {
                    // With an empty phone, the same tag text is shown as the message and no code
                    // is requested.
                    Toast.makeText(this,view.getTag().toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textRigister:
                // Checks run in order, and only the first failing field's hint is shown, so each
                // tap gives at most one message.
                if (TextUtils.isEmpty(editPhone.getText().toString())){
                    Toast.makeText(this, editPhone.getHint(), Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(editPassword.getText().toString())){
                    Toast.makeText(this, editPassword.getHint(), Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(editConfirmPassword.getText().toString())){
                    Toast.makeText(this, editConfirmPassword.getHint(), Toast.LENGTH_SHORT).show();
                }else if (!editConfirmPassword.getText().toString().equals(editPassword.getText().toString())){
                    // The mismatch message comes from the confirm field's tag, not its hint.
                    Toast.makeText(this, editConfirmPassword.getTag().toString(), Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(editVerificationCode.getText().toString())){
                    Toast.makeText(this, editVerificationCode.getHint(), Toast.LENGTH_SHORT).show();
                }else {
                    // Reached only when all four fields are non-empty and both passwords are
                    // equal; the code is not checked beyond being non-empty.
                    getPresenter().pushRigister(this
                            ,editPhone.getText().toString()
                            ,editPassword.getText().toString()
                            ,editVerificationCode.getText().toString());
                }
                break;
        }
    }

    @Override
    protected ActivityRigisterP initPresenter() {
        return new ActivityRigisterP(new ActivityRigisterP.RigisterView() {

            @Override
            public void startTime() {
                timer.start();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_rigister);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.userRegister);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editPhone = findViewById(R.id.editPhone);
        editPassword = findViewById(R.id.editPassword);
        editConfirmPassword = findViewById(R.id.editConfirmPassword);
        editVerificationCode = findViewById(R.id.editVerificationCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was requested. Cancelling it stops pending ticks from
        // touching the view after the screen is gone.
        if (timer!=null){
            timer.cancel();
        }
        timer=null;
    }
}
