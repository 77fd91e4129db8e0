/*
 * Opens ActivityVouchers from the intent that ActivityOrderTest.plate builds for the account with
 * argument 3. The test waits for the adapter's list to be set, then checks the total, the three
 * entries and the first row's texts. The voucher zone link must start ActivityWeb on the web
 * host's voucher goods page.
 */
package com.talreza.happybuy.view;

import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityVouchersTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void vouchersShowTheTotalAndTheListAndOpenTheZone() {
        ActivityVouchers screen = Robolectric.buildActivity(ActivityVouchers.class, ActivityOrderTest.plate("happybuy", "123456", 3)).setup().get();
        // A non-null list is the sign that loading finished, so the total and rows are read only
        // after it.
        StandIns.waitFor(() -> ((Adaptor) screen.getBinding().recycler.getAdapter()).getList() != null);
        assertEquals("¥40", screen.getBinding().textVouchers.getText().toString());
        assertEquals(3, ((Adaptor) screen.getBinding().recycler.getAdapter()).getList().size());
        View first = ActivityOrderTest.row(screen.getBinding().recycler, 0);
        // Title, description and time share one TextView, separated by newlines.
        assertEquals("邀请\n邀请tom注册\n2023-06-01 20:15:00", ((TextView) first.findViewById(R.id.textAt)).getText().toString());
        assertEquals("+10", ((TextView) first.findViewById(R.id.textSum)).getText().toString());

        screen.getBinding().textVoucherZone.performClick();
        assertEquals(TacticsApp.webHost() + "voucher/goodsLists?platform_link=1",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
    }
}
