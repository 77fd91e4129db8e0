/*
 * Drives the region picker ActivityAreaList level by level: tapping a province, then a city, then
 * a district loads the next level each time, and the third tap finishes the picker with the picked
 * Area.Region list as its result. The helpers are package-visible for other tests: names reads the
 * rows on screen, tap waits for a name and clicks its row, and pickRegion opens the picker from
 * the form's region field, taps through it and hands the result back to the form by hand. Back and
 * the toolbar's home item each step up one level instead of closing.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.Area;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAreaListTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /**
     * Assumes each child is a TextView and reads only laid-out children, so rows off screen are
     * not listed.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** Waits for the named region on the picker's list and taps it. */
    static void tap(ActivityAreaList picker, String name) {
        RecyclerView list = picker.findViewById(R.id.recycler);
        // Each level loads asynchronously, so the name is polled for before tapping.
        StandIns.waitFor(() -> names(list).contains(name));
        // names lists the children in child order, so its index is the child index to click.
        list.getChildAt(names(list).indexOf(name)).performClick();
    }

    /** Picks the regions on the form's picker, as a user does, and hands the picker's result back to the form. */
    static void pickRegion(ActivityAddAddress form, String... regions) {
        form.findViewById(R.id.editSare).performClick();
        // The request is taken from the form so that receiveResult below can match the picker's
        // result to it.
        Intent request = shadowOf(form).getNextStartedActivity();
        ActivityAreaList picker = Robolectric.buildActivity(ActivityAreaList.class, request).setup().get();
        for (String region : regions) {
            tap(picker, region);
        }
        // The district tap finishes the picker; until then no result exists to hand back.
        StandIns.waitFor(picker::isFinishing);
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickingProvinceCityDistrictFillsTheRegion() { // J37
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class).setup().get();
        pickRegion(form, "北京", "北京市", "海淀区");
        StandIns.waitFor(() -> ((TextView) form.findViewById(R.id.editSare)).length() > 0);
        // The form joins the three region names with no separator.
        assertEquals("北京北京市海淀区", ((TextView) form.findViewById(R.id.editSare)).getText().toString());
    }

    @Test
    public void upAndBackStepOneLevelBack() {
        // Built without an intent, the picker opens at the province level.
        ActivityAreaList picker = Robolectric.buildActivity(ActivityAreaList.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler);
        tap(picker, "广东省");
        tap(picker, "广州市");
        StandIns.waitFor(() -> names(list).contains("天河区"));

        // Back is sent as a DOWN and UP pair; on the district level it steps back to the cities
        // instead of finishing.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StandIns.waitFor(() -> names(list).contains("广州市"));
        assertEquals(Arrays.asList("广州市", "深圳市", "东莞市"), names(list));
        // The toolbar's home item steps from the cities back to the provinces.
        shadowOf(picker).clickMenuItem(android.R.id.home);
        StandIns.waitFor(() -> names(list).contains("广东省"));
        assertEquals(Arrays.asList("广东省", "北京"), names(list));
        // Neither step closed the picker.
        assertFalse(picker.isFinishing());

        tap(picker, "北京");
        tap(picker, "北京市");
        tap(picker, "朝阳区");
        // Picking a district finishes the picker with RESULT_OK.
        StandIns.waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        StringBuilder path = new StringBuilder();
        // The result extra, keyed by the ActivityAddAddress class name, holds the regions in the
        // order they were picked.
        for (Area.Region region : shadowOf(picker).getResultIntent()
                .<Area.Region>getParcelableArrayListExtra(ActivityAddAddress.class.getName())) {
            path.append(region.getRegionName());
        }
        assertEquals("北京北京市朝阳区", path.toString());
    }
}
