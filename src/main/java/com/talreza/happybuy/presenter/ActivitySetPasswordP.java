/*
 * Sends a password change to the app API on an IO thread and handles the reply on the main thread.
 * The server message of every reply is shown as a toast. On success the saved user record is
 * overwritten and the activity closes with RESULT_OK so its caller can react.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.utils.Ciphertext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivitySetPasswordP extends Presenter {

    public ActivitySetPasswordP(Viewport viewport) {
        super(viewport);
    }

    /**
     * params must hold at least two values, because the first two go to pushPassword ahead of the
     * password; with fewer, ArrayIndexOutOfBoundsException is thrown before any request.
     */
    public void pull(Activity activity, String password, String... params) {
        Ciphertext.md5(password);
        TacticsApp.getInstance().getApi().pushPassword(params[0], params[1], password, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(activity) {
            @Override
            public void onNext(Response<List> response) {
                super.onNext(response);
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSucceed(List list) {
                // Stores null under the same key that the other presenters read the saved UserInfo
                // JSON from.
                Xml.inputString(activity, UserInfo.class.getName(), null);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}
