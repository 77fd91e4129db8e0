/*
 * Tests of the login screen in its account-password mode and its SMS-code mode. setUp builds the
 * screen and keeps its input and toggle views. logIn fills both fields and taps login;
 * storedUserName waits for the screen to finish, checks RESULT_OK, then parses with Gson the
 * UserInfo JSON that Xml.outputString returns under the UserInfo class name. In SMS mode
 * textForgetPassword acts as the get-code button, and textLoginWay switches between the two modes.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    private ActivityLogin login;
    private EditText account, password;
    private TextView forget, way;

    @Before
    public void setUp() {
        StandIns.start();
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        account = login.findViewById(R.id.editAccount);
        password = login.findViewById(R.id.editPassword);
        forget = login.findViewById(R.id.textForgetPassword);
        way = login.findViewById(R.id.textLoginWay);
    }

    private void logIn(String name, String secret) {
        account.setText(name);
        password.setText(secret);
        login.findViewById(R.id.textLogin).performClick();
    }

    private String storedUserName() {
        StandIns.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        return new Gson().fromJson(Xml.outputString(login, UserInfo.class.getName()), UserInfo.class)
                .getUser().getUserName();
    }

    @Test
    public void passwordLoginStoresTheUser() { // J01
        logIn("lucy", "abc12345");
        assertEquals("lucy", storedUserName());
    }

    @Test
    public void smsLoginSendsACodeAndLogsIn() { // J02
        way.performClick();
        account.setText("13800000003");
        // In SMS mode this button requests a code for the number in the account field.
        forget.performClick();
        // The button stops being clickable while the countdown runs, so this wait marks that the
        // code was sent.
        StandIns.waitFor(() -> !forget.isClickable());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("60" + login.getString(R.string.secondRetry), forget.getText().toString());
        // Advancing the main looper by sixty seconds runs the whole countdown without real
        // waiting; afterwards the button is clickable again and shows getCode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(forget.isClickable());
        assertEquals(login.getString(R.string.getCode), forget.getText().toString());
        // The code comes from StandIns.SHOP.lastCode for that number, so the login passes through
        // the screen's normal code check.
        logIn("13800000003", StandIns.SHOP.lastCode("13800000003", 2));
        assertEquals("tom", storedUserName());
    }

    @Test
    public void loginWaySwapsHintsTextsAndTheModeSent() {
        assertEquals(login.getString(R.string.pleaseEnterTheAccountNumber), account.getHint().toString());
        assertEquals(login.getString(R.string.enterYourPIN), password.getHint().toString());
        assertEquals(login.getString(R.string.forgetPassword), forget.getText().toString());
        assertEquals(login.getString(R.string.smsLogin), way.getText().toString());
        account.setText("lucy");
        password.setText("abc12345");

        way.performClick();
        StandIns.waitFor(() -> login.getString(R.string.accountLogin).equals(way.getText().toString()));
        // Switching mode clears both fields, so the typed account and password do not carry over.
        assertEquals("", account.getText().toString());
        assertEquals("", password.getText().toString());
        assertEquals(login.getString(R.string.pleaseEnterYourMobilePhoneNumber), account.getHint().toString());
        assertEquals(login.getString(R.string.pleaseEnterVerificationCode), password.getHint().toString());
        assertEquals(login.getString(R.string.getCode), forget.getText().toString());
        assertEquals(login.getString(R.string.accountLogin), way.getText().toString());
        // In SMS mode the password field is sent as a code: lucy's password is no code.
        logIn("13800000002", "abc12345");
        StandIns.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong-code toast the screen does not finish.
        assertFalse(login.isFinishing());

        way.performClick();
        StandIns.waitFor(() -> login.getString(R.string.smsLogin).equals(way.getText().toString()));
        assertEquals(login.getString(R.string.pleaseEnterTheAccountNumber), account.getHint().toString());
        assertEquals(login.getString(R.string.forgetPassword), forget.getText().toString());
        // The same phone number and password now succeed, because account mode sends the second
        // field as a password.
        logIn("13800000002", "abc12345");
        assertEquals("lucy", storedUserName());
    }
}
