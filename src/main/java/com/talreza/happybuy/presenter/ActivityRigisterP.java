/*
 * Handles sign-up. pushCode requests a verification code with type 1, and pushRigister submits the
 * phone number, the password and the code the user received. The code request shows the server's
 * message as a toast for any non-null response and starts the view's countdown on success.
 * Registration also shows the message as a toast and finishes the activity on success.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.utils.Ciphertext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityRigisterP extends Presenter<ActivityRigisterP.RigisterView, Object> {

    public ActivityRigisterP(RigisterView viewport) {
        super(viewport);
    }

    public void pushCode(final Context context, String phone) {
        // The value 1 sets this code request apart from the login request, which sends 2, and the
        // reset-password request, which sends 4.
        TacticsApp.getInstance().getApi().pushVerification(phone, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(context) {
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


    public void pushRigister(final Activity activity, String phone, String password, String verify) {
        // The hash is computed but not used; the password is sent as entered
        Ciphertext.md5(password);
        TacticsApp.getInstance().getApi().pushRegister(phone, 2, password, verify).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(activity) {
            @Override
            protected void onSucceed(List list) {
                // finish is called without setResult, so the caller gets Android's default result,
                // RESULT_CANCELED.
                activity.finish();
            }

            @Override
            public void onNext(Response response) {
                super.onNext(response);
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public interface RigisterView extends Viewport {
        void startTime();
    }
}
