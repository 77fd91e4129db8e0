/*
 * Robolectric tests of the goods list screen, which is reached either from the search screen with
 * a typed word or from the More link of a home section. search() and start() build the list
 * activity from the intent the other screen started, then wait until its CargosAdapter holds a
 * list, so each test reads a loaded first page. ids() turns the adapter's list into goods ids in
 * display order. The tests compare those ids with fixed orders for each sort control, with the
 * paging footer and empty state, and with the cards each home section shows.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.adapter.CargosAdapter;
import com.talreza.happybuy.databinding.GoodsBinding;
import com.talreza.happybuy.model.Cargos;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityGoodsTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Starts the goods list of a word as the search screen does. */
    private static ActivityGoods search(String word) {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        search.getBinding().editSearch.setText(word);
        search.getBinding().textSearch.performClick();
        // The list screen is built from the exact intent the search tap started, so it carries
        // whatever extras the search screen put in it.
        return start(shadowOf(search).getNextStartedActivity());
    }

    private static ActivityGoods start(Intent intent) {
        ActivityGoods goods = Robolectric.buildActivity(ActivityGoods.class, intent).setup().get();
        // Waits until the adapter's list is non-null, meaning the first page has arrived, so
        // callers can read ids() without waiting again.
        StandIns.waitFor(() -> adapter(goods).getList() != null);
        return goods;
    }

    private static CargosAdapter adapter(ActivityGoods goods) {
        return (CargosAdapter) goods.getBinding().recycler.getAdapter();
    }

    /** The ids of the goods listed, in order. */
    private static List<Integer> ids(ActivityGoods goods) {
        List<Integer> ids = new ArrayList<>();
        for (Object data : adapter(goods).getList()) {
            // Every list item is cast to Cargos.Goods.Data; the end-of-list footer is not in this
            // list, so 11 goods give 11 ids even though the recycler shows a twelfth row.
            ids.add(((Cargos.Goods.Data) data).getId());
        }
        return ids;
    }

    private static String title(ActivityGoods goods) {
        return ((TextView) goods.findViewById(R.id.toolbar).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void sortControlsReorderTheGoodsAndATapOpensOne() {
        // "装" matches the goods under 男女服装 and 童鞋童装.
        ActivityGoods goods = search("装");
        assertEquals("装", title(goods));
        List<Integer> byDefault = Arrays.asList(6, 1, 17, 16, 5, 2, 3, 7, 4, 18, 19);
        List<Integer> priceUp = Arrays.asList(3, 1, 17, 18, 2, 5, 16, 4, 6, 7, 19);
        List<Integer> priceDown = Arrays.asList(19, 7, 6, 4, 16, 5, 2, 17, 18, 1, 3);
        List<Integer> atUp = Arrays.asList(3, 1, 18, 17, 2, 5, 4, 16, 6, 7, 19);
        List<Integer> atDown = Arrays.asList(19, 7, 6, 4, 16, 5, 2, 17, 18, 1, 3);
        assertEquals(byDefault, ids(goods));
        GoodsBinding b = goods.getBinding();
        // controls and orders pair by index, nine each: the first tap on textPrice sorts up and
        // the second sorts down, textAt behaves the same way, each arrow image selects its own
        // direction, and textDefault brings back the initial order.
        View[] controls = {b.textPrice, b.textPrice, b.textAt, b.textAt, b.imageUpPrice, b.imageDownAt, b.imageUpAt, b.imageDownPrice, b.textDefault};
        List<?>[] orders = {priceUp, priceDown, atUp, atDown, priceUp, atDown, atUp, priceDown, byDefault};
        for (int i = 0; i < controls.length; i++) {
            controls[i].performClick();
            // Copied into a local so the lambda can capture it, which the changing loop index
            // cannot be.
            List<?> order = orders[i];
            // The reorder may land after the click returns, so the test waits for equality instead
            // of asserting at once.
            StandIns.waitFor(() -> order.equals(ids(goods)));
        }

        // After textDefault the first row is goods 6, which is why the opened web address ends in
        // id=6.
        goods.getBinding().recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(ActivityWeb.class.getName(), intent.getComponent().getClassName());
        assertEquals(TacticsApp.webHost() + "index/info?platform_link=1&id=6", intent.getStringExtra(ActivityWeb.class.getName()));
    }

    @Test
    public void pagesToTheEndOrShowsNoData() {
        ActivityGoods goods = search("装");
        RecyclerView recycler = goods.getBinding().recycler;
        // Position 11 is one past the eleven goods, which makes it the footer row.
        recycler.scrollToPosition(11);
        // Passes only once the adapter reports no further pages and the laid-out footer shows the
        // end text.
        StandIns.waitFor(() -> adapter(goods).isOver() && recycler.findViewHolderForAdapterPosition(11) != null && "做app是有底线的".equals(
                ((TextView) recycler.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.text)).getText().toString()));
        assertEquals(11, ids(goods).size());
        TextView footer = recycler.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.text);
        assertEquals("做app是有底线的", footer.getText().toString());
        assertEquals(View.GONE, noData(goods).getVisibility());

        ActivityGoods none = search("无此商品");
        StandIns.waitFor(() -> noData(none).getVisibility() == View.VISIBLE);
        assertTrue(ids(none).isEmpty());
        assertEquals(View.VISIBLE, noData(none).getVisibility());
    }

    /** The "no goods" text, a child of the screen's root. */
    private static View noData(ActivityGoods goods) {
        ViewGroup root = (ViewGroup) goods.getBinding().getRoot();
        // Scans the root's children in order and returns the first TextView whose text equals the
        // noGoods string.
        for (int i = 0; ; i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && goods.getString(R.string.noGoods).equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
    }

    @Test
    public void homeSectionMoreListsTheSectionsGoodsOfItsSupplier() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        RecyclerView plates = home.findViewById(R.id.recyclerPlate);
        StandIns.waitFor(() -> plates.getAdapter().getItemCount() > 5);
        plates.scrollToPosition(5);
        StandIns.waitFor(() -> plates.findViewHolderForAdapterPosition(5) != null);
        plates.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.textMore).performClick();

        ActivityGoods goods = start(shadowOf(home).getNextStartedActivity());
        assertEquals("男女服装", title(goods));
        // Goods 18 and 19 of the section belong to other suppliers.
        assertEquals(Arrays.asList(6, 1, 5, 2, 3, 7, 4), ids(goods));

        for (int position = 5; position <= 10; position++) {
            int row = position;
            plates.scrollToPosition(row);
            // Waiting for no pending layout makes sure the section's inner cards recycler holds
            // its child views before they are counted.
            StandIns.waitFor(() -> plates.findViewHolderForAdapterPosition(row) != null && !plates.isLayoutRequested());
            View section = plates.findViewHolderForAdapterPosition(row).itemView;
            RecyclerView cards = section.findViewById(R.id.recycler);
            List<Integer> shown = new ArrayList<>();
            for (int i = 0; i < cards.getChildCount(); i++) {
                cards.getChildAt(i).performClick();
                String url = shadowOf(home).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName());
                // Each card tap starts the web screen; the regex keeps the digits after id=, so an
                // address ending in &id=6 yields 6.
                shown.add(Integer.valueOf(url.replaceAll(".*[?&]id=(\\d+).*", "$1")));
            }
            section.findViewById(R.id.textMore).performClick();
            // Every card id seen must appear in that section's More list, and the non-empty check
            // stops a section with no cards from passing.
            assertTrue(!shown.isEmpty() && ids(start(shadowOf(home).getNextStartedActivity())).containsAll(shown));
        }
    }
}
