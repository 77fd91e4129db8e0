/*
 * Submits a real name and ID card number for verification. It uses the UserInfo passed to the
 * activity as a Parcelable extra. If that extra is missing, nothing is sent. On success the
 * activity finishes with RESULT_OK.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;

import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityRealNameAuthenticationP extends Presenter {
    public ActivityRealNameAuthenticationP(Viewport viewport) {
        super(viewport);
    }

    public void push(final Activity activity, final String realName, final String IDcard) {
        // The extra's key is the activity's runtime class name, so the Intent that starts it must
        // use that same name.
        UserInfo userInfo = activity.getIntent().getParcelableExtra(activity.getClass().getName());
        if (userInfo != null) {
            TacticsApp.getInstance().getApi().pushRealNameAuthentication(realName, IDcard, userInfo.getToken(), userInfo.getUser().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(activity) {
                @Override
                protected void onSucceed(List list) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
    }
}
