/*
 * Loads the home screen data with the API's pullHome call after the base class's pull(Context) has
 * run. The request is subscribed on the io scheduler and observed on the main thread. A Home
 * result delivered to onSucceed goes to setData and then to the view's fill.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述: 首页逻辑
 */
public class ActivityHomeP extends Presenter<ActivityHomeP.HomeView, Home> {
    public ActivityHomeP(HomeView homeView) {
        super(homeView);
    }

    @Override
    public void pull(Context context) {
        super.pull(context);
        TacticsApp.getInstance()
                .getApi()
                .pullHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxAction<Home>(context) {
                    // The Home result is stored before fill() is called.
                    @Override
                    protected void onSucceed(Home home) {
                        setData(home);
                        // getViewport can return null, so fill is skipped when no view is
                        // attached.
                        if (getViewport() != null) {
                            getViewport().fill();
                        }
                    }
                });
    }

    public interface HomeView extends Viewport {
        void fill();
    }
}
