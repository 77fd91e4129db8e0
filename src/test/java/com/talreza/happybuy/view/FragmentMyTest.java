/*
 * Robolectric tests of the My tab inside ActivityHome, run once as a guest and otherwise after
 * signing in a fixed account. Each test calls StandIns.start, may call signIn, and only then
 * openMy, which builds the activity, selects the tab and waits until the account text matches the
 * stored user and layout has settled. The small helpers read texts and module rows from the shared
 * home field that openMy sets. Assertions cover visible texts and visibilities, then the intents
 * that clicks start, each read and consumed from the activity's shadow.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityWebP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentMyTest {

    /**
     * Set by openMy and read by every helper, so no helper may run before openMy.
     */
    private ActivityHome home;

    @Before
    public void setUp() {
        StandIns.start();
    }

    /**
     * The returned UserInfo supplies the token and user id that expected web links embed; it must
     * run before openMy so the tab already finds the account stored.
     */
    private UserInfo signIn(String account, String password) {
        return StandIns.signIn(RuntimeEnvironment.getApplication(), account, password);
    }

    /** Starts the launcher and opens the My tab, once it shows the stored user (or the guest) laid out. */
    private void openMy() {
        // setup() drives the activity through create, start and resume, so the home tabs exist
        // before the My radio button is clicked.
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.getBinding().radioMy.performClick();
        // A null stored user means a guest, for whom the account text is the loginOrRegister
        // string instead of a user name.
        UserInfo user = ActivityWeb.storedUser(home);
        String account = user == null ? home.getString(R.string.loginOrRegister) : user.getUser().getUserName();
        // Waiting for the text alone is not enough: module rows come from RecyclerView.getChildAt,
        // which only sees children once a layout pass has run, hence the isLayoutRequested check.
        StandIns.waitFor(() -> home.findViewById(R.id.textAccount) != null && account.equals(text(R.id.textAccount))
                && !home.getWindow().getDecorView().isLayoutRequested());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts attached children, so row equals the adapter position only while the list
     * is unscrolled.
     */
    private View module(int row) {
        return ((RecyclerView) home.findViewById(R.id.recyclerModule)).getChildAt(row);
    }

    private String moduleText(int row) {
        return ((TextView) module(row).findViewById(R.id.text)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees a
     * different start; with no start queued it returns null and this line throws.
     */
    private String openedUrl() {
        return shadowOf(home).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName());
    }

    @Test
    public void guestSeesLoginTextAndEveryClickOpensLogin() {
        openMy();
        assertEquals(home.getString(R.string.loginOrRegister), text(R.id.textAccount));
        assertEquals(View.GONE, home.findViewById(R.id.imageSetting).getVisibility());
        assertFalse(home.findViewById(R.id.textSignin).isEnabled());
        assertEquals("余额\n0.0", moduleText(1));
        // Each of the three clicks must start ActivityLogin for a result; taking the intent off
        // the queue in every round keeps one click's start from passing the next round's check.
        for (View view : new View[]{home.findViewById(R.id.textMyOrder), home.findViewById(R.id.imageHappyBuyATrule), module(4)}) {
            view.performClick();
            ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(ActivityLogin.class.getName(), login.intent.getComponent().getClassName());
            // A request made from a support fragment goes through its activity with the fragment's
            // index in the upper 16 bits, so only the lower 16 carry the fragment's own code 1.
            assertEquals(1, login.requestCode & 0xffff);
        }
    }

    @Test
    public void partnerSeesAccountSummaryAndOpensBonusPage() {
        UserInfo user = signIn("happybuy", "123456");
        openMy();
        assertEquals("happybuy", text(R.id.textAccount));
        assertEquals("已实名", text(R.id.textRealName));
        assertEquals("1级合伙人，已参与分红12天，累计分红88.5元", text(R.id.textParticipationInProfit));
        assertEquals(View.VISIBLE, home.findViewById(R.id.textParticipationInProfit).getVisibility());
        assertEquals("合伙人分红", moduleText(1));
        assertEquals("代金券\n40.0", moduleText(3));
        assertEquals("2", ((TextView) module(7).findViewById(R.id.textSum)).getText().toString());
        module(1).performClick();
        // The expected link is built from TacticsApp.webHost and the token signIn returned, so it
        // only matches if the app sends the same token it stored.
        assertEquals(TacticsApp.webHost() + "user/fh?platform_link=1&token=" + user.getToken(), openedUrl());
    }

    @Test
    public void ordinaryUserSeesBalanceWithoutBonus() {
        signIn("tom", "654321");
        openMy();
        assertEquals("余额\n12.0", moduleText(1));
        assertEquals(View.GONE, home.findViewById(R.id.textParticipationInProfit).getVisibility());
        module(1).performClick();
        // For a user without the partner summary, tapping module 1 must queue no start at all.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void dailySignIn() {
        signIn("tom", "654321");
        openMy();
        assertEquals(home.getString(R.string.noSignin), text(R.id.textSignin));
        home.findViewById(R.id.textSignin).performClick();
        // The sign-in reply arrives asynchronously, so the test polls the button text before
        // checking the toast.
        StandIns.waitFor(() -> home.getString(R.string.signedIn).equals(text(R.id.textSignin)));
        assertEquals("签到成功，获得10积分", ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.signedIn), text(R.id.textSignin));
    }

    @Test
    public void atRulesOpenTheirPage() {
        signIn("happybuy", "123456");
        openMy();
        home.findViewById(R.id.imageHappyBuyATrule).performClick();
        assertEquals(TacticsApp.webHost() + "ATC/atRuler?platform_link=1", openedUrl());
    }

    @Test
    public void businessCardOpensAndIsShared() {
        UserInfo user = signIn("happybuy", "123456");
        openMy();
        module(4).performClick();
        Intent card = shadowOf(home).getNextStartedActivity();
        String url = TacticsApp.webHost() + "user/myCard?platform_link=1&user_id=" + user.getUser().getUserId();
        assertEquals(url, card.getStringExtra(ActivityWeb.class.getName()));
        ActivityWeb web = Robolectric.buildActivity(ActivityWeb.class, card).setup().get();
        // ActivityWeb takes the link from the extra keyed by its own class name and loads it into
        // its WebView unchanged.
        assertEquals(url, shadowOf(web.getBinding().webView).getLastLoadedUrl());
        View page = web.getBinding().webView;
        // The measured size exists only after a layout pass, so the frame fix below waits for it.
        StandIns.waitFor(() -> page.getMeasuredWidth() > 0);
        // Robolectric's WebView ignores layout and keeps an empty frame: give it the measured size.
        ReflectionHelpers.setField(page, "mRight", page.getMeasuredWidth());
        ReflectionHelpers.setField(page, "mBottom", page.getMeasuredHeight());
        ((ActivityWebP) shadowOf(web.getBinding().webView).getJavascriptInterface(ActivityWeb.JAVASCRIPT_NAME)).shareUserCard();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity on the
        // next line still receives it.
        StandIns.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; that intent's EXTRA_STREAM must be a
        // content URI of the app's file provider rather than a file path.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.talreza.happybuy.fileprovider", image.getAuthority());
    }
}
