/*
 * Robolectric test that a payment handed to WXPayEntryActivity finishes the activity during setup
 * and leaves a result that getResult reports only once.
 */
package com.talreza.happybuy.wxapi;

import android.app.Activity;

import com.google.gson.Gson;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.PaymentInfo;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void payingWithoutWeChatFailsAndIsReportedOnce() {
        WXPayEntryActivity.getResult(); // what an earlier payment of this JVM left
        // A read resets the result: with nothing pending, getResult gives 1.
        assertEquals(1, WXPayEntryActivity.getResult());

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = StandIns.signIn(caller, "happybuy", "123456");
        // The pay parameters come from the API for order 1001 with the signed-in token, serialised
        // with Gson as the activity's extra.
        PaymentInfo info = TacticsApp.getInstance().getApi().pullPayment("1001", 1, user.getToken()).blockingFirst().getData();
        WXPayEntryActivity.startActivityForResult(caller, new Gson().toJson(info));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(pay.isFinishing());
        int result = WXPayEntryActivity.getResult();
        // The first read after the attempt gives a code other than 0 and 1; the next read gives 1
        // again.
        assertTrue(result != 0 && result != 1);
        assertEquals(1, WXPayEntryActivity.getResult());
    }
}
