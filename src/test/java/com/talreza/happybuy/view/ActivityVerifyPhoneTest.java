/*
 * Binds a phone to an account that has none and checks the settings row. The row starts empty and
 * leads to ActivityVerifyPhone. After a code request and binding, it shows the masked number. Once
 * a phone is bound, tapping the row only shows a toast and starts nothing.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityVerifyPhoneTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void boundPhoneShowsInSettings() { // J11
        StandIns.signIn(RuntimeEnvironment.getApplication(), "wxuser", "888888");
        ActivitySetting setting = ActivitySettingTest.openSettings();
        TextView phoneRow = setting.findViewById(R.id.textBindingPhone);
        assertEquals("", phoneRow.getText().toString());
        Intent request = ActivitySettingTest.open(setting, R.id.textBindingPhone, ActivityVerifyPhone.class);
        ActivityVerifyPhone verify = Robolectric.buildActivity(ActivityVerifyPhone.class, request).setup().get();
        TextView getCode = verify.findViewById(R.id.textGetCode);
        ((EditText) verify.findViewById(R.id.editPhone)).setText("13608080111");
        getCode.performClick();
        // The get-code view turning unclickable marks the request as sent, so the code can be read
        // back.
        StandIns.waitFor(() -> !getCode.isClickable());
        ((EditText) verify.findViewById(R.id.editVerificationCode)).setText(StandIns.SHOP.lastCode("13608080111", 5));
        verify.findViewById(R.id.textBinding).performClick();
        StandIns.waitFor(verify::isFinishing);
        // Both result code and intent go back to settings, so it can refresh the row.
        shadowOf(setting).receiveResult(request, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        StandIns.waitFor(() -> phoneRow.length() > 0);
        // Of the 11 digits, the first three and last three stay, and the five in the middle become
        // four stars.
        assertEquals("136****111", phoneRow.getText().toString());

        phoneRow.performClick();
        assertEquals(setting.getString(R.string.phoneBound), ShadowToast.getTextOfLatestToast());
        // A null intent means the tap started no activity.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
