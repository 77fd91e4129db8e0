/*
 * Checks real-name certification. A signed-up user opens the screen from Settings, sees the phone
 * already filled in, and submits a name and ID number. The test then confirms that both the result
 * handed back to Settings and the record fetched through the API show certified status 1.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.widget.EditText;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityRealNameAuthenticationTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void certificationMarksTheUserCertified() { // J10
        UserInfo user = StandIns.signUp(RuntimeEnvironment.getApplication(), "13608080101", "pw");
        ActivitySetting setting = ActivitySettingTest.openSettings();
        Intent request = ActivitySettingTest.open(setting, R.id.textRealNameAuthentication, ActivityRealNameAuthentication.class);
        ActivityRealNameAuthentication auth = Robolectric.buildActivity(ActivityRealNameAuthentication.class, request).setup().get();
        // The phone field fills in asynchronously, so the test waits for text before comparing it
        // with the signed-up account.
        StandIns.waitFor(() -> ((EditText) auth.findViewById(R.id.editPhone)).length() > 0);
        assertEquals("13608080101", ((EditText) auth.findViewById(R.id.editPhone)).getText().toString());
        ((EditText) auth.findViewById(R.id.editRealName)).setText("王小明");
        ((EditText) auth.findViewById(R.id.editIdentityCardNumber)).setText("110101199202021234");
        auth.findViewById(R.id.textCommit).performClick();
        StandIns.waitFor(auth::isFinishing);
        // Robolectric does not pass results between activities here, so the auth screen's result
        // code is forwarded to Settings by hand. Settings is then expected to update the UserInfo
        // held in its own intent extra.
        shadowOf(setting).receiveResult(request, shadowOf(auth).getResultCode(), null);
        UserInfo shown = setting.getIntent().getParcelableExtra(ActivitySetting.class.getName());
        assertEquals(1, shown.getUser().getIsCertStatus());
        // A second check goes through the API with the stored token and user id. This confirms the
        // status on the service side, not only in the screen's copy.
        assertEquals(1, TacticsApp.getInstance().getApi().pullUserInfo(user.getToken(), user.getUser().getUserId())
                .blockingFirst().getData().getIsCertStatus());
    }
}
