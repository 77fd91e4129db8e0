/*
 * Fetches a user's vouchers by token and user id. The payload is cached and the view filled from
 * onNext rather than onSucceed, so this happens for every reply. When the request fails, the view
 * is filled with null.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Voucher;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityVouchersP extends Presenter<ActivityVouchersP.VouchersView, Object> {

    public interface VouchersView extends Viewport {
        void fill(Voucher vouchers);
    }

    public ActivityVouchersP(VouchersView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, int userId) {
        TacticsApp.getInstance().getApi().pullVoucher(token, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Voucher>(context) {
            // Handles each reply without checking its status, so the cache and the view get
            // whatever payload it carries.
            @Override
            public void onNext(Response<Voucher> response) {
                super.onNext(response);
                setData(response.getData());
                if (getViewport() != null)
                    getViewport().fill(response.getData());
            }

            @Override
            protected void onSucceed(Voucher voucher) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null)
                    getViewport().fill(null);
            }
        });
    }
}
