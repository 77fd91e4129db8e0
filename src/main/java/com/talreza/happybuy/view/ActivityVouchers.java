/*
 * Shows the signed-in user's vouchers: a total line set through the data binding and a list in a
 * RecyclerView, both filled by the presenter's VouchersView callback. onCreate reads the UserInfo
 * that skipActivity put into the intent. Only when it is present does onCreate show a loading
 * dialog and ask the presenter to pull with the user's token and id. Pull-to-refresh and the
 * adapter's load-more hook repeat that same pull, and each reply lands in fill, which ends the
 * spinner and the dialog before updating the views.
 */
package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.VouchersAdapter;
import com.talreza.happybuy.databinding.VouchersBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.model.Voucher;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityVouchersP;

public class ActivityVouchers extends Active<VouchersBinding, ActivityVouchersP> {

    private SwipeRefreshLayout swipeRefresh;

    private int page;
    private VouchersAdapter adapter;

    /**
     * Puts the UserInfo in the intent under this class's name, the key that onCreate reads back
     * with getClass().getName().
     */
    public static final void skipActivity(Context context, UserInfo userInfo){

        Intent intent= new Intent(context, ActivityVouchers.class);
        intent.putExtra(ActivityVouchers.class.getName(), userInfo);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVouchersP initPresenter() {

        // The callback stops both progress indicators first, so a null reply still ends the
        // refresh spinner and the loading dialog; only a non-null voucher changes the views.
        return new ActivityVouchersP(new ActivityVouchersP.VouchersView() {
            @Override
            public void fill(Voucher voucher) {

                swipeRefresh.setRefreshing(false);
                hideLoading();

                if(voucher!=null){

                    // The total shown is the currency sign string followed by voucher.getList(),
                    // and the adapter gets getVouchersList() through refresh with true as its
                    // flag.
                    getBinding().setVouchers(getString(R.string.signRmb)+voucher.getList());
                    adapter.refresh(voucher.getVouchersList(), true);
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()){

            case R.id.textVoucherZone:

                //跳转到代金券专区
                String url= TacticsApp.webHost()+"voucher/goodsLists?platform_link=1";
                ActivityWeb.startActivity(this, url);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(R.layout.activity_vouchers);

        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_ffffffff));
        // The title text goes into the toolbar's android.R.id.text1 child in white, and the action
        // bar's own title is switched off below so it does not show as well.
        TextView textView= toolbar.findViewById(android.R.id.text1);
        textView.setText(R.string.myVouchers);
        textView.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        swipeRefresh= findViewById(R.id.swipeRefresh);
        RecyclerView recycler= findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with no data and an empty item click handler; its rows come later
        // from fill.
        recycler.setAdapter(adapter= new VouchersAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object object) {

            }
        }));

        UserInfo userInfo= getIntent().getParcelableExtra(getClass().getName());
        // Without a UserInfo nothing is loaded, and neither the refresh listener nor the load-more
        // listener is set.
        if(userInfo!=null){

            swipeRefresh.setEnabled(true);
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(ActivityVouchers.this, userInfo.getToken(), userInfo.getUser().getUserId());

            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    getPresenter().pull(ActivityVouchers.this, userInfo.getToken(), userInfo.getUser().getUserId());
                }
            });

            adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
                @Override
                public void load() {

                    getPresenter().pull(ActivityVouchers.this, userInfo.getToken(), userInfo.getUser().getUserId());
                }
            });
        }
    }
}
