/*
 * Runs the login screen in two modes held in the binding's isSms flag: account and password, or
 * phone number and SMS code. onClick routes clicks by view id, checks the fields and calls
 * ActivityLoginP either to send a code or to log in. The presenter reports back through LoginView.
 * dismissLoad hides the loading display that login started, and startTime starts the resend
 * countdown, which is built lazily on the first code-button click in SMS mode. onDestroy cancels
 * that countdown.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.databinding.LoginBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.ActivityLoginP;

public class ActivityLogin extends Active<LoginBinding, ActivityLoginP> {

    @Override
    protected ActivityLoginP initPresenter() {
        return new ActivityLoginP(new ActivityLoginP.LoginView() {
            @Override
            public void dismissLoad() {
                hideLoading();
            }

            @Override
            public void startTime() {
                // timer stays null until the code button has been clicked in SMS mode, because it
                // is created only there.
                timer.start();
            }
        });
    }

    private CountDownTimer timer;
    @SuppressWarnings("deprecated")
    public void onClick(final View view){
        switch (view.getId()){
            case R.id.textForgetPassword:
                // The same view acts as the send-code button in SMS mode and as the
                // forgot-password link in the other mode.
                if(getBinding().getIsSms()){
                    if(timer == null){
                        final String secondRetry = getString(R.string.secondRetry);
                        // The timer counts sixty seconds in one-second ticks. It is built once and
                        // keeps the view passed to the first click.
                        timer = new CountDownTimer(60000, 1000) {
                            // Each tick shows the whole seconds left followed by secondRetry. For
                            // example, 42,300 ms left gives 42, because the long is cast to int
                            // and then divided by 1000. Each tick also blocks further clicks.
                            @Override
                            public void onTick(long millisUntilFinished) {
                                ((TextView)view).setText((int)millisUntilFinished / 1000 + secondRetry);
                                view.setClickable(false);
                            }

                            // On finish the label is restored from the view's tag, so that view
                            // needs a non-null tag.
                            @Override
                            public void onFinish() {
                                view.setClickable(true);
                                ((TextView)view).setText(view.getTag().toString());
                            }
                        };
                    }
                    // A code is requested only when the number is non-empty. The countdown does
                    // not start here; the presenter's startTime callback starts it.
                    if(!TextUtils.isEmpty(editAccount.getText().toString())){
                        getPresenter().pushCode(this, editAccount.getText().toString().trim());
                    }else{
                        Toast.makeText(this, getString(R.string.pleaseEnterYourMobilePhoneNumber), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    startActivity(new Intent(this, ActivityResetPassword.class));
                }
                break;
            case R.id.textLogin:
                // Both fields must be non-empty, and each field's hint doubles as its error toast.
                // The check uses the raw text, while the values sent are trimmed and go out with
                // the current mode.
                if(!TextUtils.isEmpty(editAccount.getText().toString())){
                    if(!TextUtils.isEmpty(editPassword.getText().toString())){
                        displayLoading(getString(R.string.hardToLoad));
                        getPresenter().pushLogin(this, editAccount.getText().toString().trim(), editPassword.getText().toString().trim(), getBinding().getIsSms());
                    }else{
                        Toast.makeText(this, editPassword.getHint().toString(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this, editAccount.getHint().toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textLoginWay:
                // The fields are cleared before the mode flips, so text typed for one mode is not
                // carried into the other.
                editAccount.setText(null);
                editPassword.setText(null);
                getBinding().setIsSms(!getBinding().getIsSms());
                // SMS mode uses a phone keypad and a numeric code field. The other mode uses plain
                // text and a masked password.
                if(getBinding().getIsSms()){
                    editAccount.setInputType(InputType.TYPE_CLASS_PHONE);
                    editPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else{
                    editAccount.setInputType(InputType.TYPE_CLASS_TEXT);
                    editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.textRegister:
                startActivity(new Intent(this, ActivityRigister.class));
                break;
        }
    }
    private EditText editAccount;
    private EditText editPassword;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.login);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        editAccount = findViewById(R.id.editAccount);
        editPassword = findViewById(R.id.editPassword);

        // Each time the login screen is created, Xml.inputString is called with a null value under
        // the key named after UserInfo.
        Xml.inputString(this, UserInfo.class.getName(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they do not touch the destroyed view.
        if(timer != null)
            timer.cancel();
        timer = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The toolbar's back button reports RESULT_CANCELED to the caller before the
                // screen closes.
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
