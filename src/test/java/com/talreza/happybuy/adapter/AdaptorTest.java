/*
 * Exercises the paging footer of StoreAdapter and the award label of LikeAdapter under Robolectric
 * by calling onCreateViewHolder and onBindViewHolder directly, with no laid-out list. The first
 * two tests follow one paging cycle: binding the footer fires the load-more listener, refresh
 * appends a page just before the footer and signals the changed ranges, and an empty or null page
 * ends the paging. The third test binds one holder to two goods in turn, to show that a reused row
 * recomputes its award label.
 */
package com.talreza.happybuy.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdaptorTest {

    @Test
    public void footerAsksForPagesUntilAnEmptyPageArrives() {
        // The RecyclerView and its layout manager give onCreateViewHolder a real parent to inflate
        // the footer row into.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        StoreAdapter adapter = new StoreAdapter(parent.getContext(), new ArrayList<>(Collections.singletonList(new Store.Lists())), null);
        // A one-element array lets the lambda count calls; each load-more request adds one.
        int[] loads = {0};
        adapter.setLoadMoreListener(() -> loads[0]++);
        // With a single store row, position 1 is the footer, so the view type asked for there
        // creates the footer holder.
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        TextView hint = footer.itemView.findViewById(R.id.text);

        // Binding the footer requests the next page once and shows the loading hint.
        adapter.onBindViewHolder(footer, 1);
        assertEquals(1, loads[0]);
        assertEquals("玩命加载中...", hint.getText().toString());
        // After a one-row page the list holds two rows, so the footer moves to position 2, and
        // binding it asks again: two loads.
        adapter.refresh(new ArrayList<>(Collections.singletonList(new Store.Lists())), false);
        adapter.onBindViewHolder(footer, 2);
        assertEquals(2, loads[0]);

        // An empty page ends paging: binding the footer no longer calls the listener, the hint
        // switches to the end text and the progress bar is hidden.
        adapter.refresh(new ArrayList<>(), false);
        adapter.onBindViewHolder(footer, 2);
        assertEquals(2, loads[0]);
        assertEquals("做app是有底线的", hint.getText().toString());
        assertEquals(View.GONE, footer.itemView.findViewById(R.id.progressBar).getVisibility());

        // A fresh first page (pull to refresh, another tab) starts paging again.
        adapter.refresh(new ArrayList<>(Collections.singletonList(new Store.Lists())), true);
        // refresh with true replaces the list with one row, so the footer is back at position 1
        // and loading resumes with the third call.
        adapter.onBindViewHolder(footer, 1);
        assertEquals(3, loads[0]);
    }

    @Test
    public void aPageIsInsertedBeforeTheFooterAndANullPageEndsTheList() {
        // No parent view is needed here, since no holder is created; only the notifications and
        // the list are checked.
        StoreAdapter adapter = new StoreAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(new Store.Lists())), null);
        List<String> notified = new ArrayList<>();
        // Records only inserted and changed ranges, in the order they arrive, to check exactly
        // what refresh announces.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                notified.add("inserted " + start + " " + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notified.add("changed " + start + " " + count);
            }
        });
        adapter.refresh(new ArrayList<>(Arrays.asList(new Store.Lists(), new Store.Lists())), false);
        // the two rows after the first, then the footer after them
        assertEquals(Arrays.asList("inserted 1 2", "changed 3 1"), notified);

        // A null page adds nothing, so the three rows stay, but the adapter is still marked over.
        adapter.refresh(null, false);
        assertEquals(3, adapter.getList().size());
        assertTrue(adapter.isOver());
    }

    @Test
    public void aRecycledLikedGoodsRowShowsTheAwardAgain() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // Gson builds two goods: one with pay_type 0 and no at_price, one with pay_type 1 and
        // at_price 5, whose label shows the price formatted as a float, 5.0.
        List<Home.ThinkLike.DataX> goods = Arrays.asList(new Gson().fromJson("[{\"name\":\"no award\",\"pay_type\":0},"
                + "{\"name\":\"AT goods\",\"pay_type\":1,\"at_price\":5}]", Home.ThinkLike.DataX[].class));
        LikeAdapter adapter = new LikeAdapter(parent.getContext(), goods, null);
        // One holder is bound to both positions, as recycling does, so the second bind has to show
        // the award again after the first bind hid it.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        TextView award = holder.itemView.findViewById(R.id.textAwardAt);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, award.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, award.getVisibility());
        assertEquals("奖励 5.0 AT", award.getText().toString());
    }
}
