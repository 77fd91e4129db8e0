/*
 * Fetches a user's integral record with the given token and user id and passes it to an
 * IntegralView. The work is done in onNext and onError, and onSucceed is left empty. onNext hands
 * the response body to setData and fill, and onError calls fill(null). The view is therefore
 * filled with the body after a response and with null after a failure.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Integral;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityIntegralP extends Presenter<ActivityIntegralP.IntegralView, Object> {
    public ActivityIntegralP(IntegralView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, int userId) {
        TacticsApp.getInstance().getApi().pullIntegral(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Integral>(context) {
            @Override
            public void onNext(Response<Integral> integralResponse) {
                super.onNext(integralResponse);
                // getData is passed on as it is, so fill can receive null when the response has no
                // body. The view must handle null in both paths.
                setData(integralResponse.getData());
                if (getViewport() != null) {
                    getViewport().fill(integralResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().fill(null);
                }
            }

            @Override
            protected void onSucceed(Integral integral) {

            }
        });
    }

    public interface IntegralView extends Viewport {
        void fill(Integral info);
    }
}
