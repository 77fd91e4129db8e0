/*
 * Tests the search screen. Hot words load into recyclerHot, and tapping one or submitting typed
 * text opens ActivityGoods with the word as a Sort.ThreeType name. Each search is added to the
 * history in recyclerRecord, kept in Xml under ActivitySearch's class name. The history survives
 * destroying the screen and is removed by the delete icon. words reads a row's texts and searched
 * checks the next started intent.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Sort;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** The words a chip row shows. */
    private static List<String> words(RecyclerView recycler) {
        List<String> words = new ArrayList<>();
        // Reads only the attached child views, so it sees what is laid out rather than the
        // adapter's full data; callers wait for the child count first.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            words.add(((TextView) recycler.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return words;
    }

    /** The word of the goods list the screen opened next. */
    private static String searched(ActivitySearch search) {
        // getNextStartedActivity consumes the intent, so each call checks one search; with none
        // started, getComponent throws a NullPointerException.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ActivityGoods.class.getName(), intent.getComponent().getClassName());
        // A search from this screen must carry no supplierId extra.
        assertNull(intent.getStringExtra("supplierId"));
        return intent.<Sort.ThreeType>getParcelableExtra(ActivityGoods.class.getName()).getName();
    }

    @Test
    public void hotWordOrTypedWordOpensItsGoods() {
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        RecyclerView hot = search.getBinding().recyclerHot;
        // Hot words load asynchronously, so the test waits until rows are attached.
        StandIns.waitFor(() -> hot.getChildCount() > 0);
        assertEquals(Arrays.asList("T恤", "连衣裙", "电饭煲", "面霜", "四件套", "双肩包"), words(hot));

        hot.getChildAt(1).performClick();
        assertEquals("连衣裙", searched(search));
        // Whitespace-only input counts as empty: nothing starts and a prompt toast appears.
        search.getBinding().editSearch.setText("  ");
        search.getBinding().textSearch.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.pleaseEnterTheGoodsYouWantToPurchase), ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed, so the typed text searches for the bare word.
        search.getBinding().editSearch.setText(" 面霜 ");
        search.getBinding().textSearch.performClick();
        assertEquals("面霜", searched(search));
        StandIns.waitFor(() -> search.getBinding().recyclerRecord.getChildCount() == 2);
        // History lists the tapped hot word, then the typed one, in search order; the blank
        // attempt is not recorded.
        assertEquals(Arrays.asList("连衣裙", "面霜"), words(search.getBinding().recyclerRecord));
        search.getBinding().imageBack.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void historyOutlivesTheScreenAndIsCleared() {
        ActivityController<ActivitySearch> first = Robolectric.buildActivity(ActivitySearch.class).setup();
        first.get().getBinding().editSearch.setText("面霜");
        first.get().getBinding().textSearch.performClick();
        // Searching the same word twice leaves one entry, as the single-item list below shows.
        first.get().getBinding().textSearch.performClick();
        // The history must still be stored after destroy so a fresh instance can read it.
        first.pause().stop().destroy();

        ActivityController<ActivitySearch> second = Robolectric.buildActivity(ActivitySearch.class).setup();
        ActivitySearch search = second.get();
        RecyclerView record = search.getBinding().recyclerRecord;
        StandIns.waitFor(() -> record.getChildCount() > 0);
        assertEquals(Collections.singletonList("面霜"), words(record));
        assertEquals(search.getString(R.string.histories), search.getBinding().textRecord.getText().toString());
        record.getChildAt(0).performClick();
        assertEquals("面霜", searched(search));

        search.getBinding().imageDelete.performClick();
        // Also waits for layout to settle, so the header text and delete icon reflect the cleared
        // state.
        StandIns.waitFor(() -> record.getChildCount() == 0 && !second.get().getWindow().getDecorView().isLayoutRequested());
        assertEquals(0, record.getChildCount());
        assertEquals(View.GONE, search.getBinding().imageDelete.getVisibility());
        assertEquals(search.getString(R.string.noSearchHistory), search.getBinding().textRecord.getText().toString());
        // After destroy, nothing is stored under ActivitySearch's key. A new screen shows no
        // history and hides the delete icon.
        second.pause().stop().destroy();
        assertNull(Xml.outputString(search, ActivitySearch.class.getName()));
        search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        // settle lets any pending load finish before asserting that the list is still empty.
        StandIns.settle();
        assertEquals(0, search.getBinding().recyclerRecord.getChildCount());
        assertEquals(View.GONE, search.getBinding().imageDelete.getVisibility());
    }
}
