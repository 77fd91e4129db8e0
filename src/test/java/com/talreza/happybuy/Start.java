package com.talreza.happybuy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.view.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (no test): `mvn -q test -Dtest=Start` starts both server stand-ins, points the app at them,
 * starts the launcher under Robolectric, lets it load, prints the texts its screen shows and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("shop stand-in on " + StandIns.SHOP.url() + ", chain stand-in on " + StandIns.CHAIN.url());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        StandIns.waitFor(() -> home.findViewById(R.id.recyclerPlate) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerPlate)).getAdapter().getItemCount() > 0
                && !home.getWindow().getDecorView().isLayoutRequested());
        System.out.println("== " + home.getClass().getSimpleName() + " ==");
        print(home.getWindow().getDecorView());
        StandIns.CHAIN.stop();
        StandIns.SHOP.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
