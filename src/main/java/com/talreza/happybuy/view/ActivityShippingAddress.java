/*
 * Shows the user's addresses in a vertical list and routes each list action. A tap that hands over
 * an Integer asks the presenter to push that id. Any other tap opens ActivityAddAddress with the
 * address, and the menu item opens it with null. Loading starts in onCreate with a loading dialog
 * and the presenter's pull, and the presenter's fill callback hides the dialog and loads the
 * adapter. After ActivityAddAddress returns RESULT_OK for request code 0, the same pull runs
 * again.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.ShippingAddressAdapter;
import com.talreza.happybuy.databinding.RecyclerBinding;
import com.talreza.happybuy.model.Address;
import com.talreza.happybuy.presenter.ActivityShippingAddressP;

import java.util.List;

/**
 * Address book. Adding and editing go to ActivityAddAddress (request code 0), after whose
 * RESULT_OK the list is loaded again.
 */
public class ActivityShippingAddress extends Active<RecyclerBinding,ActivityShippingAddressP> {
    /**
     * Assigned in onCreate before the first pull is issued, and fill writes each result into it.
     */
    private ShippingAddressAdapter adapter;

    @Override protected ActivityShippingAddressP initPresenter() {
        return new ActivityShippingAddressP(new ActivityShippingAddressP.ShippingAddressView() {
            @Override public void fill(List address) {
                hideLoading();
                // The second argument true is what ActivityStore passes for page 1, so each reload
                // stands as a fresh list rather than adding to the old one.
                adapter.refresh(address,true);
            }
        });
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_recycler);
        // The title goes into the toolbar's own text1 view, and the action bar's built-in title is
        // hidden below so it is not shown twice.
        final Toolbar toolbar= findViewById(R.id.toolbar);
        TextView tv= toolbar.findViewById(android.R.id.text1);
        tv.setText(R.string.shippingAddress);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The list reloads itself after every change, so pull-to-refresh stays off.
        SwipeRefreshLayout swipeRefresh= findViewById(R.id.swipeRefresh);
        swipeRefresh.setEnabled(false);
        RecyclerView recyclerView= findViewById(R.id.recycler);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // The adapter starts with no data (null) until the first fill arrives.
        recyclerView.setAdapter(adapter=new ShippingAddressAdapter(this, null, new Adaptor.ClickListener() {
            @Override public void onClick(Object data) {
                // Delete hands over the address id, edit the whole address.
                if(data instanceof Integer)
                    getPresenter().push(ActivityShippingAddress.this,(Integer)data);
                else ActivityAddAddress.skipActivity(ActivityShippingAddress.this,(Address.UserAddress)data);
            }
        }));
        // The dialog stays up until fill calls hideLoading.
        displayLoading(getString(R.string.hardToLoad));
        getPresenter().pull(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets id 0, which is what onOptionsItemSelected checks for.
        menu.add(R.string.addAddress);
        // getItem(0) is the item added just above, because nothing is added to the menu before it
        // here.
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 opens ActivityAddAddress with no address, meaning a new one, and every item still
        // goes on to super afterwards.
        if(item.getItemId()==0)
            ActivityAddAddress.skipActivity(this,null);
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads, so a cancelled add or edit leaves the list
        // as it is.
        if(requestCode==0&&RESULT_OK==resultCode){
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(this);
        }
    }
}
