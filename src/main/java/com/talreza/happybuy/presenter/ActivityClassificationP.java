/*
 * Presenter that loads the category tree, optionally for one supplier, and stores it as its data.
 * It then calls fill() on its ClassificationView, which reads the data back. dismissLoad is called
 * after every reply and every error.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityClassificationP extends Presenter<ActivityClassificationP.ClassificationView, Sort> {

    public ActivityClassificationP(ClassificationView view) {
        super(view);
    }

    @Override
    public void pull(Context context) {
        super.pull(context);
        // The no-argument pull loads categories for all suppliers by passing 0.
        pull(context, 0);
    }

    public void pull(Context context, int supplier_id) {
        // Supplier id 0 is sent as null, which Retrofit leaves out of the query; any other id is
        // sent as its decimal text, e.g. 12 becomes "12". current_type is always null.
        TacticsApp.getInstance().getApi().pullClass(supplier_id == 0 ? null : supplier_id + "", null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Sort>(context) {
            @Override
            public void onNext(Response<Sort> sortResponse) {
                super.onNext(sortResponse);
                // Runs after super, so for a success the data has already been stored and filled
                // before loading is dismissed.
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
            protected void onSucceed(Sort sort) {
                setData(sort);
                if (getViewport() != null) {
                    if (sort != null) {
                        getViewport().fill();
                    }
                }
            }
        });
    }

    public interface ClassificationView extends Viewport {

        void fill();

        void dismissLoad();
    }
}
