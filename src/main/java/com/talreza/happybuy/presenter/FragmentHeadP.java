/*
 * Loads the home page data and caches it with setData in onSucceed. It hands the presenter to the
 * view from both onNext and onError, so the view is refreshed after every reply and every failure.
 * The view reads whatever Home is cached at that moment.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentHeadP extends Presenter<FragmentHeadP.HeadView, Home> {

    public interface HeadView extends Viewport {
        void fill(FragmentHeadP presenter);
    }

    public FragmentHeadP(HeadView viewport) {
        super(viewport);
    }

    @Override
    public void pull(Context context) {
        super.pull(context);
        TacticsApp.getInstance().getApi().pullHome().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Home>(context) {
            @Override
            public void onNext(Response<Home> response) {
                super.onNext(response);
                if (getViewport() != null)
                    getViewport().fill(FragmentHeadP.this);
            }

            // On failure the view still gets the presenter and sees the previously cached Home, or
            // null if none was ever loaded.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null)
                    getViewport().fill(FragmentHeadP.this);
            }

            @Override
            protected void onSucceed(Home home) {
                setData(home);
            }
        });
    }
}
