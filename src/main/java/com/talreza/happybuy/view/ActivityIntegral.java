/*
 * Shows the user's points total and a pull-to-refresh list of point records, loaded through
 * ActivityIntegralP. skipActivity puts the UserInfo in the intent under this class's name, and
 * onCreate reads it back under the same key. onCreate then fires the first pull and wires refresh
 * to repeat that request. The presenter answers through the fill callback, which clears the
 * loading indicators and, when data came back, sets the bound total text and hands the list to the
 * adapter. The two link buttons read the presenter's stored Integral, so they need a load to have
 * finished.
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
import com.talreza.happybuy.adapter.IntegralAdapter;
import com.talreza.happybuy.databinding.IntegralBinding;
import com.talreza.happybuy.model.Integral;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.ActivityIntegralP;

public class ActivityIntegral extends Active<IntegralBinding, ActivityIntegralP> {

    public static final void skipActivity(Context context, UserInfo user) {
        Intent intent = new Intent(context, ActivityIntegral.class);
        intent.putExtra(ActivityIntegral.class.getName(), user);
        context.startActivity(intent);
    }

    @Override
    protected ActivityIntegralP initPresenter() {
        return new ActivityIntegralP(new ActivityIntegralP.IntegralView() {
            @Override
            public void fill(Integral integral) {
                // Both indicators are cleared before the null check, so a null reply still stops
                // the spinner and the loading display.
                swipeRefresh.setRefreshing(false);
                hideLoading();
                if(integral != null){
                    // The shown text is the raw value joined straight to the R.string.minute
                    // resource, with no separator in between.
                    getBinding().setIntegral(integral.getIntegral() + getString(R.string.minute));
                    // page is never reassigned in this class, so the second argument is always
                    // true.
                    adapter.refresh(integral.getIntegralList(), 1 == page);
                }
            }
        });
    }

    @SuppressWarnings("deprecated")
    public void onClick(View view){
        switch (view.getId()){
            case R.id.textIntegralPrefecture:
                // The cast assumes getData already holds an Integral from an earlier fill. The
                // query string is appended to the returned link as it is.
                ActivityWeb.startActivity(this, ((Integral) getPresenter().getData()).getPointsDistrict() + "?platform_link=1");
                break;
            case R.id.textIntegralTransfer:
                ActivityWeb.startActivity(this, ((Integral) getPresenter().getData()).getPointsTrans() + "?platform_link=1");
                break;
        }
    }

    private int page = 1;
    private IntegralAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_integral);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is made transparent, with a white back icon and white title text.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_ffffffff));
        TextView toolbarTitle = toolbar.findViewById(android.R.id.text1);
        toolbarTitle.setText(R.string.myIntegral);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Item clicks are ignored because the listener passed to the adapter has an empty body.
        recycler.setAdapter(adapter = new IntegralAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object o) {

            }
        }));
        // getClass().getName() matches the key that skipActivity writes only while the runtime
        // class is ActivityIntegral itself.
        final UserInfo user = getIntent().getParcelableExtra(getClass().getName());
        // Without a user extra, nothing is requested and no refresh listener is set.
        if(user != null){
            swipeRefresh.setEnabled(true);
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(this, user.getToken(), user.getUser().getUserId());
            // Refresh repeats the first request exactly, using the token and user id captured from
            // the intent.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPresenter().pull(ActivityIntegral.this, user.getToken(), user.getUser().getUserId());
                }
            });
        }
    }
}
