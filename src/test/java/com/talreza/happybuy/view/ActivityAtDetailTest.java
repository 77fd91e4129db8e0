/*
 * Checks the AT record list opened from the centre's detail text. The first page holds 10 records,
 * and the footer keeps asking for pages until one comes back empty. The collected records must all
 * be distinct, with the oldest last. A pull to refresh then reloads from page 1.
 */
package com.talreza.happybuy.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.model.AtDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAtDetailTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void atRecordsLoadPageByPageToTheEnd() throws Exception {
        ActivityRingSourceChain centre = ActivityRingSourceChainTest.centre("happybuy", "123456").get();
        centre.getBinding().textDetail.performClick();
        ActivityAtDetail screen = Robolectric.buildActivity(ActivityAtDetail.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView recycler = screen.getBinding().recycler;
        Adaptor adapter = (Adaptor) recycler.getAdapter();
        // The adapter's list is null until the first page arrives.
        StandIns.waitFor(() -> adapter.getList() != null);
        assertEquals(10, adapter.getList().size());
        // the footer asks for the next page until one comes back empty
        StandIns.waitFor(() -> {
            // Asking for the last position, the footer, binds it again on each pass, so each round
            // fetches one more page until the adapter reports it is over.
            ActivityOrderTest.row(recycler, adapter.getItemCount() - 1);
            return adapter.isOver();
        });
        @SuppressWarnings("unchecked") List<AtDetail.Data> rows = adapter.getList();
        Set<String> distinct = new HashSet<>();
        // Joins time, message and value into one key; equal sizes mean no record came back on two
        // pages.
        for (AtDetail.Data row : rows) distinct.add(row.getTime() + row.getMsg() + row.getValue());
        assertTrue(rows.size() > 10);
        assertEquals(rows.size(), distinct.size());
        // the oldest record, last
        View last = ActivityOrderTest.row(recycler, rows.size() - 1);
        // substring(0, 9) compares only the start of the label text.
        assertEquals("AT" + screen.getString(R.string.shiftTo) + "\n购物奖励", ActivityRingSourceChainTest.text(last.findViewById(R.id.textAt)).substring(0, 9));
        assertEquals("20.00", ActivityRingSourceChainTest.text(last.findViewById(R.id.textSum)));
        // pull to refresh starts again at page 1
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.getBinding().swipeRefresh)).onRefresh();
        // An identity check: the refresh replaces the list object rather than adding to it.
        StandIns.waitFor(() -> adapter.getList() != rows);
        // The new first record matches the old first one, so page 1 was loaded again.
        assertEquals(rows.get(0).getTime(), ((AtDetail.Data) adapter.getList().get(0)).getTime());
    }
}
