/*
 * Tests the AT exchange screen as it is opened from the centre screen ActivityRingSourceChain.
 * open signs in through ActivityRingSourceChainTest.centre, taps the welfare text and builds
 * ActivityAtConvert from the intent started for a result; exchange types an amount and confirms. A
 * successful exchange finishes the screen, and its result, handed back to the centre, lowers the
 * usable AT shown there by the amount. Empty or non-numeric amounts only toast a hint, and an
 * account without an Atom wallet gets two toasts while the screen stays open.
 */
package com.talreza.happybuy.view;

import android.content.Intent;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.RingSourceChainInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAtConvertTest {
    /**
     * These fields are set by open and read by exchange and the tests, so open must run first.
     */
    private ActivityRingSourceChain centre;
    private ShadowActivity.IntentForResult convert;
    private ActivityAtConvert screen;

    @Before
    public void setUp() {
        StandIns.start();
    }

    private void open(String account, String password) {
        centre = ActivityRingSourceChainTest.centre(account, password).get();
        centre.getBinding().textForWelfare.performClick();
        // Kept so the screen's result can later be delivered back against this same request.
        convert = shadowOf(centre).getNextStartedActivityForResult();
        screen = Robolectric.buildActivity(ActivityAtConvert.class, convert.intent).setup().get();
    }

    private void exchange(String amount) {
        screen.getBinding().editChangeNumber.setText(amount);
        screen.getBinding().textConfirmChange.performClick();
    }

    @Test
    public void exchangingAtLowersTheUsableAtInTheCentre() {
        open("happybuy", "123456");
        // The usable AT passed in through the intent's member info; the screen shows it first,
        // followed by a newline.
        float at = convert.intent.<RingSourceChainInfo>getParcelableExtra(ActivityAtConvert.class.getName()).getMember().getAt();
        assertTrue(screen.getBinding().textUsable.getText().toString().startsWith(at + "\n"));
        exchange("1");
        StandIns.waitFor(screen::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(centre).receiveResult(convert.intent, shadowOf(screen).getResultCode(), result);
        // With, for example, 100.0 usable, exchanging 1 makes the centre show "99.0", two newlines
        // and the usable-AT label.
        assertEquals((at - 1) + "\n\n" + centre.getString(R.string.usableAt), centre.getBinding().textUsable.getText().toString());
    }

    @Test
    public void badAmountsAndAMemberWithoutAtomWallet() {
        open("lucy", "abc12345");
        String hint = screen.getString(R.string.enterCorrectChangeNumber);
        exchange("");
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // Resets the toasts so the count below covers only the next exchange.
        ShadowToast.reset();
        exchange("abc");
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // The non-numeric amount shows exactly one toast, the hint, and sends no request.
        assertEquals(1, ShadowToast.shownToastCount());
        exchange("1");
        // For this account, exchanging 1 shows two toasts, the install one and the wallet one,
        // with the wallet one last.
        StandIns.waitFor(() -> ShadowToast.showedToast("请先开通Atom钱包"));
        assertTrue(ShadowToast.showedToast("请先安装Atom"));
        assertEquals("请先开通Atom钱包", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
