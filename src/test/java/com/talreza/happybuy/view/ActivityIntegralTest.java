/*
 * Tests of the points screen, opened from row 2 of the My tab's module grid after signing in.
 * setUp waits until the history list has loaded, so each test starts from a filled screen. One
 * test checks the header total against the sum of the rows and checks one row's text; the other
 * checks the two web links.
 */
package com.talreza.happybuy.view;

import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.model.Integral;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntegralTest {
    private ActivityIntegral screen;

    @Before
    public void setUp() {
        StandIns.start();
        screen = Robolectric.buildActivity(ActivityIntegral.class, ActivityOrderTest.plate("happybuy", "123456", 2)).setup().get();
        StandIns.waitFor(() -> ((Adaptor) screen.getBinding().recycler.getAdapter()).getList() != null);
    }

    @Test
    public void pointsShowTheTotalAndTheHistory() {
        List<Integral.IntegralOrder> rows = ((Adaptor) screen.getBinding().recycler.getAdapter()).getList();
        // total sums every row's integral string, which parseInt requires to be a whole number;
        // position stays -1 if no row has the message, and row() would then fail.
        int total = 0, position = -1;
        for (int i = 0; i < rows.size(); i++) {
            total += Integer.parseInt(rows.get(i).getIntegral());
            if ("订单1007赠送".equals(rows.get(i).getMsg())) position = i;
        }
        // The header is the sum followed by the minute string; for example, rows of 10 and 5 give
        // 15 followed by that string.
        assertEquals(total + screen.getString(R.string.minute), screen.getBinding().textIntegral.getText().toString());
        TextView row = ActivityOrderTest.row(screen.getBinding().recycler, position).findViewById(R.id.textAt);
        assertEquals("购物\n订单1007赠送\n2024-02-03 10:00:00", row.getText().toString());
    }

    @Test
    public void pointsZoneAndTransferOpenTheirWebPages() {
        screen.getBinding().textIntegralPrefecture.performClick();
        assertEquals("http://www.shop.example/goods/mobile/integral/district?platform_link=1",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
        screen.getBinding().textIntegralTransfer.performClick();
        assertEquals("http://www.shop.example/goods/mobile/integral/transfer?platform_link=1",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
    }
}
