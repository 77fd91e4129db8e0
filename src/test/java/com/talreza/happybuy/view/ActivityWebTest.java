/*
 * Drives ActivityWeb through the JavaScript bridge it registers on its WebView. open starts the
 * screen as the app does, builds it from the recorded intent and returns the ActivityWebP
 * registered under JAVASCRIPT_NAME. The tests then call that object's methods as a page script
 * would. The controller, web and webView fields are overwritten on every open, so after a second
 * open they refer to the newest screen. Payment tests watch for WXPayEntryActivity started for a
 * result, and the sign-in test checks that a login result reloads the page while a payment result
 * does not.
 */
package com.talreza.happybuy.view;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityWebP;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityWebTest {

    private static final String ORDER_PAGE = TacticsApp.webHost() + "order/index?platform_link=1";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ActivityWeb> controller;
    private ActivityWeb web;
    private WebView webView;

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Opens url as the app does and returns the page's bridge. */
    private ActivityWebP open(String url) {
        // The application only records this start, so the intent is read from its shadow and built
        // into a live activity.
        ActivityWeb.startActivity(app, url);
        controller = Robolectric.buildActivity(ActivityWeb.class, shadowOf(app).getNextStartedActivity()).setup();
        web = controller.get();
        webView = web.getBinding().webView;
        // The bridge is read back from the shadow WebView, so the test calls the same object a
        // page script would.
        return (ActivityWebP) shadowOf(webView).getJavascriptInterface(ActivityWeb.JAVASCRIPT_NAME);
    }

    /** Whether the last screen started is the payment. */
    private boolean payStarted() {
        // peek leaves the intent queued, so getNextStartedActivityForResult still returns it after
        // the wait.
        ShadowActivity.IntentForResult last = shadowOf(web).peekNextStartedActivityForResult();
        return last != null && WXPayEntryActivity.class.getName().equals(last.intent.getComponent().getClassName());
    }

    @Test
    public void payAnOrderFromAWebPage() {
        StandIns.signIn(app, "happybuy", "123456");
        // Pay type 1 for order 1002, an order this account can pay.
        open(ORDER_PAGE).pushPay("{\"payType\":1,\"order_id\":1002}");
        StandIns.waitFor(this::payStarted);
        Intent pay = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // Only checks that the payload carries a prepay id starting with wx, not its full content.
        assertTrue(pay.getStringExtra(WXPayEntryActivity.class.getName()).contains("\"prepayid\":\"wx"));
        // Answering "unpaid" shows the failure toast. The toast count is taken afterwards, to show
        // that opening the unpaid orders list adds no further toast.
        ActivityOrderTest.answerUnpaid(controller, pay);
        assertEquals(web.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        ActivityOrderTest.open("happybuy", "123456", R.id.textOligation);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void goUserCenterOpensTheMyTab() {
        StandIns.signIn(app, "happybuy", "123456");
        open(ORDER_PAGE).goUserCenter();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, shadowOf(web).getNextStartedActivity()).setup().get();
        ActivityHomeTest.assertShowsTab(home, R.id.radioMy, FragmentMy.class);
    }

    @Test
    public void paymentWithNoUserOrBadOrderFails() {
        // With no one signed in, the bridge fails at once with a toast and starts nothing.
        open(ORDER_PAGE).pushPay("{\"payType\":1,\"order_id\":1002}");
        assertEquals(web.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());

        StandIns.signIn(app, "happybuy", "123456");
        open(ORDER_PAGE).pushPay("{\"payType\":1,\"order_id\":1003}");
        // Order 1003 belongs to the signed-in account but is not awaiting payment. Its error
        // message becomes the toast, and the wait covers the request.
        StandIns.waitFor(() -> "该订单不是待付款状态".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该订单不是待付款状态", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void signingInFromAPageReloadsItForTheUser() {
        ActivityWebP bridge = open(ORDER_PAGE);
        // needSignIn starts ActivityLogin for a result, and a RESULT_OK from it reloads the
        // WebView exactly once.
        bridge.needSignIn();
        ShadowActivity.IntentForResult login = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(ActivityLogin.class.getName(), login.intent.getComponent().getClassName());
        StandIns.signIn(app, "happybuy", "123456");
        shadowOf(web).receiveResult(login.intent, ActivityWeb.RESULT_OK, null);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        bridge.pushPay("{\"payType\":1,\"order_id\":1002}");
        StandIns.waitFor(this::payStarted);
        ShadowActivity.IntentForResult pay = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(WXPayEntryActivity.class.getName(), pay.intent.getComponent().getClassName());
        shadowOf(web).receiveResult(pay.intent, ActivityWeb.RESULT_OK, null); // paid: no login to reload for
        // The count stays at 1, since a result from the payment screen does not reload the page.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
}
