/*
 * Shows the web shop's cart page in a WebView whose JavaScript bridge is the presenter, with back
 * and reload buttons in the fragment's own bar. The layout is built only when super.onCreateView
 * returns null, so an existing layout is reused with its loaded page. On each resume the stored
 * login goes to the presenter and any pending payment outcome is toasted. Screen captures that the
 * page asks for are taken on the UI thread.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.WebFragmentBinding;
import com.talreza.happybuy.presenter.FragmentShoppingCartP;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

/**
 * Shopping cart tab: the web shop's cart page, with FragmentShoppingCartP as its JavaScript bridge.
 */
public class FragmentShoppingCart extends Debris<WebFragmentBinding, FragmentShoppingCartP> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageLeft:
                // Back only moves within the page history, so on the first page the tap does
                // nothing.
                if (getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                }
                break;
            case R.id.imageUpdate:
                getBinding().webView.reload();
                break;
        }
    }

    @Override
    protected FragmentShoppingCartP initPresenter() {
        // The fragment itself is handed to the presenter along with the view callbacks.
        return new FragmentShoppingCartP(this, new FragmentShoppingCartP.ShoppingCartView() {
            @Override
            public void screenCapture() {
                // The bridge calls in on its own thread; drawing needs the main one.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getContext is read when the Runnable runs, after the hop to the UI
                        // thread.
                        ActivityWeb.screenCapture(getContext(), getBinding().webView);
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null result means the layout already exists, so inflation, listeners and the first
        // load are skipped.
        if (super.onCreateView(inflater, container, savedInstanceState) == null) {
            setBinding(inflater.inflate(R.layout.fragment_shopping_cart, container, false));
            getBinding().imageLeft.setOnClickListener(this);
            getBinding().imageUpdate.setOnClickListener(this);
            // The title view is the fragment's own textTitle, which follows the titles that pages
            // report.
            ActivityWeb.initWebView(getBinding().webView, getPresenter(), getBinding().textTitle);
            getBinding().webView.loadUrl(ActivityWeb.CART_URL);
        }
        return getLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a login made meanwhile is used by pushPay.
        getPresenter().setData(ActivityWeb.storedUser(getContext()));
        // showResult resets the stored outcome to 1, so a payment is toasted only by whichever
        // screen, this one or ActivityWeb, resumes first.
        WXPayEntryActivity.showResult(getContext());
    }
}
