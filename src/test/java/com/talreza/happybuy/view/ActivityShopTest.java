package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.getBinding().radioMy.performClick();
        StandIns.waitFor(() -> home.findViewById(R.id.textAccount) != null
                && "happybuy".equals(((TextView) home.findViewById(R.id.textAccount)).getText().toString())
                && ((RecyclerView) home.findViewById(R.id.recyclerModule)).getChildCount() > 0);
        ((RecyclerView) home.findViewById(R.id.recyclerModule)).getChildAt(0).performClick();
        StandIns.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityRingSourceChain centre = Robolectric.buildActivity(ActivityRingSourceChain.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        centre.findViewById(R.id.textForGoods).performClick();
        Intent shop = shadowOf(centre).getNextStartedActivity();
        assertEquals(ActivityShop.class.getName(), shop.getComponent().getClassName());
        ActivityShop activity = Robolectric.buildActivity(ActivityShop.class, shop).setup().get();
        assertEquals(TacticsApp.webH5() + "173698", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }
}
