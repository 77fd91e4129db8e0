package com.talreza.happybuy.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdaptorTest {

    @Test
    public void footerAsksForPagesUntilAnEmptyPageArrives() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        StoreAdapter adapter = new StoreAdapter(parent.getContext(), new ArrayList<>(Collections.singletonList(new Store.Lists())), null);
        int[] loads = {0};
        adapter.setLoadMoreListener(() -> loads[0]++);
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        TextView hint = footer.itemView.findViewById(R.id.text);

        adapter.onBindViewHolder(footer, 1);
        assertEquals(1, loads[0]);
        assertEquals("玩命加载中...", hint.getText().toString());
        adapter.refresh(new ArrayList<>(Collections.singletonList(new Store.Lists())), false);
        adapter.onBindViewHolder(footer, 2);
        assertEquals(2, loads[0]);

        adapter.refresh(new ArrayList<>(), false);
        adapter.onBindViewHolder(footer, 2);
        assertEquals(2, loads[0]);
        assertEquals("做app是有底线的", hint.getText().toString());
        assertEquals(View.GONE, footer.itemView.findViewById(R.id.progressBar).getVisibility());

        // A fresh first page (pull to refresh, another tab) starts paging again.
        adapter.refresh(new ArrayList<>(Collections.singletonList(new Store.Lists())), true);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(3, loads[0]);
    }
}
