/*
 * Opens the notices screen from row 7 of the My tab's module grid and checks the title, time and
 * unread state of the second notice. It then checks that tapping that notice opens its web detail
 * page.
 */
package com.talreza.happybuy.view;

import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityNoticeTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void noticesListAndOpenTheirDetailPage() {
        ActivityNotice screen = Robolectric.buildActivity(ActivityNotice.class, ActivityOrderTest.plate("happybuy", "123456", 7)).setup().get();
        // Waits for at least one row before the list is laid out.
        StandIns.waitFor(() -> screen.getBinding().recycler.getAdapter().getItemCount() > 0);
        View second = ActivityOrderTest.row(screen.getBinding().recycler, 1);
        assertEquals("五一特惠活动开始啦", ((TextView) second.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("2024-04-30 12:00", ((TextView) second.findViewById(R.id.textTime)).getText().toString());
        assertEquals("未读", ((TextView) second.findViewById(R.id.textState)).getText().toString());
        second.performClick();
        // The address carries the notice id, which is 2 for this second row.
        assertEquals(TacticsApp.webHost() + "user/noticeDetail?platform_link=1&id=2",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ActivityWeb.class.getName()));
    }
}
