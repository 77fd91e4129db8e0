/*
 * Tests of the orders screen reached from the My tab, plus static helpers that other test classes
 * reuse. myTab signs in and opens the My tab once its data is loaded. plate taps a row of the
 * module grid and open taps an order shortcut, each returning what that tap starts. recycler, rows
 * and row reach a tab fragment's list by tab index: 0 is all orders, 1 to pay, 2 to ship, 3
 * shipped and 4 to evaluate, as the status strings and tab checks show. The payment tests pause
 * the orders screen while WXPayEntryActivity answers, then check the outcome after resume.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.PageAdapter;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.model.PaymentInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Signs in and opens the My tab of the launcher, once it holds the user. */
    static ActivityHome myTab(String account, String password) {
        StandIns.signIn(RuntimeEnvironment.getApplication(), account, password);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.getBinding().radioMy.performClick();
        // Tabs live as fragments of the home's manager, so the wait scans all of them for a
        // FragmentMy whose presenter holds data.
        StandIns.waitFor(() -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FragmentMy && ((FragmentMy) fragment).getPresenter().getData() != null) return true;
            }
            return false;
        });
        return home;
    }

    /** Waits until the activity starts another screen; returns its intent. */
    static Intent started(Activity activity) {
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it;
        // getNextStartedActivity then takes it, and a second call would not return it again.
        StandIns.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the row of the My tab's module grid; returns the screen it starts. */
    static Intent plate(String account, String password, int position) {
        ActivityHome home = myTab(account, password);
        // position indexes the module grid; the other tests use 2 for points, 5 for invitations
        // and 7 for notices.
        row((RecyclerView) home.findViewById(R.id.recyclerModule), position).performClick();
        return started(home);
    }

    /** Taps the order shortcut of the My tab; returns the order screen it starts, its tab loaded. */
    static ActivityController<ActivityOrder> open(String account, String password, int shortcut) {
        ActivityHome home = myTab(account, password);
        home.findViewById(shortcut).performClick();
        ActivityController<ActivityOrder> controller = Robolectric.buildActivity(ActivityOrder.class, started(home)).setup();
        ActivityOrder order = controller.get();
        // The shortcut decides the selected tab, and the wait is on that tab's list: textMyOrder
        // selects 0, textOligation 1 and textShipped 3.
        StandIns.waitFor(() -> rows(order, order.getBinding().tablayout.getSelectedTabPosition()) != null);
        return controller;
    }

    static RecyclerView recycler(ActivityOrder order, int tab) {
        // The fragment comes from the pager's PageAdapter by tab index and is cast to Debris to
        // reach its inflated layout.
        Fragment fragment = ((PageAdapter) order.getBinding().viewPager.getAdapter()).getItem(tab);
        return ((Debris) fragment).getLayout().findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    static List<Order.Orders.Data> rows(ActivityOrder order, int tab) {
        return ((Adaptor) recycler(order, tab).getAdapter()).getList();
    }

    static View row(ActivityOrder order, int tab, int position) {
        return row(recycler(order, tab), position);
    }

    /** The row view at the position, the list laid out tall enough to hold it. */
    static View row(RecyclerView recycler, int position) {
        recycler.measure(0, 0);
        // Measuring and laying out at 480 by 4000 gives rows below the fold a view holder; without
        // this, findViewHolderForAdapterPosition returns null for rows that were never laid out.
        recycler.layout(0, 0, 480, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myOrdersShowsAllOrdersOfTheUser() {
        ActivityOrder order = open("happybuy", "123456", R.id.textMyOrder).get();
        assertEquals(0, order.getBinding().tablayout.getSelectedTabPosition());
        List<Order.Orders.Data> all = rows(order, 0);
        // The user has seven orders in all.
        assertEquals(7, all.size());
        View first = row(order, 0, 0);
        assertEquals(all.get(0).getSupplierName(), ((TextView) first.findViewById(R.id.textShopName)).getText().toString());
        assertEquals(order.getString(R.string.sumTo, all.get(0).getGoods().size(), all.get(0).getTotalMoney()),
                ((TextView) first.findViewById(R.id.textSum)).getText().toString());
    }

    @Test
    public void eachTabShowsOnlyTheOrdersOfItsStatus() {
        ActivityOrder order = open("happybuy", "123456", R.id.textMyOrder).get();
        List<Order.Orders.Data> all = rows(order, 0);
        // Indexed by tab, with index 0 unused; tab 4 covers two statuses, so matching uses
        // contains, and a status equal to either word of the tab-4 string counts.
        String[] states = {"", "待付款", "待发货", "已发货", "待评价 已完成"};
        for (int tab = 1; tab <= 4; tab++) {
            // next(tab) switches the pager to that tab, whose list is then awaited.
            order.next(tab);
            int shownTab = tab;
            StandIns.waitFor(() -> rows(order, shownTab) != null);
            StringBuilder expected = new StringBuilder(), shown = new StringBuilder();
            for (Order.Orders.Data data : all) {
                // expected keeps the all-orders order, so the string comparison also checks that
                // each tab preserves that order.
                if (states[tab].contains(data.getOrderStatus())) expected.append(data.getId()).append(' ');
            }
            for (Order.Orders.Data data : rows(order, tab)) shown.append(data.getId()).append(' ');
            // A tab with no orders would pass trivially, so each tab must expect at least one.
            assertTrue(expected.length() > 0);
            assertEquals("tab " + tab, expected.toString(), shown.toString());
        }
    }

    /** Taps "pay now" on the first row of the to-pay tab and picks WeChat; returns the started pay screen. */
    private static Intent payFirstRow(ActivityOrder order) {
        row(order, 1, 0).findViewById(R.id.text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // WeChat must be the first choice of the pay dialog; clicking item 0 picks it.
        assertEquals("微信支付", dialog.getListView().getAdapter().getItem(0));
        dialog.getListView().performItemClick(null, 0, 0);
        return started(order);
    }

    /** Starts the payment while the paying screen waits under it: with no WeChat it answers unpaid at once. */
    static void answerUnpaid(ActivityController<?> payer, Intent pay) {
        payer.pause();
        // Pausing first puts the orders screen under the pay screen, so its answer is read when
        // the orders screen resumes.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get().isFinishing());
        payer.resume();
    }

    @Test
    public void payingWithoutWeChatLeavesTheOrderUnpaid() {
        ActivityController<ActivityOrder> controller = open("happybuy", "123456", R.id.textOligation);
        ActivityOrder order = controller.get();
        assertEquals(1, order.getBinding().tablayout.getSelectedTabPosition());
        int unpaid = rows(order, 1).size();
        Intent pay = payFirstRow(order);
        // The pay intent carries the payment request as JSON under WXPayEntryActivity's class
        // name.
        PaymentInfo info = new Gson().fromJson(pay.getStringExtra(WXPayEntryActivity.class.getName()), PaymentInfo.class);
        assertEquals("Sign=WXPay", info.getPackageValue());
        answerUnpaid(controller, pay);
        assertEquals(order.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
        // The unpaid order stays in tab 1.
        assertEquals(unpaid, rows(order, 1).size());
    }

    @Test
    public void paymentResultsAsTheToPayTabReadsThem() {
        ActivityController<ActivityOrder> controller = open("happybuy", "123456", R.id.textOligation);
        ActivityOrder order = controller.get();
        int unpaid = rows(order, 1).size();
        payFirstRow(order);
        controller.pause();
        // WeChat answers on a new instance: paid
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // A separate instance built with no intent gives the answer, yet the orders screen still
        // sees it on resume.
        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        answer.onResp(paid);
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        controller.resume();
        assertEquals(order.getString(R.string.paymentSuccess), ShadowToast.getTextOfLatestToast());
        // A successful payment removes the order from tab 1 and selects tab 2.
        assertEquals(unpaid - 1, rows(order, 1).size());
        assertEquals(2, order.getBinding().tablayout.getSelectedTabPosition());
        // nothing to report
        int toasts = ShadowToast.shownToastCount();
        // A second pause and resume with no new answer shows no toast, so each answer is reported
        // once.
        controller.pause().resume();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // cancelled
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        // A cancelled answer is reported as a payment failure on the next resume.
        controller.pause().resume();
        assertEquals(order.getString(R.string.paymentFailure), ShadowToast.getTextOfLatestToast());
    }

    static int position(List<Order.Orders.Data> rows, int id) {
        // Returns -1 for a null list or a missing id; the null check lets waits call it before a
        // tab has loaded.
        for (int i = 0; rows != null && i < rows.size(); i++) if (rows.get(i).getId() == id) return i;
        return -1;
    }

    @Test
    public void confirmingDeliveryMovesTheOrderToTheEvaluateTab() {
        ActivityOrder order = open("happybuy", "123456", R.id.textShipped).get();
        assertEquals(3, order.getBinding().tablayout.getSelectedTabPosition());
        // Order 1004 sits in the shipped tab and shows a confirm-receipt button.
        View button = row(order, 3, position(rows(order, 3), 1004)).findViewById(R.id.text);
        assertEquals(order.getString(R.string.confirmReceipt), ((TextView) button).getText().toString());
        button.performClick();
        // Confirming selects tab 4, and the wait lasts until 1004 appears in its list.
        StandIns.waitFor(() -> order.getBinding().tablayout.getSelectedTabPosition() == 4 && position(rows(order, 4), 1004) >= 0);
        List<Order.Orders.Data> evaluate = rows(order, 4);
        assertEquals("待评价", evaluate.get(position(evaluate, 1004)).getOrderStatus());
        // the shipped tab keeps its other order
        List<Order.Orders.Data> shipped = rows(order, 3);
        // The shipped list has dropped 1004 and holds only 1005.
        assertEquals(1, shipped.size());
        assertEquals(1005, shipped.get(0).getId());
        order.next(3);
        // The reference check detects that next(3) put a fresh list in the adapter, and that list
        // must not contain 1004 either.
        StandIns.waitFor(() -> rows(order, 3) != shipped);
        assertEquals(-1, position(rows(order, 3), 1004));
    }

    @Test
    public void evaluateTabRatesUnratedOrdersOnTheWebAndShowsRatedOnes() {
        ActivityOrder order = open("happybuy", "123456", R.id.textRemainToBeEvaluated).get();
        List<Order.Orders.Data> rows = rows(order, 4);
        TextView rate = row(order, 4, position(rows, 1006)).findViewById(R.id.text);
        // Unrated order 1006 offers immediateEvaluation, which opens the web rating page with its
        // id.
        assertEquals(order.getString(R.string.immediateEvaluation), rate.getText().toString());
        rate.performClick();
        String url = shadowOf(order).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName());
        assertTrue(url, url.startsWith(TacticsApp.webHost()) && url.endsWith("myOrder/rate?platform_link=1&id=1006"));
        TextView view = row(order, 4, position(rows, 1007)).findViewById(R.id.text);
        // Order 1007 offers viewDetails instead, which starts ActivityOrderDetail with the order
        // as a parcelable extra keyed by that class name.
        assertEquals(order.getString(R.string.viewDetails), view.getText().toString());
        view.performClick();
        Intent detail = shadowOf(order).getNextStartedActivity();
        assertEquals(ActivityOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(1007, detail.<Order.Orders.Data>getParcelableExtra(ActivityOrderDetail.class.getName()).getId());
    }
}
