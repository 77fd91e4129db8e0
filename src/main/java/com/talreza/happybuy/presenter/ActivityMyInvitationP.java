/*
 * Fetches the user's invitation data with the given token and user id and shows it in a
 * MyInvitationView. onSucceed is left empty, and the work is done in onNext and onError. onNext
 * passes the response body to setData and to fill, and onError calls fill(null), so the view must
 * accept null.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Invitation;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityMyInvitationP extends Presenter<ActivityMyInvitationP.MyInvitationView, Object> {
    public ActivityMyInvitationP(MyInvitationView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, int userId) {
        TacticsApp.getInstance().getApi().pullInvitation(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Invitation>(context) {
            @Override
            public void onNext(Response<Invitation> invitationResponse) {
                super.onNext(invitationResponse);
                // The body is read as it is, so a response without one also reaches fill as null.
                setData(invitationResponse.getData());
                if (getViewport() != null) {
                    getViewport().fill(invitationResponse.getData());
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
            protected void onSucceed(Invitation invitationInfo) {

            }
        });
    }

    public interface MyInvitationView extends Viewport {
        void fill(Invitation info);
    }
}
