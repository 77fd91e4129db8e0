/*
 * Opens the supplier's web shop page in a WebView, with the presenter holding the
 * RingSourceChainInfo passed through skipActivity. skipActivity stores the info under this class's
 * name, and initPresenter reads it back under getClass().getName(), the same key for this class.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.WebBinding;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityShopP;
import com.talreza.happybuy.presenter.Viewport;

/**
 * Shopping with AT: the web shop of the AT centre's supplier.
 */
public class ActivityShop extends Active<WebBinding, ActivityShopP> {

    /**
     * The supplier the AT centre links to (ATC/atJl?supplier_id=173698).
     */
    private static final int SUPPLIER_ID = 173698;

    /**
     * This is a plain startActivity, so no result comes back to the caller.
     */
    public static void skipActivity(Activity activity, RingSourceChainInfo info) {
        Intent intent = new Intent(activity, ActivityShop.class);
        intent.putExtra(ActivityShop.class.getName(), info);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityShopP initPresenter() {
        // This is an empty Viewport that overrides no callback for the presenter to reach the
        // screen.
        return new ActivityShopP(new Viewport() {
        }, getIntent().getParcelableExtra(getClass().getName()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(android.R.id.text1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // No bridge object is passed, so the page gets no JavaScript interface, and only the title
        // follows the page.
        ActivityWeb.initWebView(getBinding().webView, null, title);
        // The URL is webH5() with the supplier id appended as text, so it ends in 173698.
        getBinding().webView.loadUrl(TacticsApp.webH5() + SUPPLIER_ID);
    }
}
