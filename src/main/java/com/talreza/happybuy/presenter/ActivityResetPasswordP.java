/*
 * Requests a verification code for the password reset flow, passing 4 as the code type to
 * pushVerification. Any non-null response shows the server's message as a long toast. On success
 * the view starts its countdown through startTime. The call runs on the io scheduler and its
 * callbacks run on the main thread.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;
import android.widget.Toast;

import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityResetPasswordP extends Presenter<ActivityResetPasswordP.ResetPasswordView, Object> {
    public ActivityResetPasswordP(ResetPasswordView resetPasswordView) {
        super(resetPasswordView);
    }

    public void push(final Context context, String phone) {
        TacticsApp.getInstance().getApi().pushVerification(phone, 4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(context) {
            @Override
            protected void onSucceed(Object o) {
                if (getViewport() != null) {
                    getViewport().startTime();
                }
            }

            @Override
            public void onNext(Response response) {
                super.onNext(response);
                if (response != null) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public interface ResetPasswordView extends Viewport {
        void startTime();
    }
}
