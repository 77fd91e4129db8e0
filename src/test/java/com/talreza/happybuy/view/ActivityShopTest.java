/*
 * Checks that the shop link on the ActivityRingSourceChain centre starts ActivityShop, and that
 * the shop screen loads the web H5 base URL plus the expected suffix into its WebView. The started
 * intent is only recorded, so the test builds ActivityShop from it by hand.
 */
package com.talreza.happybuy.view;

import android.content.Intent;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityShopTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void shopWithAtShowsTheSuppliersShopPage() {
        ActivityRingSourceChain centre = ActivityRingSourceChainTest.centre("happybuy", "123456").get();
        centre.findViewById(R.id.textForGoods).performClick();
        Intent shop = shadowOf(centre).getNextStartedActivity();
        assertEquals(ActivityShop.class.getName(), shop.getComponent().getClassName());
        ActivityShop activity = Robolectric.buildActivity(ActivityShop.class, shop).setup().get();
        // getLastLoadedUrl reads the URL the shadow WebView was last asked to load; no page is
        // fetched.
        assertEquals(TacticsApp.webH5() + "173698", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }
}
