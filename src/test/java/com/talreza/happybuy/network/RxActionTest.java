/*
 * Tests RxAction, the subscriber base whose subclass here collects each result handed to onSucceed
 * in succeeded. Before each test, StandIns.start() runs and an ActivityInRegardTo is built as the
 * context every action uses. The cases are: a stored token the server rejects clears the stored
 * user, opens the login screen and toasts; a successful call reaches onSucceed, while a refusal
 * only shows the server's message; and, called directly, onError only toasts for an IOException
 * but opens the login screen for a MistrialToken with code 401.
 */
package com.talreza.happybuy.network;

import android.app.Activity;
import android.content.Intent;

import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Area;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.view.ActivityInRegardTo;
import com.talreza.happybuy.view.ActivityLogin;
import com.talreza.happybuy.view.ActivityShippingAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxActionTest {
    /**
     * The host passed to every RxAction; its toasts and the activities it starts are what the
     * tests inspect.
     */
    private Activity activity;
    /**
     * JUnit makes a new instance per test, so this list starts empty each time and collects
     * results from every action the test makes.
     */
    private final List<Object> succeeded = new ArrayList<>();

    @Before
    public void setUp() {
        StandIns.start();
        activity = Robolectric.buildActivity(ActivityInRegardTo.class).setup().get();
    }

    /**
     * Generic so each call fits the observable's element type, for example Area or Void.
     */
    private <T> RxAction<T> action() {
        return new RxAction<T>(activity) {
            @Override
            protected void onSucceed(T result) {
                succeeded.add(result);
            }
        };
    }

    @Test
    public void staleTokenClearsTheUserAndOpensLogin() { // J06
        // The signed-in user is stored as JSON under the UserInfo class name; swapping only its
        // token text leaves the rest of the record intact but makes the token one the server does
        // not know.
        UserInfo user = StandIns.signIn(activity, "lucy", "abc12345");
        String json = Xml.outputString(activity, UserInfo.class.getName());
        Xml.inputString(activity, UserInfo.class.getName(), json.replace(user.getToken(), "stale"));
        // Opening the address book sends a request carrying the rejected token; the reply arrives
        // off the main thread, so the test waits until a started activity is queued.
        ActivityShippingAddress book = Robolectric.buildActivity(ActivityShippingAddress.class).setup().get();
        StandIns.waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(ActivityLogin.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        // outputString gives null once the stored user has been removed.
        assertNull(Xml.outputString(book, UserInfo.class.getName()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successGoesToOnSucceedAndARefusalIsOnlyToasted() {
        // The same scheduler pair the app uses, so the result arrives later on the main thread and
        // the test must wait for it.
        TacticsApp.getInstance().getApi().pullArea(1, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.<Area>action());
        StandIns.waitFor(() -> succeeded.size() == 1);
        assertEquals("广东省", ((Area) succeeded.get(0)).getList().get(0).getRegionName());

        // The number "12345" is refused by the server: its message is toasted, succeeded keeps its
        // single entry and no screen is started.
        TacticsApp.getInstance().getApi().pushVerification("12345", 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.<Void>action());
        StandIns.waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, succeeded.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void errorsOpenLoginForAMissingTokenElseToast() {
        // A network failure that is not a token error shows the generic toast and opens nothing.
        action().onError(new IOException("reset"));
        assertEquals("访问异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A MistrialToken with code 401 sends the user to the login screen without ever calling
        // onSucceed.
        action().onError(new MistrialToken(401, "no token"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), intent.getComponent().getClassName());
        assertTrue(succeeded.isEmpty());
    }
}
