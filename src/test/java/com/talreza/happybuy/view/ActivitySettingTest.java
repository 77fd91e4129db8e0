/*
 * Holds the Settings helpers that the other screen tests use, and checks logout. openSettings goes
 * through Home and the My tab as a user would. open clicks one Settings entry and checks which
 * screen it starts, and tests build that screen from the returned intent. The logout test expects
 * the stored user to be removed from Xml and Settings to finish.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /**
     * Finds FragmentMy among Home's attached fragments, or returns null before the tab has created
     * it.
     */
    private static FragmentMy my(ActivityHome home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentMy) {
                return (FragmentMy) fragment;
            }
        }
        return null;
    }

    /** Opens Settings as a user does: Home, the My tab, its settings icon once the tab holds the stored user. */
    static ActivitySetting openSettings() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.getBinding().radioMy.performClick();
        // The settings icon is tapped only after FragmentMy exists and its presenter has data,
        // which is when the tab shows the stored user.
        StandIns.waitFor(() -> my(home) != null && my(home).getPresenter().getData() != null);
        my(home).getLayout().findViewById(R.id.imageSetting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitySetting.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySetting.class, intent).setup().get();
    }

    /** Clicks the Settings entry and returns the request it started. */
    static Intent open(ActivitySetting setting, int id, Class<?> screen) {
        setting.findViewById(id).performClick();
        // Returns the intent rather than a built screen, so callers can build it themselves and
        // later pass it to receiveResult.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() { // J05
        // openSettings waits for the My tab's data, which needs a stored user, so one is signed in
        // first.
        StandIns.signIn(RuntimeEnvironment.getApplication(), "lucy", "abc12345");
        ActivitySetting setting = openSettings();
        open(setting, R.id.textLogout, ActivityLogin.class);
        // Logout leaves nothing stored under UserInfo's key in Xml.
        assertNull(Xml.outputString(setting, UserInfo.class.getName()));
        assertTrue(setting.isFinishing());
    }
}
