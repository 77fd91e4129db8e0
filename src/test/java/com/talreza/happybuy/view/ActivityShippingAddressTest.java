/*
 * Drives the shipping-address screen under Robolectric: it lists an account's addresses, starts
 * the add or edit form from the toolbar or a row, and drops a row on delete. Each test signs in or
 * signs up through StandIns, builds ActivityShippingAddress, and waits for the RecyclerView to
 * reach the expected child count before reading rows through text and list. For add and edit, the
 * form is built from the intent the book recorded. Robolectric only records started activities, so
 * the test hands the form's result code back with receiveResult, and the book then reloads its
 * list.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Api;
import com.talreza.happybuy.network.TacticsApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityShippingAddressTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    /** Taps the toolbar's options item (id 0), as a user does. */
    static void tapMenu(Activity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Waiting until the menu has an item keeps getItem(0) from failing on an empty menu.
        StandIns.waitFor(() -> toolbar.getMenu().size() > 0);
        // The title is checked first because performIdentifierAction fires by id 0, not by title,
        // so this confirms item 0 is the intended action.
        assertEquals(title, toolbar.getMenu().getItem(0).getTitle().toString());
        // Runs the item with id 0, with no flags, through the same path a tap takes.
        toolbar.getMenu().performIdentifierAction(0, 0);
    }

    private static String text(View row, int id) {
        // Throws if the row has no view with that id, which fails the test instead of yielding an
        // empty string.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the address book of a new account holding one address, saved through the app's Api. */
    private static ActivityShippingAddress bookWithOneAddress(String phone) {
        // A distinct phone per caller keeps the accounts apart, so the book holds only the address
        // pushed below.
        UserInfo user = StandIns.signUp(RuntimeEnvironment.getApplication(), phone, "pw");
        // blockingFirst waits for the save to finish, so the address is on record before the
        // screen is built and loads its list.
        TacticsApp.getInstance().getApi().pushAddress(user.getToken(), "赵六", 2, 21, 210, null, "科技园1号", phone, 0).blockingFirst();
        ActivityShippingAddress book = Robolectric.buildActivity(ActivityShippingAddress.class).setup().get();
        // The list fills after setup() returns, so the row count is polled rather than read at
        // once.
        StandIns.waitFor(() -> list(book).getChildCount() == 1);
        return book;
    }

    private static RecyclerView list(Activity book) {
        return book.findViewById(R.id.recycler);
    }

    @Test
    public void settingsShowsTheAddresses() { // J33
        StandIns.signIn(RuntimeEnvironment.getApplication(), "happybuy", "123456");
        ActivitySetting setting = ActivitySettingTest.openSettings();
        // The screen is built from the intent that the settings row produced, so this also covers
        // the path from settings to the book.
        ActivityShippingAddress book = Robolectric.buildActivity(ActivityShippingAddress.class,
                ActivitySettingTest.open(setting, R.id.textShippingAddress, ActivityShippingAddress.class)).setup().get();
        StandIns.waitFor(() -> list(book).getChildCount() == 2);
        // The account is expected to hold two addresses, and the second row is the one checked.
        View row = list(book).getChildAt(1);
        assertEquals("李四", text(row, R.id.textConsignee));
        assertEquals("13900000009", text(row, R.id.textPhone));
        assertEquals("北京北京市海淀区中关村大街1号", text(row, R.id.textAddress));
    }

    @Test
    public void addingSavesANewAddress() { // J34
        // A brand-new account, so the book starts empty and the saved address lands in row 0.
        StandIns.signUp(RuntimeEnvironment.getApplication(), "13608080341", "pw");
        ActivityShippingAddress book = Robolectric.buildActivity(ActivityShippingAddress.class).setup().get();
        tapMenu(book, book.getString(R.string.addAddress));
        // The menu tap only recorded this intent, and the form is built from it by hand.
        Intent request = shadowOf(book).getNextStartedActivity();
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class, request).setup().get();
        ((EditText) form.findViewById(R.id.editConsignee)).setText("王五");
        ((EditText) form.findViewById(R.id.editPhone)).setText("13608080342");
        ((EditText) form.findViewById(R.id.editDetailedAddress)).setText("天河路1号");
        // Fills the three region levels before saving, since the shown address is built from them.
        ActivityAreaListTest.pickRegion(form, "广东省", "广州市", "越秀区");
        tapMenu(form, form.getString(R.string.save));
        StandIns.waitFor(form::isFinishing);
        // Handing back the form's result code, with no data, fires the book's result handling,
        // which reloads the list.
        shadowOf(book).receiveResult(request, shadowOf(form).getResultCode(), null);
        StandIns.waitFor(() -> list(book).getChildCount() == 1);
        View row = list(book).getChildAt(0);
        assertEquals("王五", text(row, R.id.textConsignee));
        assertEquals("13608080342", text(row, R.id.textPhone));
        // The shown address is the three picked region names followed by the street, with no
        // separator.
        assertEquals("广东省广州市越秀区天河路1号", text(row, R.id.textAddress));
    }

    @Test
    public void editingChangesTheAddress() { // J35
        ActivityShippingAddress book = bookWithOneAddress("13608080351");
        list(book).getChildAt(0).findViewById(R.id.textEdit).performClick();
        Intent request = shadowOf(book).getNextStartedActivity();
        ActivityAddAddress form = Robolectric.buildActivity(ActivityAddAddress.class, request).setup().get();
        // The region field fills only after the form loads the saved address, so the test waits
        // for it before checking the title and fields.
        StandIns.waitFor(() -> ((TextView) form.findViewById(R.id.editSare)).length() > 0);
        // The title switches to the edit wording when a row's edit link started the form.
        assertEquals(form.getString(R.string.editAddress), ((TextView) form.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.editSare)).getText().toString());
        EditText consignee = form.findViewById(R.id.editConsignee);
        assertEquals("赵六", consignee.getText().toString());
        consignee.setText("钱七");
        tapMenu(form, form.getString(R.string.save));
        StandIns.waitFor(form::isFinishing);
        shadowOf(book).receiveResult(request, shadowOf(form).getResultCode(), null);
        // The test waits on the new name rather than on the row count, because the count is 1 both
        // before and after the reload.
        StandIns.waitFor(() -> "钱七".equals(text(list(book).getChildAt(0), R.id.textConsignee)));
        // Still one row: editing replaces the address instead of adding one, and the region and
        // street are kept.
        assertEquals(1, list(book).getChildCount());
        assertEquals("广东省深圳市南山区科技园1号", text(list(book).getChildAt(0), R.id.textAddress));
    }

    @Test
    public void deletingRemovesTheAddress() { // J36
        ActivityShippingAddress book = bookWithOneAddress("13608080361");
        list(book).getChildAt(0).findViewById(R.id.textDelete).performClick();
        StandIns.waitFor(() -> list(book).getChildCount() == 0);
        // The address list is read back through the Api with a fresh sign-in token. This shows the
        // delete reached the data behind the Api, not only the screen's list.
        Api api = TacticsApp.getInstance().getApi();
        String token = StandIns.signIn(book, "13608080361", "pw").getToken();
        assertTrue(api.pullAddress(token).blockingFirst().getData().getUserAddress().isEmpty());
    }
}
