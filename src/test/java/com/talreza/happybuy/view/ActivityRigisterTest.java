/*
 * Covers registration reached from Login's register link. setUp opens Login, taps the link, checks
 * that the started intent targets ActivityRigister, and builds that screen into the rigister field
 * every test uses. One test registers a new phone and then logs in through the API. The other
 * walks the validation order, where each empty or wrong field gives its own toast before the next
 * field is checked.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityRigisterTest {
    private ActivityRigister rigister;

    @Before
    public void setUp() {
        StandIns.start();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.textRegister).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityRigister.class.getName(), intent.getComponent().getClassName());
        rigister = Robolectric.buildActivity(ActivityRigister.class, intent).setup().get();
    }

    /**
     * Looks up the form's EditText fields by id on the built screen.
     */
    private EditText field(int id) {
        return rigister.findViewById(id);
    }

    /**
     * Taps register and returns the latest toast text, so each validation step fits in one
     * assertion. That text comes from this tap only if the tap showed a toast.
     */
    private String toastOnRegister() {
        rigister.findViewById(R.id.textRigister).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerCreatesAnAccountThatLogsIn() { // J03
        TextView getCode = rigister.findViewById(R.id.textGetCode);
        field(R.id.editPhone).setText("13608080031");
        getCode.performClick();
        StandIns.waitFor(() -> !getCode.isClickable());
        field(R.id.editPassword).setText("reg0031");
        field(R.id.editConfirmPassword).setText("reg0031");
        // The code comes from StandIns.SHOP for this phone; lastCode is given 1 here, where the
        // reset test gives 4.
        field(R.id.editVerificationCode).setText(StandIns.SHOP.lastCode("13608080031", 1));
        rigister.findViewById(R.id.textRigister).performClick();
        StandIns.waitFor(rigister::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, TacticsApp.getInstance().getApi()
                .pushLogin("13608080031", "password", "reg0031", "reg0031", null).blockingFirst().getCode());
    }

    @Test
    public void fieldsAreCheckedInOrder() {
        // With the phone empty, the get-code button only shows a toast equal to the getCode
        // string.
        rigister.findViewById(R.id.textGetCode).performClick();
        assertEquals(rigister.getString(R.string.getCode), ShadowToast.getTextOfLatestToast());
        // An empty field is rejected with its own hint as the toast, so the expected text is read
        // from the hint. The order is phone, password, confirmation, match, then verification
        // code.
        assertEquals(field(R.id.editPhone).getHint().toString(), toastOnRegister());
        field(R.id.editPhone).setText("13608080032");
        assertEquals(field(R.id.editPassword).getHint().toString(), toastOnRegister());
        field(R.id.editPassword).setText("reg0032");
        assertEquals(field(R.id.editConfirmPassword).getHint().toString(), toastOnRegister());
        field(R.id.editConfirmPassword).setText("reg0033");
        // reg0032 against reg0033 fails the match check before the verification code is looked at.
        assertEquals(rigister.getString(R.string.passwordsDiffer), toastOnRegister());
        field(R.id.editConfirmPassword).setText("reg0032");
        assertEquals(field(R.id.editVerificationCode).getHint().toString(), toastOnRegister());
        // Once pending work settles, the screen must still be open after all these refusals.
        StandIns.settle();
        assertFalse(rigister.isFinishing());
    }
}
