/*
 * Signs in, opens the settings screen and taps its about entry, then checks the version text and
 * the contact-service label on the screen that starts.
 */
package com.talreza.happybuy.view;

import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivityInRegardToTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void aboutShowsVersionAndContactService() { // J12
        StandIns.signIn(RuntimeEnvironment.getApplication(), "lucy", "abc12345");
        ActivitySetting setting = ActivitySettingTest.openSettings();
        ActivityInRegardTo about = Robolectric.buildActivity(ActivityInRegardTo.class,
                ActivitySettingTest.open(setting, R.id.textInRegardTo, ActivityInRegardTo.class)).setup().get();
        // The test waits for the version text to be non-empty before comparing it, since it may
        // still be empty right after setup.
        StandIns.waitFor(() -> ((TextView) about.findViewById(R.id.textVersion)).length() > 0);
        assertEquals("3.0.4", ((TextView) about.findViewById(R.id.textVersion)).getText().toString());
        assertEquals(about.getString(R.string.contactService),
                ((TextView) about.findViewById(R.id.textContactService)).getText().toString());
    }
}
