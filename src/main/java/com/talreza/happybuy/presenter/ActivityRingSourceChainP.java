/*
 * Holds the RingSourceChainInfo given to its constructor as its data and can send the
 * pullRingSourceChainAccredit request. The call runs on the io scheduler and its callbacks run on
 * the main thread.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityRingSourceChainP extends Presenter<ActivityRingSourceChainP.RingSourceChainView, Object> {
    public ActivityRingSourceChainP(RingSourceChainView ringSourceChainView, RingSourceChainInfo chainInfo) {
        super(ringSourceChainView);
        // setData runs in the constructor, so the info is set before any request is made.
        setData(chainInfo);
    }

    /**
     * Sends the request only when chainInfo is non-null. The result never reaches the view, and a
     * failure is only printed.
     */
    public void pull(final Context context, final RingSourceChainInfo chainInfo) {
        if (chainInfo != null) {
            TacticsApp.getInstance().getApi().pullRingSourceChainAccredit(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> { }, Throwable::printStackTrace);
        }
    }

    public interface RingSourceChainView extends Viewport {
        void fill();
    }
}
