/*
 * Checks the order in which the save menu item of the address form validates its fields: consignee
 * first, then the mobile number's format, then the region. Each failure shows its own toast and
 * the form stays open.
 */
package com.talreza.happybuy.view;

import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class ActivityAddAddressTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void saveChecksConsigneeMobileAndRegion() {
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class).setup().get();
        // With every field empty, only the consignee toast appears, which shows that the consignee
        // is checked first.
        ActivityShippingAddressTest.tapMenu(form, form.getString(R.string.save));
        assertEquals(form.getString(R.string.pleaseFillInConsignee), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editConsignee)).setText("王五");
        EditText phone = form.findViewById(R.id.editPhone);
        // This eleven-digit number fails the mobile format check, while 13608080340 below passes
        // it and moves the check on to the region.
        phone.setText("12345678901");
        ActivityShippingAddressTest.tapMenu(form, form.getString(R.string.save));
        assertEquals(form.getString(R.string.pleaseEnterCorrectMobilePhoneNumber), ShadowToast.getTextOfLatestToast());
        phone.setText("13608080340");
        ActivityShippingAddressTest.tapMenu(form, form.getString(R.string.save));
        assertEquals(form.getString(R.string.pleaseSelectRegion), ShadowToast.getTextOfLatestToast());
        // None of the three failures closes the form.
        assertFalse(form.isFinishing());
    }
}
