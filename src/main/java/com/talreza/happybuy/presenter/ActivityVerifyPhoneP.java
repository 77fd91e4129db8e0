/*
 * Binds a phone number in two steps. The two-argument push asks the app API to send a verification
 * code to a number and, on success, tells the view to start its countdown. The three-argument push
 * sends the number, the entered code and the token of the UserInfo given at construction. On
 * success it finishes the activity with RESULT_OK and the new number in the result intent.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.view.ActivitySetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityVerifyPhoneP extends Presenter<ActivityVerifyPhoneP.VerifyPhoneView, UserInfo> {

    public interface VerifyPhoneView extends Viewport {
        void startTime();
    }

    public ActivityVerifyPhoneP(VerifyPhoneView viewport, UserInfo userInfo) {
        super(viewport);
        setData(userInfo);
    }

    /**
     * The fixed argument 5 is sent with the number to pushVerification.
     */
    public void push(Context context, String number) {
        TacticsApp.getInstance().getApi().pushVerification(number, 5)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(context) {
            @Override
            public void onNext(Response response) {
                super.onNext(response);
                // The server message of every non-null reply is toasted, success or not.
                if (response != null) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onSucceed(Object o) {
                if (getViewport() != null) {
                    getViewport().startTime();
                }
            }
        });
    }

    /**
     * Does nothing when no UserInfo was set, so no request is sent and the activity stays open.
     */
    public void push(final Activity activity, final String phoneNumber, String verification) {
        if (getData() != null) {
            TacticsApp.getInstance().getApi().pushBindingPhone(phoneNumber, verification, getData().getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(activity) {
                @Override
                protected void onSucceed(Object o) {
                    Intent intent = new Intent();
                    // The extra is keyed by ActivitySetting's class name, so the receiving screen
                    // must read it under that same key.
                    intent.putExtra(ActivitySetting.class.getName(), phoneNumber);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
    }
}
