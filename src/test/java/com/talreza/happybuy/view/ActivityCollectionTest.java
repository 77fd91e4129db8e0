/*
 * Tests the favourites screen ActivityCollection. open launches it through skipActivity from a
 * bare host activity, builds it from the queued intent and waits until the presenter has data and
 * the layout is settled; names and row read the laid-out rows, and edit taps the toolbar's edit
 * item. The tests cover showing the favourites and opening a goods page, deleting the checked rows
 * with the change kept after reopening, keeping a row's unticked state after a rebind, and, with a
 * null user, working on the favourites of the stored user.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityCollectionTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Opens the favourites as the My tab (with a user) or the cart (without) does, once they are shown. */
    private static ActivityCollection open(UserInfo user) {
        // A bare Activity serves as the launching screen; only the intent it queues is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCollection.skipActivity(host, user);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityCollection collection = Robolectric.buildActivity(ActivityCollection.class, intent).setup().get();
        // Waits for both the data and a finished layout, so the rows exist as children for names
        // and row.
        StandIns.waitFor(() -> collection.getPresenter().getData() != null && !collection.getWindow().getDecorView().isLayoutRequested());
        return collection;
    }

    /** The goods names the list shows. */
    private static List<String> names(ActivityCollection collection) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = collection.getBinding().recycler;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.textName)).getText().toString());
        }
        return names;
    }

    private static View row(ActivityCollection collection, String name) {
        // If the name is not shown, indexOf gives -1 and getChildAt returns null, so callers pass
        // only names already on screen.
        return collection.getBinding().recycler.getChildAt(names(collection).indexOf(name));
    }

    /** Taps the toolbar's edit item. */
    private static void edit(ActivityCollection collection) {
        Toolbar toolbar = collection.findViewById(R.id.toolbar);
        // Menu item id 0 is the edit action; performIdentifierAction returns false if no item has
        // that id, failing the assert.
        assertTrue(toolbar.getMenu().performIdentifierAction(0, 0));
        // Edit mode shows the checkboxes, so the test waits for the relayout before touching them.
        StandIns.waitFor(() -> !collection.getWindow().getDecorView().isLayoutRequested());
    }

    @Test
    public void showsTheFavouritesAndATapOpensTheGoods() {
        ActivityCollection collection = open(StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456"));
        assertTrue(names(collection).containsAll(Arrays.asList("碎花连衣裙", "补水保湿面霜")));
        View row = row(collection, "碎花连衣裙");
        assertEquals("¥159", ((TextView) row.findViewById(R.id.textPrice)).getText().toString());
        // Outside edit mode the row checkboxes and the delete button are hidden.
        assertEquals(View.GONE, row.findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.GONE, collection.getBinding().textDelete.getVisibility());

        row.performClick();
        Intent intent = shadowOf(collection).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), intent.getComponent().getClassName());
        // The URL is the web host plus the goods info path with this goods' id, 6.
        assertEquals(TacticsApp.webHost() + "index/info?platform_link=1&id=6", intent.getStringExtra(ActivityWeb.class.getName()));
    }

    @Test
    public void deletesTheCheckedFavourites() {
        UserInfo user = StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456");
        ActivityCollection collection = open(user);
        // Counted before the delete so the test can check that exactly one row goes.
        int before = names(collection).size();
        edit(collection);
        assertEquals(View.VISIBLE, collection.getBinding().textDelete.getVisibility());
        row(collection, "旅行拉杆箱").findViewById(R.id.checkbox).performClick();
        // Ticking one row of several leaves the check-all box unticked.
        assertFalse(collection.getBinding().checkboxAll.isChecked());
        collection.getBinding().textDelete.performClick();
        StandIns.waitFor(() -> !names(collection).contains("旅行拉杆箱"));
        assertEquals(before - 1, names(collection).size());
        // After deleting, edit mode ends and the delete button is hidden again.
        assertEquals(View.GONE, collection.getBinding().textDelete.getVisibility());

        // Reopening fetches the list again, so an equal list shows the deletion was kept, not just
        // removed from the screen.
        ActivityCollection reopened = open(user);
        assertEquals(names(collection), names(reopened));
    }

    @Test
    public void aRowUntickedAfterCheckingAllStaysUntickedWhenBoundAgain() {
        ActivityCollection collection = open(StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456"));
        edit(collection);
        // Check-all ticks every row; one row is then unticked by hand.
        collection.getBinding().checkboxAll.performClick();
        StandIns.waitFor(() -> !collection.getWindow().getDecorView().isLayoutRequested());
        row(collection, "碎花连衣裙").findViewById(R.id.checkbox).performClick();
        // the rows are bound again, as when they scroll back into view
        collection.getBinding().recycler.getAdapter().notifyDataSetChanged();
        StandIns.waitFor(() -> !collection.getWindow().getDecorView().isLayoutRequested());
        // The unticked row stays unticked after the rebind, while the other row keeps its tick.
        assertFalse(((CheckBox) row(collection, "碎花连衣裙").findViewById(R.id.checkbox)).isChecked());
        assertTrue(((CheckBox) row(collection, "补水保湿面霜").findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void deletesAllFavouritesOfTheStoredUser() {
        StandIns.signIn(RuntimeEnvironment.getApplication(), "lucy", "abc12345");
        // With a null user, the screen works on the user that signIn stored, whose only favourite
        // is a single goods.
        ActivityCollection collection = open(null);
        assertEquals(Collections.singletonList("碎花连衣裙"), names(collection));
        edit(collection);
        collection.getBinding().checkboxAll.performClick();
        StandIns.waitFor(() -> !collection.getWindow().getDecorView().isLayoutRequested());
        assertTrue(((CheckBox) collection.getBinding().recycler.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        collection.getBinding().textDelete.performClick();
        StandIns.waitFor(() -> names(collection).isEmpty());

        // A fresh open shows an empty list, so deleting everything was kept.
        assertTrue(names(open(null)).isEmpty());
    }
}
