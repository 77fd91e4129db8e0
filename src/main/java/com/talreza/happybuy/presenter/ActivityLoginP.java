/*
 * Drives the login screen. pushCode asks the API to send a verification code to a phone number,
 * and pushLogin signs in either with that code or with a password. On success the UserInfo is
 * turned into JSON with Gson and written through Xml under the UserInfo class name. The activity
 * then finishes with RESULT_OK, so its caller can read the stored user.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.utils.Ciphertext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityLoginP extends Presenter<ActivityLoginP.LoginView, Object> {

    public ActivityLoginP(LoginView viewport) {
        super(viewport);
    }

    public void pushCode(Context context, String phone) {
        // The values passed to pushVerification separate the code requests in this code: 1 for
        // register, 2 for login and 4 for reset password.
        TacticsApp.getInstance().getApi().pushVerification(phone, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(context) {
            @Override
            protected void onSucceed(Object o) {
                if (getViewport() != null) {
                    getViewport().startTime();
                }
            }

            @Override
            public void onNext(Response response) {
                super.onNext(response);
                // The toast shows for every non-null response, so the server's message appears on
                // failures as well as on success.
                if (response != null) {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void pushLogin(Activity activity, String account, String password, boolean isMsg) {
        // The hash is computed but not used; the password is sent as entered
        Ciphertext.md5(password);
        // isMsg chooses the login mode string: "mobile" for a code login and "password" otherwise.
        // The same value fills both credential arguments.
        TacticsApp.getInstance().getApi().pushLogin(account, isMsg ? "mobile" : "password", password, password, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<UserInfo>(activity) {
            @Override
            public void onNext(Response<UserInfo> userInfoResponse) {
                super.onNext(userInfoResponse);
                if (getViewport() != null) {
                    getViewport().dismissLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().dismissLoad();
                }
            }

            @Override
            protected void onSucceed(UserInfo userInfo) {
                String json = new Gson().toJson(userInfo);
                // ActivityOrderDetailP and ActivityPersonalInfoP read the stored user back under
                // this same key.
                Xml.inputString(activity, UserInfo.class.getName(), json);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public interface LoginView extends Viewport {
        void startTime();

        void dismissLoad();
    }
}
