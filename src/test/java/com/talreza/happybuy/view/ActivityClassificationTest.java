/*
 * Checks the three lists of the category screen: parent types, the selected parent shown on its
 * own, and that parent's third-level types. At first the first parent is selected; tapping the
 * third parent swaps the other two lists, and tapping a third-level type opens ActivityGoods with
 * that type as a Sort.ThreeType under the ActivityGoods class name and no title extra.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.Sort;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityClassificationTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** The names a list shows. */
    private static List<String> names(RecyclerView recycler) {
        // Reads the R.id.text view of each laid-out row, so only rows on screen are listed.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    @Test
    public void parentTypeShowsItsThirdLevelTypesWhichOpenTheirGoods() {
        ActivityClassification classification = Robolectric.buildActivity(ActivityClassification.class).setup().get();
        RecyclerView parents = classification.findViewById(R.id.recyclerClass);
        RecyclerView kind = classification.findViewById(R.id.recyclerKind);
        RecyclerView race = classification.findViewById(R.id.recyclerRace);
        // The third-level list fills last, so waiting for it means all three lists are loaded.
        StandIns.waitFor(() -> race.getChildCount() > 0);
        assertEquals(Arrays.asList("男女服装", "箱包配饰", "家用电器"), names(parents).subList(0, 3));
        // The middle list shows only the selected parent.
        assertEquals(Collections.singletonList("男女服装"), names(kind));
        assertEquals(Arrays.asList("T恤", "衬衫", "连衣裙"), names(race));

        // Child 2 is the third parent in the list.
        parents.getChildAt(2).performClick();
        StandIns.waitFor(() -> names(race).equals(Collections.singletonList("电饭煲")));
        assertEquals(Collections.singletonList("家用电器"), names(kind));
        race.getChildAt(0).performClick();
        Intent intent = shadowOf(classification).getNextStartedActivity();
        assertEquals(ActivityGoods.class.getName(), intent.getComponent().getClassName());
        Sort.ThreeType type = intent.getParcelableExtra(ActivityGoods.class.getName());
        assertEquals("1131", type.getFid());
        assertEquals("电饭煲", type.getName());
        // No title extra is set when the goods screen is opened from here.
        assertNull(intent.getStringExtra("title"));
    }
}
