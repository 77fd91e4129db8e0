/*
 * Lists the shops of the chosen tab type page by page, filtered by the search term held in the
 * binding. Every load goes through the presenter's pull with the current search, type and page.
 * The tab, the search button and pull-to-refresh reset page to 1, while the adapter's load-more
 * listener increments it first. fill stops the refresh spinner and gives the presenter's data to
 * the adapter, starting the list afresh only when page is 1. A shop tap opens ActivityWeb at
 * webH5() plus the shop's id.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.StoreAdapter;
import com.talreza.happybuy.databinding.StoreBinding;
import com.talreza.happybuy.model.Store;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityStoreP;

import java.util.List;

/**
 * Shop street: the shops of one of two kinds, searchable by name and paged through the list's
 * footer. A shop opens its page in ActivityWeb.
 */
public class ActivityStore extends Active<StoreBinding, ActivityStoreP> implements View.OnClickListener {

    /**
     * The home/shops type of each tab: self-operated shops and the other merchants.
     */
    private static final int AUTOTROPHY = 1, WASH_CUSTOMER = 2;

    private StoreAdapter adapter;
    /**
     * The tab type sent with every pull, set only in tab.
     */
    private int type;
    /**
     * The page last asked for, set back to 1 on each tab switch, search or refresh.
     */
    private int page;

    @Override
    protected ActivityStoreP initPresenter() {
        return new ActivityStoreP(new ActivityStoreP.StoreView() {
            @Override
            public void fill(ActivityStoreP presenter) {
                getBinding().swipeRefresh.setRefreshing(false);
                // For example, after a tab switch page is 1 and the list starts afresh, while
                // after two load-more calls page is 3 and the rows join the existing list.
                adapter.refresh((List) presenter.getData(), 1 == page);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_store);
        getBinding().imageBack.setOnClickListener(this);
        getBinding().textSearch.setOnClickListener(this);
        getBinding().textAutotrophy.setOnClickListener(this);
        getBinding().textWashCustomer.setOnClickListener(this);

        getBinding().recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().recycler.setAdapter(adapter = new StoreAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                // The adapter hands the tapped row's item here, and it is cast to Store.Lists to
                // build the URL.
                ActivityWeb.startActivity(ActivityStore.this, TacticsApp.webH5() + ((Store.Lists) data).getId());
            }
        }));
        adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
            @Override
            public void load() {
                // With pre-increment, page goes from 1 to 2 before the call, so the request asks
                // for the next page and the field keeps that number.
                getPresenter().pull(ActivityStore.this, getBinding().getSearch(), type, ++page);
            }
        });
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Assigning page = 1 inside the call both resets paging and passes 1.
                getPresenter().pull(ActivityStore.this, getBinding().getSearch(), type, page = 1);
            }
        });
        // Loading the first tab on start also sets type and page.
        tab(AUTOTROPHY);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.textSearch:
                // Search keeps the current tab type and restarts at page 1.
                getPresenter().pull(this, getBinding().getSearch(), type, page = 1);
                break;
            case R.id.textAutotrophy:
                tab(AUTOTROPHY);
                break;
            case R.id.textWashCustomer:
                tab(WASH_CUSTOMER);
                break;
        }
    }

    /**
     * Underlines the tab of this type and loads its first page.
     */
    private void tab(int type) {
        // type is stored before the pull, so later load-more and refresh calls use the new tab.
        this.type = type;
        // INVISIBLE keeps the hidden underline's space in the layout, unlike GONE.
        getBinding().viewAutotrophy.setVisibility(AUTOTROPHY == type ? View.VISIBLE : View.INVISIBLE);
        getBinding().viewWashCustomer.setVisibility(WASH_CUSTOMER == type ? View.VISIBLE : View.INVISIBLE);
        getPresenter().pull(this, getBinding().getSearch(), type, page = 1);
    }
}
