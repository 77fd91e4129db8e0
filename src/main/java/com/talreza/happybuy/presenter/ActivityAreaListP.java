/*
 * Presenter that loads one level of regions from getRegion and hands the region list to its
 * AreaListView. Its data is a list of the Area replies loaded so far, one per level. A successful
 * reply fills the view with its regions; a reply without data, or a network error, fills null.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Area;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityAreaListP extends Presenter<ActivityAreaListP.AreaListView, Object> {

    public ActivityAreaListP(AreaListView viewport) {
        super(viewport);
        // The list starts empty and is filled level by level in onSucceed.
        setData(new ArrayList<>());
    }

    public void pull(Context context, final int id, final int type) {
        TacticsApp.getInstance().getApi().pullArea(id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Area>(context) {
            @Override
            public void onNext(Response<Area> areaResponse) {
                // super sends a success to onSucceed first; the null check afterwards covers
                // replies that carry no data.
                super.onNext(areaResponse);
                if (getViewport() != null && areaResponse.getData() == null) {
                    getViewport().fill(null);
                }
            }

            // Stores the reply at index type - 1, so type 1 goes to index 0. Levels must arrive in
            // order, because add throws when type - 1 is greater than the list size, e.g. type 3
            // while the list holds one entry.
            @Override
            protected void onSucceed(Area area) {
                ((List<Area>) getData()).add(type - 1, area);
                // A reply without data is filled in onNext.
                if (getViewport() != null && area != null) {
                    getViewport().fill(area.getList());
                }
            }

            // This does not call super, so a network error shows no toast and only clears the
            // list.
            @Override
            public void onError(Throwable e) {
                if (getViewport() != null) {
                    getViewport().fill(null);
                }
            }
        });
    }

    public interface AreaListView extends Viewport {
        void fill(List<Area.Region> area);
    }
}
