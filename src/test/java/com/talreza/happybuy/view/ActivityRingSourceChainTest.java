/*
 * Tests the AT centre screen, opened through ActivityOrderTest.plate with a login and grid
 * position 0. Header texts are checked against the Member parcelled into the screen's intent, so
 * expected values come from the same data the screen shows. The platform list, each platform's
 * link target and the unopened service entry are checked too. centre and text are static and
 * package-visible.
 */
package com.talreza.happybuy.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityRingSourceChainTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Opens the AT centre from the first entry of the My tab's grid. */
    static ActivityController<ActivityRingSourceChain> centre(String account, String password) {
        // plate gets the account, password and grid index 0. setup() takes the screen through
        // create, start and resume before the controller is returned.
        return Robolectric.buildActivity(ActivityRingSourceChain.class, ActivityOrderTest.plate(account, password, 0)).setup();
    }

    static String text(View view) {
        // Assumes the view is a TextView; any other view fails the cast.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void atCentreShowsTheMemberAndThePlatforms() {
        ActivityRingSourceChain centre = centre("happybuy", "123456").get();
        // The Member is read from the screen's own intent extra, so the total and usable figures
        // below are computed from it rather than fixed.
        RingSourceChainInfo.Member member = centre.getIntent().<RingSourceChainInfo>getParcelableExtra(
                ActivityRingSourceChain.class.getName()).getMember();
        assertEquals("乐购达人\n" + centre.getString(R.string.account), text(centre.getBinding().textAccount));
        // Total is at plus frozenAt, printed on the first line, then a blank line, then the
        // totalAt label.
        assertEquals((member.getAt() + member.getFrozenAt()) + "\n\n" + centre.getString(R.string.totalAt), text(centre.getBinding().textTotalAt));
        assertEquals(member.getAt() + "\n\n" + centre.getString(R.string.usableAt), text(centre.getBinding().textUsable));
        // Unlike total and usable, the frozen figure is checked against a fixed 10.0 for this
        // account.
        assertEquals("10.0\n\n" + centre.getString(R.string.freezeAt), text(centre.getBinding().textFreeze));
        RecyclerView platforms = centre.getBinding().recycler;
        // Three platforms are listed, and row 1 is checked by its literal name.
        assertEquals(3, platforms.getAdapter().getItemCount());
        assertEquals("环源商城", text(ActivityOrderTest.row(platforms, 1).findViewById(R.id.textName)));
    }

    @Test
    public void memberWithoutAPhoneOpensTheCentre() { // J46
        ActivityRingSourceChain centre = centre("wxuser", "888888").get();
        // For this login the account line must still render, here as member4.
        assertEquals("member4\n" + centre.getString(R.string.account), text(centre.getBinding().textAccount));
    }

    @Test
    public void platformsOpenTheirPages() {
        ActivityRingSourceChain centre = centre("happybuy", "123456").get();
        RecyclerView platforms = centre.getBinding().recycler;
        ActivityOrderTest.row(platforms, 0).performClick();
        // Row 0 builds its page on TacticsApp.webHost() with a supplier id and platform link,
        // while row 1 opens a full external address. Both reach ActivityWeb as a string extra
        // keyed by its class name.
        assertEquals(TacticsApp.webHost() + "ATC/atJl?supplier_id=173698&platform_link=1",
                shadowOf(centre).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
        ActivityOrderTest.row(platforms, 1).performClick();
        assertEquals("http://mall.chain.example/login?platform_link=1",
                shadowOf(centre).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
    }

    @Test
    public void serviceIsNotOpenYet() {
        ActivityRingSourceChain centre = centre("happybuy", "123456").get();
        // textforService only shows the temporaryNotOpen toast.
        centre.getBinding().textforService.performClick();
        assertEquals(centre.getString(R.string.temporaryNotOpen), ShadowToast.getTextOfLatestToast());
    }
}
