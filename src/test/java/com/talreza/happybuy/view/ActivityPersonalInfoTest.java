/*
 * Drives the personal-info screen end to end under Robolectric. It signs up a user, reaches the
 * screen through Settings, and picks a portrait through a content-resolver cursor registered on
 * the shadow. It then fills the form, saves, and reads the user back from Xml as Gson JSON. Every
 * edited field must reach the stored user, including the portrait as a base64 data URI.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityPersonalInfoTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void savedInfoReachesTheStoredUser() throws Exception { // J09
        StandIns.signUp(RuntimeEnvironment.getApplication(), "13608080091", "pw");
        ActivitySetting setting = ActivitySettingTest.openSettings();
        ActivityPersonalInfo info = Robolectric.buildActivity(ActivityPersonalInfo.class,
                ActivitySettingTest.open(setting, R.id.textPersonalInformation, ActivityPersonalInfo.class)).setup().get();

        // The temp file holds the three bytes {1, 2, 3}. Their base64 form is "AQID", which is
        // what the final getHeadimg assertion expects after the data:image/jpeg prefix.
        File picture = File.createTempFile("portrait", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Uri uri = Uri.parse("content://gallery.example/images/91");
        // The cursor registered for this uri answers every column lookup with index 0 and returns
        // the temp file's path. So any query the screen runs on the picked uri resolves to that
        // file, and close does nothing.
        shadowOf(info.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return picture.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Tapping the portrait must start an ACTION_PICK intent. Feeding back RESULT_OK with the
        // uri hands the screen the picked image without a real gallery.
        info.findViewById(R.id.imagePortrait).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        info.findViewById(R.id.checkboxWoman).performClick();
        info.findViewById(R.id.editDateOfbirth).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the stored birthday reads
        // 1995-05-06.
        dialog.updateDate(1995, 4, 6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) info.findViewById(R.id.editDegreeEducation)).setText("4");
        ((EditText) info.findViewById(R.id.editWechat)).setText("wx_0091");
        ((EditText) info.findViewById(R.id.editAddress)).setText("深圳市南山区");
        // Save is a menu item found by its title. The test waits for the screen to finish before
        // reading the stored user.
        ActivityShippingAddressTest.tapMenu(info, info.getString(R.string.save));
        StandIns.waitFor(info::isFinishing);

        // The user is kept in Xml as JSON under UserInfo's class name, so Gson rebuilds it here.
        UserInfo.User user = new Gson().fromJson(Xml.outputString(info, UserInfo.class.getName()), UserInfo.class).getUser();
        // Clicking the woman checkbox is expected to store sex as 2.
        assertEquals(2, user.getSex());
        assertEquals("1995-05-06", user.getBirthday());
        assertEquals(4, user.getEducation());
        assertEquals("wx_0091", user.getWeixin());
        assertEquals("深圳市南山区", user.getNewAddress());
        assertEquals("data:image/jpeg;base64,AQID", user.getHeadimg());
    }
}
