/*
 * Exercises ActivityStore. Its list first shows the default shop type, a second tab switches type,
 * a search narrows the list, and tapping a row starts ActivityWeb with the shop's page. Names are
 * read only from child views that are laid out at that moment. The second test follows
 * StoreAdapter's paging, scrolling to the last shop and then to the footer, until the footer shows
 * its closing text.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.StoreAdapter;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityStoreTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** The shop names the list shows. */
    private static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView name = recycler.getChildAt(i).findViewById(R.id.textName);
            // Rows without a textName view, such as the footer, are skipped, so the footer never
            // counts as a shop name.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void browsesBothShopTypesSearchesAndOpensAShop() {
        ActivityStore store = Robolectric.buildActivity(ActivityStore.class).setup().get();
        RecyclerView recycler = store.getBinding().recycler;
        // The adapter's isOver flag is awaited before any rows are read.
        StandIns.waitFor(() -> ((StoreAdapter) recycler.getAdapter()).isOver());
        assertEquals(Arrays.asList("乐购自营旗舰店", "乐购自营超市"), names(recycler));

        store.getBinding().textWashCustomer.performClick();
        StandIns.waitFor(() -> names(recycler).contains("暖阳服饰"));
        store.getBinding().editSearch.setText("衬衫");
        store.getBinding().textSearch.performClick();
        // Comparing with a single-element list checks that the search left exactly one shop, not
        // just that it appears.
        StandIns.waitFor(() -> names(recycler).equals(Collections.singletonList("丝语衬衫馆")));
        TextView shopkeeper = recycler.getChildAt(0).findViewById(R.id.textShopkeeper);
        // Only the part after the label and colon is checked.
        assertTrue(shopkeeper.getText().toString().endsWith(": 李娜"));

        recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), intent.getComponent().getClassName());
        // ActivityWeb receives its URL as a string extra keyed by its own class name.
        assertEquals(TacticsApp.webH5() + "172002", intent.getStringExtra(ActivityWeb.class.getName()));
    }

    @Test
    public void footerLoadsTheNextPageUntilAnEmptyOne() {
        ActivityStore store = Robolectric.buildActivity(ActivityStore.class).setup().get();
        RecyclerView recycler = store.getBinding().recycler;
        StandIns.waitFor(() -> ((StoreAdapter) recycler.getAdapter()).isOver());
        store.getBinding().textWashCustomer.performClick();
        // Waiting on the count of 11 as well as on a name makes sure the whole first page of this
        // type, not just one row, is in place.
        StandIns.waitFor(() -> names(recycler).contains("暖阳服饰") && recycler.getAdapter().getItemCount() == 11);

        // Scrolling to position 10 brings the last row of that page into view, and the next shops
        // are expected to appear after it.
        recycler.scrollToPosition(10);
        StandIns.waitFor(() -> names(recycler).contains("茶香小院"));
        // Position 11 is the last adapter item and must show the end-of-list text. The count then
        // rises by exactly one, from 11 to 12.
        recycler.scrollToPosition(11);
        StandIns.waitFor(() -> recycler.findViewHolderForAdapterPosition(11) != null && "做app是有底线的".equals(
                ((TextView) recycler.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.text)).getText().toString()));
        assertEquals(12, recycler.getAdapter().getItemCount());
    }
}
