/*
 * Presenter that exchanges chain points through at_exchange, using the token held in its
 * RingSourceChainInfo data. onNext is fully overridden so that each reply code gets its own
 * handling. The loading view is dismissed on every reply and on every error.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsRingSourceChian;
import com.talreza.happybuy.utils.LocalApk;
import com.talreza.happybuy.view.ActivityRingSourceChain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityAtConvertP extends Presenter<ActivityAtConvertP.AtConvertView, RingSourceChainInfo> {

    public ActivityAtConvertP(AtConvertView viewport, RingSourceChainInfo info) {
        super(viewport, info);
    }

    public void pushConvert(Activity activity, float money) {
        TacticsRingSourceChian.getInstance().getApi().pushConvert(getData().getToken(), money)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Void>(activity) {
            @Override
            protected void onSucceed(Void aVoid) {

            }

            // The empty onSucceed is never reached, because this method does not call super except
            // on the token-error code.
            @Override
            public void onNext(Response<Void> voidResponse) {
                if (getViewport() != null) {
                    getViewport().dismissLoad();
                }
                if (Response.ResponseStatu.SUCCEED.getValue() == voidResponse.getCode()) {
                    RingSourceChainInfo.Member member = getData().getMember();
                    // The local balance is lowered by the amount sent, e.g. at 100 and money 30
                    // leaves 70, and the updated info is passed to
                    // ActivityRingSourceChain.resultActivity.
                    member.setAt(member.getAt() - money);
                    getData().setMember(member);
                    ActivityRingSourceChain.resultActivity(activity, getData());
                } else if (6001 == voidResponse.getCode()) {
                    // Code 6001 calls LocalApk.openAtom and then falls through to the toast below.
                    LocalApk.openAtom(activity);
                } else if (Response.ResponseStatu.MISTRIAL.getValue() == voidResponse.getCode()) {
                    // The base handling clears the stored user, opens the login and shows msg.
                    super.onNext(voidResponse);
                    // The early return stops the toast below, so the base class's message is not
                    // shown twice.
                    return;
                }
                // The success code, 6001 and every other non-token code all end by showing the
                // server message.
                Toast.makeText(activity, voidResponse.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().dismissLoad();
                }
            }
        });
    }

    public interface AtConvertView extends Viewport {

        void dismissLoad();
    }
}
