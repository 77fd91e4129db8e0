/*
 * Robolectric tests of the launcher screen: switching between its radio-button tabs, and reopening
 * the running instance on the cart tab through skipActivity. shown() reads the fragment in the
 * R.id.frame container, while visible() returns the first fragment the manager reports as visible.
 * assertShowsTab is open to other tests in the package; it waits on visible() before checking both
 * the checked button and the fragment type.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    private static Fragment shown(ActivityHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Waits until the tab is shown, then checks that its button is checked and its fragment is the visible one. */
    static void assertShowsTab(ActivityHome home, int radio, Class<? extends Fragment> tab) {
        StandIns.waitFor(() -> tab.isInstance(visible(home)));
        assertEquals(radio, home.getBinding().radioGroup.getCheckedRadioButtonId());
        assertTrue(tab.isInstance(visible(home)));
    }

    private static Fragment visible(ActivityHome home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment in the manager's order, or null when none is
            // visible.
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void launcherShowsHomeTabAndSwitchesTabs() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Waits both for the head fragment and for the presenter's data, which supplies the two
        // ads checked next.
        StandIns.waitFor(() -> shown(home) instanceof FragmentHead && home.getPresenter().getData() != null);
        assertEquals(2, home.getPresenter().getData().getAd().size());
        assertEquals(3, home.getBinding().radioGroup.getChildCount());
        assertTrue(shown(home) instanceof FragmentHead);

        home.getBinding().radioMy.performClick();
        StandIns.waitFor(() -> visible(home) instanceof FragmentMy);
        assertTrue(visible(home) instanceof FragmentMy);
        home.getBinding().radioHome.performClick();
        StandIns.waitFor(() -> visible(home) instanceof FragmentHead);
        assertTrue(visible(home) instanceof FragmentHead);
    }

    @Test
    public void skipActivityOpensTheCartOnTheRunningHome() {
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        StandIns.waitFor(() -> shown(controller.get()) instanceof FragmentHead);
        // Index 1 selects the cart tab, as the final assertion of this test shows.
        ActivityHome.skipActivity(controller.get(), 1);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // newIntent hands the intent to the same activity instance, as a single-top launch would,
        // instead of building a new screen.
        controller.newIntent(intent);
        assertShowsTab(controller.get(), R.id.radioCart, FragmentShoppingCart.class);
    }
}
