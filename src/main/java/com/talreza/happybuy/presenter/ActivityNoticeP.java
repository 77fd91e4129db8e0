/*
 * Fetches notices for a user with the given token and user id and hands them to a NoticeView. The
 * request runs on the io scheduler and its callbacks on the main thread. onNext passes the
 * response body to setData and then to fill. onError calls fill(null), so the view sees null after
 * a failure. onSucceed is left empty.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.talreza.happybuy.model.Notice;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityNoticeP extends Presenter<ActivityNoticeP.NoticeView, Object> {
    public ActivityNoticeP(NoticeView viewport) {
        super(viewport);
    }

    public void pull(Context context, String token, int userId, int page) {
        TacticsApp.getInstance().getApi().pullNotice(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Notice>(context) {
            @Override
            public void onNext(Response<Notice> noticeResponse) {
                super.onNext(noticeResponse);
                setData(noticeResponse.getData());
                if (getViewport() != null) {
                    getViewport().fill(noticeResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null) {
                    getViewport().fill(null);
                }
            }

            @Override
            protected void onSucceed(Notice info) {

            }
        });
    }

    public interface NoticeView extends Viewport {
        void fill(Notice info);
    }
}
