/*
 * Checks ActivitySetPassword's confirm button on its own, with the screen opened without extras.
 * The button stays disabled until both password fields hold text. A mismatch shows the
 * passwordsDiffer toast without finishing, and emptying a field disables the button again.
 */
package com.talreza.happybuy.view;

import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetPasswordTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void confirmWaitsForBothFieldsAndRefusesAMismatch() {
        ActivitySetPassword set = Robolectric.buildActivity(ActivitySetPassword.class).setup().get();
        EditText password = set.findViewById(R.id.editPassword), again = set.findViewById(R.id.editAffirmPassword);
        TextView affirm = set.findViewById(R.id.textAffirm);
        // With both fields empty confirm is disabled, and with one filled it stays disabled.
        assertFalse(affirm.isEnabled());
        password.setText("new1");
        assertFalse(affirm.isEnabled());
        again.setText("new2");
        // Enabling depends only on both fields being non-empty, not on them matching, so new1
        // against new2 reaches the mismatch check.
        assertTrue(affirm.isEnabled());
        affirm.performClick();
        assertEquals(set.getString(R.string.passwordsDiffer), ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        // Emptying the second field disables confirm again.
        again.setText("");
        assertFalse(affirm.isEnabled());
    }
}
