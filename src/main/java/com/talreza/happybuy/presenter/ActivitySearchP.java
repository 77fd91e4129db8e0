/*
 * Loads the list of hot search strings for the search screen after the base pull(Context) has run.
 * The list goes to setData even when it is null. The view's fill is called only for a non-null
 * list while a view is attached.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivitySearchP extends Presenter<ActivitySearchP.SearchView, Object> {
    public ActivitySearchP(SearchView searchView) {
        super(searchView);
    }

    @Override
    public void pull(Context context) {
        super.pull(context);
        TacticsApp.getInstance()
                .getApi()
                .pullHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxAction<List<String>>(context) {
                    @Override
                    protected void onSucceed(List<String> list) {
                        setData(list);
                        if (getViewport() != null && list != null) {
                            getViewport().fill();
                        }
                    }
                });
    }

    public interface SearchView extends Viewport {
        void fill();
    }
}
