/*
 * Sets up the points-transfer screen: it binds activity_integral_transfer and installs a
 * back-enabled toolbar with its own title in place of the default action bar. It builds no
 * presenter and loads no data.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.IntegralTransferBinding;
import com.talreza.happybuy.presenter.ActivityIntegralTransferP;

public class ActivityIntegralTransfer extends Active<IntegralTransferBinding, ActivityIntegralTransferP> {

    @Override
    protected ActivityIntegralTransferP initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_integral_transfer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title goes into the toolbar's text1 view, and the action bar's own title is hidden
        // so it does not appear twice.
        TextView toolbarTitle = toolbar.findViewById(android.R.id.text1);
        toolbarTitle.setText(R.string.integralTransfer);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
