package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.databinding.WebBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityWebP;
import com.talreza.happybuy.utils.FileHelper;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * In-app browser for the web shop's pages. The page reaches the app through ActivityWebP, the
 * JavaScript bridge named {@link #JAVASCRIPT_NAME}.
 */
public class ActivityWeb extends Active<WebBinding, ActivityWebP> {

    /**
     * Name of the bridge object in the pages, e.g. window.happybuy.goCart().
     */
    public static final String JAVASCRIPT_NAME = "happybuy";

    /**
     * The web shop's shopping cart page, shown in the cart tab.
     */
    public static final String CART_URL = TacticsApp.webHost() + "cart/index?platform_link=1";

    /**
     * Callers pass any Context, so a non-Activity one gets a new task.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, ActivityWeb.class);
        intent.putExtra(ActivityWeb.class.getName(), url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * JavaScript on, links stay in the view, the page title goes to title and bridge (if any)
     * becomes {@link #JAVASCRIPT_NAME}.
     */
    static void initWebView(android.webkit.WebView webView, Object bridge, final TextView title) {
        webView.getSettings().setJavaScriptEnabled(true);
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, JAVASCRIPT_NAME);
        }
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String text) {
                title.setText(text);
            }
        });
    }

    /**
     * Saves what view shows as a JPG under external storage and offers it to share.
     */
    static void screenCapture(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String path = context.getPackageName() + File.separator + System.currentTimeMillis() + FileHelper.FileSuffix.JPG.getSuffix();
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, FileHelper.fileUri(context, path, "com.talreza.happybuy.fileprovider"));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The stored login, or null when nobody is signed in.
     */
    static UserInfo storedUser(Context context) {
        return new Gson().fromJson(Xml.outputString(context, UserInfo.class.getName()), UserInfo.class);
    }

    @Override
    protected ActivityWebP initPresenter() {
        return new ActivityWebP(this, new ActivityWebP.WebView() {
            @Override
            public void screenCapture() {
                // The bridge calls in on its own thread; drawing needs the main one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityWeb.screenCapture(ActivityWeb.this, getBinding().webView);
                    }
                });
            }
        });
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

        // pushPay pays with the token of this user.
        getPresenter().setData(storedUser(this));
        initWebView(getBinding().webView, getPresenter(), title);
        getBinding().webView.loadUrl(getIntent().getStringExtra(getClass().getName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The answer of a payment started here.
        WXPayEntryActivity.showResult(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the login asked for by the page (needSignIn).
        if (requestCode == 0 && resultCode == RESULT_OK) {
            getPresenter().setData(storedUser(this));
            getBinding().webView.reload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
