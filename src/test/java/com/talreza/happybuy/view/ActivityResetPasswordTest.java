/*
 * Walks the forgotten-password flow from Login. It requests a code for the phone, enters it, and
 * moves to ActivitySetPassword with phone and code passed as one string array, then sets a new
 * password. The forwarded result must close the reset screen with RESULT_OK, and a login through
 * the API with the new password must return 200.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityResetPasswordTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void resetSetsANewPassword() { // J04
        // The account starts with a different password, so the final login shows the password was
        // really changed.
        StandIns.signUp(RuntimeEnvironment.getApplication(), "13608080041", "old0041");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.textForgetPassword).performClick();
        ActivityResetPassword reset = Robolectric.buildActivity(ActivityResetPassword.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        TextView getCode = reset.findViewById(R.id.textGetCode);
        ((EditText) reset.findViewById(R.id.editPhone)).setText("13608080041");
        getCode.performClick();
        // The get-code button stops being clickable once a code is sent, which the test uses as
        // the signal that the request finished.
        StandIns.waitFor(() -> !getCode.isClickable());
        // Reads back the code issued for this phone so the test can type it in as a user would.
        String code = StandIns.SHOP.lastCode("13608080041", 4);
        ((EditText) reset.findViewById(R.id.editVerificationCode)).setText(code);
        reset.findViewById(R.id.textMextStep).performClick();
        Intent request = shadowOf(reset).getNextStartedActivity();
        // Phone and code travel together, in that order, in one string-array extra keyed by
        // ActivitySetPassword's class name.
        assertArrayEquals(new String[]{"13608080041", code}, request.getStringArrayExtra(ActivitySetPassword.class.getName()));

        ActivitySetPassword set = Robolectric.buildActivity(ActivitySetPassword.class, request).setup().get();
        ((EditText) set.findViewById(R.id.editPassword)).setText("new0041");
        ((EditText) set.findViewById(R.id.editAffirmPassword)).setText("new0041");
        set.findViewById(R.id.textAffirm).performClick();
        StandIns.waitFor(set::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        // The set-password result is forwarded by hand. The reset screen must respond by finishing
        // itself with RESULT_OK.
        shadowOf(reset).receiveResult(request, shadowOf(set).getResultCode(), null);
        assertTrue(reset.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals(200, TacticsApp.getInstance().getApi()
                .pushLogin("13608080041", "password", "new0041", "new0041", null).blockingFirst().getCode());
    }
}
