/*
 * Fetches one page of goods for a single category through the API's pullSearch call and hands the
 * Cargos result to a GoodsView. The constructor fixes the category, search title and supplier id,
 * so each pull changes only the site address and page number. The request runs on the io scheduler
 * and its callbacks run on the Android main thread. onNext and onError both dismiss the view's
 * loading indicator, and onSucceed passes the result to setData before asking the view to fill
 * itself.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Cargos;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityGoodsP extends Presenter<ActivityGoodsP.GoodsView, Cargos> {
    private Sort.ThreeType threeType;
    private String title;
    private String supplierId;

    public ActivityGoodsP(Sort.ThreeType threeType, String title, String supplierId, GoodsView goodsView) {
        super(goodsView);
        this.threeType = threeType;
        this.title = title;
        this.supplierId = supplierId;
    }

    public void pull(Context context, String siteAddress, int page) {
        // Without a category there is nothing to query, so the loading indicator is dismissed, no
        // request is sent and the view gets no fill call.
        if (threeType == null) {
            if (getViewport() != null) {
                getViewport().dismissLoad();
            }
            return;
        }
        // The page number is sent as a string, so page 2 becomes "2". The 16, the category's name
        // and its fid are passed to the API unchanged.
        TacticsApp.getInstance().getApi().pullSearch(threeType.getName(), 16, supplierId, threeType.getFid(), title, "" + page, siteAddress).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Cargos>(context) {
                    @Override
                    public void onNext(Response<Cargos> cargosResponse) {
                        super.onNext(cargosResponse);
                        if (getViewport() != null) {
                            getViewport().dismissLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getViewport() != null) {
                            getViewport().dismissLoad();
                        }
                    }

                    @Override
                    protected void onSucceed(Cargos cargos) {
                        setData(cargos);
                        // setData receives the value even when it is null, but fill runs only for
                        // a non-null result while a view is still attached.
                        if (getViewport() != null && cargos != null) {
                            getViewport().fill();
                        }
                    }
                });
    }

    public Sort.ThreeType getThreeType() {
        return threeType;
    }

    public String getTitle() {
        return title;
    }

    public interface GoodsView extends Viewport {
        void fill();

        void dismissLoad();
    }
}
