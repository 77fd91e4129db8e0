/*
 * Collects a phone number and an SMS code and hands them to the presenter. Getting a code pushes
 * the phone alone, and binding pushes the phone with the code. A 60-second CountDownTimer, built
 * on the first get-code tap, blocks the tapped view and shows the remaining seconds, and the
 * presenter starts it through startTime. The UserInfo from skipActivity's extra goes to the
 * presenter, and onDestroy cancels the timer.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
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
import com.talreza.happybuy.databinding.VerifyBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.ActivityVerifyPhoneP;

/**
 * Binds a phone to the account: SMS code (act 5), then the bind call. On success the presenter
 * returns RESULT_OK with the phone under ActivitySetting's class name.
 */
public class ActivityVerifyPhone extends Active<VerifyBinding,ActivityVerifyPhoneP> {
    /**
     * Both are taken from the binding in onCreate, and onClick reads both.
     */
    private EditText editPhone,editVerificationCode;
    /**
     * Null until the first get-code tap, and set back to null in onDestroy.
     */
    private CountDownTimer timer;

    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.textGetCode:
                // Built on the first tap and started only through the presenter's startTime.
                if (timer==null){
                    // The suffix and the label are captured once, so onFinish can put back the
                    // text the view had before counting.
                    final String secondRetry = getString(R.string.secondRetry);
                    final CharSequence label = ((TextView)view).getText();
                    // 60000 ms with a tick every 1000 ms counts down in seconds, so with 59000 ms
                    // left the view shows 59 followed by secondRetry.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            ((TextView)view).setText(((int)millisUntilFinished/1000)+secondRetry);
                            // Clickable is cleared on each tick so no second code can be requested
                            // while counting, and onFinish restores it.
                            view.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            view.setClickable(true);
                            ((TextView)view).setText(label);
                        }
                    };
                }
                // An empty phone toasts the field's hint instead of sending a request.
                if (!TextUtils.isEmpty(editPhone.getText().toString())){
                    getPresenter().push(this,editPhone.getText().toString().trim());
                }else {
                    Toast.makeText(this,editPhone.getHint(),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textBinding:
                // The phone is checked before the code, so when both are empty only the phone hint
                // is shown.
                if (TextUtils.isEmpty(editPhone.getText().toString())){
                    Toast.makeText(this,editPhone.getHint(),Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(editVerificationCode.getText().toString())){
                    Toast.makeText(this,editVerificationCode.getHint(),Toast.LENGTH_SHORT).show();
                }else {
                    // The two-argument push is the bind call, while the one-argument push above
                    // requests the code.
                    getPresenter().push(this
                            ,editPhone.getText().toString().trim()
                            ,editVerificationCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected ActivityVerifyPhoneP initPresenter() {
        return new ActivityVerifyPhoneP(new ActivityVerifyPhoneP.VerifyPhoneView() {
            @Override
            public void startTime() {
                // The timer was built in onClick before the push that leads here.
                timer.start();
            }
        }, getIntent().getParcelableExtra(getClass().getName()));
    }

    /**
     * Request code 1, which ActivitySetting.onActivityResult reads the bound phone for.
     */
    public static final void skipActivity(Activity activity, UserInfo userInfo){
        Intent intent = new Intent(activity,ActivityVerifyPhone.class);
        intent.putExtra(ActivityVerifyPhone.class.getName(),userInfo);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_verify_phone);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.bindingPhone);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        editPhone = getBinding().editPhone;
        editVerificationCode = getBinding().editVerificationCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the view once the screen is gone.
        if (timer!=null){
            timer.cancel();
        }
        timer=null;
    }
}
