/*
 * Robolectric tests of the cart tab of ActivityHome: the web page it loads, its reload button, and
 * the FragmentShoppingCartP bridge that the page's JavaScript calls. openCart builds the activity,
 * switches to the tab, waits for the WebView and returns the bridge registered on it, storing
 * controller, home and webView for the later steps. Navigation calls on the bridge are checked
 * through the intents they queue; pushPay is checked both for a signed-in payment that reaches
 * WXPayEntryActivity and for requests that fail.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.webkit.WebView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.FragmentShoppingCartP;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentShoppingCartTest {

    /**
     * Kept so an intent can be handed back to the same activity through newIntent, the way
     * onNewIntent would receive it.
     */
    private ActivityController<ActivityHome> controller;
    private ActivityHome home;
    private WebView webView;

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Starts the launcher, opens the cart tab and returns the page's bridge. */
    private FragmentShoppingCartP openCart() {
        // Every call builds a fresh activity and overwrites the fields, so after a second call
        // next() reads the starts of the newest activity.
        controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
        home.getBinding().radioCart.performClick();
        // The cart fragment's view appears only after the tab switch is processed, so the WebView
        // is looked up once it exists.
        StandIns.waitFor(() -> home.findViewById(R.id.webView) != null);
        webView = home.findViewById(R.id.webView);
        return (FragmentShoppingCartP) shadowOf(webView).getJavascriptInterface(ActivityWeb.JAVASCRIPT_NAME);
    }

    private String next() {
        // Consumes the next queued start; throws if none was queued.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cartPageAndItsBridge() {
        FragmentShoppingCartP bridge = openCart();
        assertEquals(TacticsApp.webHost() + "cart/index?platform_link=1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        home.findViewById(R.id.imageUpdate).performClick();
        // ShadowWebView counts reload() calls: exactly one means the click reloaded once and
        // opening the tab did not reload.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        bridge.goCollect();
        assertEquals(ActivityCollection.class.getName(), next());
        bridge.needSignIn();
        assertEquals(ActivityLogin.class.getName(), next());
        bridge.goMyOrder();
        assertEquals(ActivityOrder.class.getName(), next());
        bridge.goUserCenter();
        // goUserCenter's intent is delivered back to the same home activity, which must then show
        // the My tab holding FragmentMy.
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        ActivityHomeTest.assertShowsTab(home, R.id.radioMy, FragmentMy.class);
    }

    @Test
    public void payAnOrderFromTheCart() {
        // Signing in first matters: without a user the same request fails, as the next test shows.
        StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456");
        openCart().pushPay("{\"payType\":1,\"order_id\":1001}");
        // The payment parameters are fetched asynchronously; peeking waits without taking the
        // intent off the queue.
        StandIns.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent pay = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra(WXPayEntryActivity.class.getName()).contains("\"appid\":\"wx5f0c8e1a2b3c4d5e\""));
        // After ActivityOrderTest.answerUnpaid answers the pay intent, the cart must show the
        // paymentFailure toast.
        ActivityOrderTest.answerUnpaid(controller, pay);
        assertEquals(home.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
        // The toast count taken here lets the check below prove that opening the unpaid orders of
        // the same account adds no further toast.
        int toasts = ShadowToast.shownToastCount();
        ActivityOrderTest.open("happybuy", "123456", R.id.textOligation);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void paymentWithNoUserOrBadOrderFails() {
        FragmentShoppingCartP bridge = openCart();
        bridge.pushPay("{\"payType\":1,\"order_id\":1001}");
        // With no user, the failure toast is present without any waiting, and the orders screen
        // opens with the int extra 1.
        assertEquals(home.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityOrder.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra(ActivityOrder.class.getName(), 0));

        StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456");
        bridge = openCart();
        // A payload without order_id still opens ActivityOrder and starts nothing more.
        bridge.pushPay("{\"payType\":1}");
        assertEquals(ActivityOrder.class.getName(), next());
        bridge.pushPay("{\"payType\":1,\"order_id\":1003}");
        // Order 1003 is refused with this text after an asynchronous round trip, and no activity
        // may start afterwards.
        StandIns.waitFor(() -> "该订单不是待付款状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该订单不是待付款状态", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
