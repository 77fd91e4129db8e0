/*
 * Walks the profile edit loop. Tapping the head image on the centre starts ActivityUserInfo for a
 * result with request code 0. That screen then gets a gallery pick and a new nickname, and saving
 * finishes it with the updated info, which the centre shows. The picture comes from a
 * ContentProvider registered under the pictures authority. It answers every query with one row
 * holding a temp file's path, so the screen reads that file's bytes as it would a gallery image.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Base64;

import com.talreza.happybuy.R;
import com.talreza.happybuy.StandIns;
import com.talreza.happybuy.model.RingSourceChainInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityUserInfoTest {

    @Before
    public void setUp() {
        StandIns.start();
    }

    @Test
    public void newNicknameAndAvatarGoBackToTheAtCentre() throws Exception {
        ActivityRingSourceChain centre = ActivityRingSourceChainTest.centre("lucy", "abc12345").get();
        centre.getBinding().imageHead.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(0, edit.requestCode);
        ActivityUserInfo screen = Robolectric.buildActivity(ActivityUserInfo.class, edit.intent).setup().get();
        assertEquals("lucy", screen.getBinding().editNickname.getText().toString());

        // a picture picked in the gallery
        final File picture = File.createTempFile("portrait", ".jpg");
        // Three known bytes let the avatar be compared exactly after base64 encoding.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ShadowContentResolver.registerProviderInternal("pictures", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                // The cursor takes the caller's column list. addRow throws unless that list has
                // exactly one entry, so the screen's query must ask for a single column, which
                // receives the file path.
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[]{picture.getPath()});
                return cursor;
            }
            // The remaining provider methods are required by ContentProvider and do nothing here.
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        screen.getBinding().imagePortrait.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // RESULT_OK with the content URI as data plays the gallery handing back a chosen picture.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));

        screen.getBinding().editNickname.setText("露西小店");
        screen.getBinding().textSave.performClick();
        StandIns.waitFor(screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        RingSourceChainInfo info = result.getParcelableExtra(ActivityRingSourceChain.class.getName());
        // The avatar is sent back as a jpeg data URI holding the NO_WRAP base64 of the file bytes.
        // It sits inside the RingSourceChainInfo parcelled under ActivityRingSourceChain's class
        // name.
        assertEquals("data:image/jpeg;base64," + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP), info.getMember().getAvatar());
        // Passing both result code and intent to the centre makes it show the new nickname and the
        // account label, joined by a newline.
        shadowOf(centre).receiveResult(edit.intent, shadowOf(screen).getResultCode(), result);
        assertEquals("露西小店\n" + centre.getString(R.string.account), centre.getBinding().textAccount.getText().toString());
    }
}
