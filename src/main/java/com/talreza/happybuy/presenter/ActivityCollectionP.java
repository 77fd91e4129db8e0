/*
 * Presenter for the favourites list. pull loads the user's collection into the presenter's data.
 * delete and deleteAll mark items in removeList, and push sends the marked ids to collect_remove.
 * On success the marked items are dropped from the local collection and the marks are cleared, so
 * the view shows the new state without reloading. The view is refilled after every reply and every
 * error.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Collection;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectionP extends Presenter<ActivityCollectionP.CollectionView, Collection> {

    /**
     * Items marked for removal. push clears it only after the server reports success, so a failed
     * request keeps the marks.
     */
    private List<Collection.Collects> removeList = new ArrayList<>();

    public ActivityCollectionP(CollectionView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, final int id) {
        TacticsApp.getInstance().getApi().pullCollection(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Collection>(context) {
            // Left empty because onNext below stores and shows the data for every reply, not only
            // for successful ones.
            @Override
            protected void onSucceed(Collection collects) {
            }

            @Override
            public void onNext(Response<Collection> collectionResponse) {
                super.onNext(collectionResponse);
                // The data is replaced even on a failure code, where getData() may be null, and
                // the view is then filled with that value.
                setData(collectionResponse.getData());
                if (getViewport() != null) {
                    getViewport().fill(collectionResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().fill(null);
                }
            }
        });
    }

    public void push(Context context, String token, final int id) {
        StringBuffer stringBuffer = new StringBuffer();
        // Ids are joined with commas, e.g. ids 3 and 8 give "3,8"; an empty removeList sends an
        // empty string.
        for (int i = 0; i < removeList.size(); i++) {
            stringBuffer.append(removeList.get(i).getId());
            stringBuffer.append(",");
        }
        // drop the trailing comma, if any ids were appended
        String ids = stringBuffer.length() > 0 ? stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString() : "";
        TacticsApp.getInstance().getApi().pushCollection(token, id, ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(context) {
            @Override
            public void onNext(Response<List> listResponse) {
                super.onNext(listResponse);
                // Refills with the current data on every reply; after a success onSucceed has
                // already filled it, so the view is filled twice.
                if (getViewport() != null) {
                    getViewport().fill(getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().fill(getData());
                }
            }

            @Override
            protected void onSucceed(List aList) {
                Collection collection = getData();
                // removeAll matches items by equals; deleteAll marks the collection's own objects,
                // so they match.
                collection.getCollects().removeAll(removeList);
                removeList.clear();
                if (getViewport() != null) {
                    getViewport().fill(collection);
                }
            }
        });
    }

    /**
     * Marks every loaded item without checking for existing marks, so a second call adds each item
     * again.
     */
    public void deleteAll() {
        if (getData() != null) {
            List<Collection.Collects> collectsList = getData().getCollects();
            for (Collection.Collects collects : collectsList) {
                removeList.add(collects);
            }
        }
    }

    /**
     * Toggles the mark: calling it again on the same item unmarks it. Null is ignored.
     */
    public void delete(Collection.Collects collects) {
        if (collects != null) {
            if (removeList.contains(collects)) {
                removeList.remove(collects);
            } else {
                removeList.add(collects);
            }
        }
    }

    public interface CollectionView extends Viewport {
        void fill(Collection collection);
    }
}
