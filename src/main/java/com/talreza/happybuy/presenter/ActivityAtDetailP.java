/*
 * Presenter that pulls one page of chain point records of a given type and passes the record list
 * to its AtDetailView. The latest AtDetail reply is kept as the presenter's data. The view gets
 * fill(null) when a reply carries no data or when the request fails.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.AtDetail;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsRingSourceChian;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityAtDetailP extends Presenter<ActivityAtDetailP.AtDetailView, Object> {

    public ActivityAtDetailP(AtDetailView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, int type, int page) {
        TacticsRingSourceChian.getInstance().getApi().pullAtDetail(token, type, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<AtDetail>(context) {
            @Override
            public void onNext(Response<AtDetail> atDetailResponse) {
                // super sends a success to onSucceed before the null check below runs, and handles
                // token errors and messages for the other codes.
                super.onNext(atDetailResponse);
                if (getViewport() != null&&atDetailResponse.getData()==null) {
                    getViewport().fill(null);
                }
            }

            @Override
            protected void onSucceed(AtDetail atDetail) {
                // Stored even when null, and it replaces the previous page's data.
                setData(atDetail);
                // A reply without data is filled in onNext.
                if (getViewport() != null && atDetail != null) {
                    getViewport().fill(atDetail.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super shows the error toast, or opens login for a MistrialToken, before the
                // view's list is cleared.
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().fill(null);
                }
            }
        });
    }

    public interface AtDetailView extends Viewport {

        void fill(List atDetail);
    }
}
