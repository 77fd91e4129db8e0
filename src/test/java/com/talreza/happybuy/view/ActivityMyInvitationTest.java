/*
 * Opens the invitation screen from row 5 of the My tab's module grid and checks the code label,
 * the first invitee row and the end-of-list footer. It then checks that the copy button puts the
 * code on the clipboard and shows the copySuccess toast.
 */
package com.talreza.happybuy.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyInvitationTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void invitationShowsTheCodeAndInviteesAndCopiesTheCode() {
        ActivityMyInvitation screen = Robolectric.buildActivity(ActivityMyInvitation.class, ActivityOrderTest.plate("happybuy", "123456", 5)).setup().get();
        // Waits for the invitation label to be non-empty before reading any row.
        StandIns.waitFor(() -> screen.getBinding().textInvitation.length() > 0);
        assertEquals(screen.getString(R.string.myInvitaionCode) + ": HB0001", screen.getBinding().textInvitation.getText().toString());
        View lucy = ActivityOrderTest.row(screen.getBinding().recycler, 0);
        assertEquals("13800000002\n2023-03-12 09:30:00", ((TextView) lucy.findViewById(R.id.textAt)).getText().toString());
        // The invitee count comes first, then the partner string; for example, 1 followed by that
        // string.
        assertEquals("1" + screen.getString(R.string.partner), ((TextView) lucy.findViewById(R.id.textSum)).getText().toString());
        // Position 2 holds the footer, after the invitee rows.
        View footer = ActivityOrderTest.row(screen.getBinding().recycler, 2);
        assertEquals("做app是有底线的", ((TextView) footer.findViewById(R.id.text)).getText().toString());

        screen.getBinding().textClickCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds only the code, without the label prefix.
        assertEquals("HB0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copySuccess), ShadowToast.getTextOfLatestToast());
    }
}
