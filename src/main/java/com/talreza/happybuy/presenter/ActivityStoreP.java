/*
 * Fetches a page of store results for a keyword and type, caches the result lists with setData and
 * then gives the presenter itself to the view. The view reads the data back from the presenter.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Store;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityStoreP extends Presenter<ActivityStoreP.StoreView, Object> {

    public interface StoreView extends Viewport {
        void fill(ActivityStoreP presenter);
    }

    public ActivityStoreP(StoreView viewport) {
        super(viewport);
    }

    /**
     * type and page are forwarded unchanged to pullStore, and each successful call replaces the
     * cached lists instead of appending pages.
     */
    public void pull(Context context, String keyword, final int type, final int page) {
        TacticsApp.getInstance().getApi().pullStore(keyword, type, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Store>(context) {
            @Override
            protected void onSucceed(Store store) {
                // Nothing is cached when no view is attached or the body is null, so the previous
                // data stays.
                if (getViewport() != null) {
                    if (store != null) {
                        setData(store.getLists());
                        getViewport().fill(ActivityStoreP.this);
                    }
                }
            }
        });
    }
}
