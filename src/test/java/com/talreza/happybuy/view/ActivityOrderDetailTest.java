/*
 * Opens My orders on the all-orders tab, taps the row of order 1003 and builds the detail screen
 * from the intent that tap started. It then checks the order state, consignee, shop, money fields,
 * payment way and the two goods rows.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.databinding.OrderDetailBinding;
import com.talreza.happybuy.model.Order;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderDetailTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void tappingAnOrderShowsItsDetail() {
        ActivityOrder order = ActivityOrderTest.open("happybuy", "123456", R.id.textMyOrder).get();
        List<Order.Orders.Data> rows = ActivityOrderTest.rows(order, 0);
        int position = 0;
        while (rows.get(position).getId() != 1003) position++;
        ActivityOrderTest.row(order, 0, position).performClick();
        Intent intent = shadowOf(order).getNextStartedActivity();
        ActivityOrderDetail detail = Robolectric.buildActivity(ActivityOrderDetail.class, intent).setup().get();
        OrderDetailBinding binding = detail.getBinding();
        // Waits for the payment-way text to be filled before reading any field.
        StandIns.waitFor(() -> binding.textPaymentWay.length() > 0);
        assertEquals("待发货", binding.textOrderState.getText().toString());
        assertEquals("张三  13800000001\n广东省广州市天河区天河路100号", binding.textConsignee.getText().toString());
        assertEquals("乐购自营旗舰店", binding.textShopName.getText().toString());
        assertEquals("¥337.00", binding.textPrice.getText().toString());
        assertEquals("¥0.00", binding.textFreight.getText().toString());
        // sumTo is formatted with the goods count, 2, and the total, 337.00.
        assertEquals(detail.getString(R.string.sumTo, 2, "337.00"), binding.textSum.getText().toString());
        assertEquals("¥337.00", binding.textActuallyPaidMoney.getText().toString());
        assertEquals("微信支付", binding.textPaymentWay.getText().toString());
        assertEquals(2, ((Adaptor) binding.recycler.getAdapter()).getList().size());
        String first = ((TextView) ActivityOrderTest.row(binding.recycler, 0).findViewById(R.id.textGoods)).getText().toString();
        // Each goods row joins name, specification, quantity after an X, and price followed by the
        // unit string, each on its own line.
        assertEquals("碎花连衣裙\n" + detail.getString(R.string.specification) + ": M\n" + detail.getString(R.string.quantity) + "X1\n159" + detail.getString(R.string.unit), first);
    }
}
