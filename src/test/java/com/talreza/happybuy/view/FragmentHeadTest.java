/*
 * Checks the home page fragment: the plate RecyclerView, the banner carousel and its dots, scene
 * shortcuts, the ticker, new products, the back-to-top button and the pages the items open. setUp
 * waits until the plate list exists and has items. row scrolls a position into view and waits for
 * layout, so nested views are read only once bound. The banner pager holds a copy of the last ad
 * before the first and a copy of the first after the last. One test swaps the presenter's data and
 * refills the viewport to show that reloaded ads replace the pages.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityWebP;
import com.talreza.happybuy.presenter.FragmentHeadP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentHeadTest {

    private ActivityHome home;
    private RecyclerView plate;

    @Before
    public void setUp() {
        StandIns.start();
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // The plate list lives in a fragment, so the lookup can return null until it is attached,
        // and the count check also waits for the home data.
        StandIns.waitFor(() -> home.findViewById(R.id.recyclerPlate) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerPlate)).getAdapter().getItemCount() > 0);
        plate = home.findViewById(R.id.recyclerPlate);
    }

    private View row(int position) {
        plate.scrollToPosition(position);
        // isLayoutRequested turning false means the scroll's layout pass has run, so the holder's
        // views are bound.
        StandIns.waitFor(() -> plate.findViewHolderForAdapterPosition(position) != null && !plate.isLayoutRequested());
        return plate.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int index) {
        // index counts laid-out children of the nested RecyclerView, not adapter positions.
        return ((TextView) ((RecyclerView) parent).getChildAt(index).findViewById(R.id.text)).getText().toString();
    }

    /** Whether a text of the switcher holds s (which child shows varies under Robolectric). */
    private static boolean shows(TextSwitcher switcher, String s) {
        return ((TextView) switcher.getChildAt(0)).getText().toString().contains(s)
                || ((TextView) switcher.getChildAt(1)).getText().toString().contains(s);
    }

    /** The view of the pager's page at the position. */
    private static View page(ViewPager pager, int position) {
        for (int i = 0; ; i++) {
            View child = pager.getChildAt(i);
            // Children are not kept in page order, so each one's LayoutParams position is
            // compared. That field is package-private in ViewPager and is read by reflection. A
            // missing page ends in an exception once the children run out.
            if (ReflectionHelpers.<Integer>getField(child.getLayoutParams(), "position") == position) {
                return child;
            }
        }
    }

    /** Clicks view and returns the URL of the web page it opens. */
    private String opened(View view) {
        view.performClick();
        // Taking the intent removes it from the queue, so each call sees the intent of its own
        // click.
        return shadowOf(home).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName());
    }

    @Test
    public void homePageShowsTheRowsOfHomeIndex() {
        assertEquals(12, plate.getAdapter().getItemCount());
        ViewPager banner = row(0).findViewById(R.id.viewPagerBanner);
        RadioGroup dots = row(0).findViewById(R.id.radioGroupIndicator);
        // Two ads give two dots, and with a copy at each end the pager has pages 0 to 3. Page 2 is
        // the second real ad, so the second dot checks. Page 3, the copy of the first ad, sends
        // the pager back to page 1 and the first dot.
        assertEquals(2, dots.getChildCount());
        banner.setCurrentItem(2);
        assertTrue(((RadioButton) dots.getChildAt(1)).isChecked());
        banner.setCurrentItem(3); // the copy of the first ad after the last one
        assertEquals(1, banner.getCurrentItem());
        assertTrue(((RadioButton) dots.getChildAt(0)).isChecked());
        View scenes = row(1).findViewById(R.id.recyclerPrefecture);
        assertEquals("店铺街", text(scenes, 0));
        assertEquals("新人专享", text(scenes, 3));
        TextSwitcher ticker = row(2).findViewById(R.id.textSwitcher);
        assertTrue(shows(ticker, "20481\n"));
        // Idling the main looper for four seconds lets the ticker move on to its next entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shows(ticker, "20480\n"));
        View newProducts = row(11).findViewById(R.id.recyclerNewProduct);
        assertEquals("补水保湿面霜", text(newProducts, 0));
        View top = home.findViewById(R.id.imageTop);
        // Scrolling 40 pixels reveals the back-to-top image, and tapping it scrolls to the first
        // plate and hides the image again.
        plate.scrollBy(0, 40);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        StandIns.waitFor(() -> top.getVisibility() == View.GONE);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(0, ((LinearLayoutManager) plate.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void homeItemsOpenTheirWebPages() {
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=6&platform_link=1",
                opened(row(0).findViewById(R.id.viewPagerBanner).findViewById(0)));
        // The first page is the copy of the last ad.
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=12&platform_link=1",
                opened(page(row(0).findViewById(R.id.viewPagerBanner), 0)));
        RecyclerView scenes = row(1).findViewById(R.id.recyclerPrefecture);
        assertEquals("http://www.shop.example/goods/mobile/integral/index?platform_link=1", opened(scenes.getChildAt(2)));
        assertEquals("http://www.shop.example/goods/mobile/new/index?from=scene&platform_link=1", opened(scenes.getChildAt(3)));
        // The ticker opens the order book page on the web host.
        assertEquals(TacticsApp.webHost() + "OrderBook/index?platform_link=1", opened(row(2).findViewById(R.id.textSwitcher)));
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=20&platform_link=1",
                opened(row(3).findViewById(R.id.imageProducts0)));
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=12&platform_link=1",
                opened(((RecyclerView) row(4).findViewById(R.id.recyclerPopularity)).getChildAt(0)));
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=6&platform_link=1",
                opened(((RecyclerView) row(5).findViewById(R.id.recycler)).getChildAt(0)));
    }

    @Test
    public void reloadedAdsReplaceTheCarouselsPages() {
        row(0);
        FragmentHeadP presenter = ((FragmentHead) home.getSupportFragmentManager().findFragmentById(R.id.frame)).getPresenter();
        // A Gson round trip makes a deep copy, so reversing its ad list leaves the presenter's
        // current data untouched until setData.
        Home reloaded = new Gson().fromJson(new Gson().toJson(presenter.getData()), Home.class);
        Collections.reverse(reloaded.getAd());
        presenter.setData(reloaded);
        // The viewport is refilled from the presenter after the data is set, and the wait lets the
        // relayout finish before rows are read.
        presenter.getViewport().fill(presenter);
        StandIns.waitFor(() -> !plate.isLayoutRequested());
        // Still two dots. With the order reversed, the view with id 0 now opens the link that page
        // 0's copy opened before.
        assertEquals(2, ((RadioGroup) row(0).findViewById(R.id.radioGroupIndicator)).getChildCount());
        assertEquals("http://www.shop.example/goods/mobile/index/info?id=12&platform_link=1",
                opened(row(0).findViewById(R.id.viewPagerBanner).findViewById(0)));
    }

    @Test
    public void newProductOpensItsGoodsDetails() {
        ((RecyclerView) row(11).findViewById(R.id.recyclerNewProduct)).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, intent).setup().get();
        WebView webView = web.getBinding().webView;
        // The goods URL is built on the web host with platform_link first and the id after it.
        assertEquals(TacticsApp.webHost() + "index/info?platform_link=1&id=12", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The screen enables JavaScript and registers an ActivityWebP bridge under
        // JAVASCRIPT_NAME.
        assertTrue(shadowOf(webView).getJavascriptInterface(ActivityWeb.JAVASCRIPT_NAME) instanceof ActivityWebP);
    }

    @Test
    public void phoneTopUpIsNotOpen() {
        ((RecyclerView) row(1).findViewById(R.id.recyclerPrefecture)).getChildAt(1).performClick();
        // The second scene shortcut only shows the not-open toast and starts nothing.
        assertEquals(home.getString(R.string.temporaryNotOpen), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
