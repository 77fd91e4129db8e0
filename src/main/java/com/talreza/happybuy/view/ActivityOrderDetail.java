package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.CommodityAdapter;
import com.talreza.happybuy.databinding.OrderDetailBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.model.OrderInfo;
import com.talreza.happybuy.presenter.ActivityOrderDetailP;

/**
 * One order of the order list, as order/info describes it: state, consignee, shop, goods and money.
 */
public class ActivityOrderDetail extends Active<OrderDetailBinding, ActivityOrderDetailP> {

    private CommodityAdapter adapter;
    private Order.Orders.Data data;

    public static void skipActivity(Context context, Order.Orders.Data data) {
        Intent intent = new Intent(context, ActivityOrderDetail.class);
        intent.putExtra(ActivityOrderDetail.class.getName(), data);
        context.startActivity(intent);
    }

    @Override
    protected ActivityOrderDetailP initPresenter() {
        return new ActivityOrderDetailP(new ActivityOrderDetailP.OrderDetailView() {
            @Override
            public void fill(OrderInfo info) {
                String rmb = getString(R.string.signRmb);
                getBinding().textOrderState.setText(info.getOrderStatus());
                getBinding().textConsignee.setText(info.getConsignee() + "  " + info.getMobile() + "\n" + info.getAddress());
                getBinding().textShopName.setText(info.getSupplierName());
                adapter.refresh(info.getOrderGoods(), true);
                getBinding().textPrice.setText(rmb + info.getGoodsAmount());
                getBinding().textFreight.setText(rmb + info.getShippingFee());
                getBinding().textSum.setText(getString(R.string.sumTo, info.getOrderGoods().size(), data.getTotalMoney()));
                getBinding().textActuallyPaidMoney.setText(rmb + info.getMoneyPaid());
                getBinding().textPaymentWay.setText(info.getPayName());
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_order_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(android.R.id.text1);
        title.setText(R.string.detail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getBinding().recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().recycler.setAdapter(adapter = new CommodityAdapter(this, null, null));
        data = getIntent().getParcelableExtra(getClass().getName());
        getPresenter().pull(this, data.getId());
    }
}
