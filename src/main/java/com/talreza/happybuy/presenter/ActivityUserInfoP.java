/*
 * Updates a user's profile on the ring-source-chain service. An image file is read fully into
 * memory and Base64 encoded, then sent with a nickname and the token of the RingSourceChainInfo
 * given at construction. A flatMap chains a second request that pulls the member record with the
 * same token. On success that member is stored on the info object and the updated info goes back
 * through ActivityRingSourceChain.resultActivity. The view's loading state is dismissed on each
 * reply and on error.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.util.Base64;

import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsRingSourceChian;
import com.talreza.happybuy.view.ActivityRingSourceChain;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ActivityUserInfoP extends Presenter<ActivityUserInfoP.UserInfoView, RingSourceChainInfo> {

    public interface UserInfoView extends Viewport {
        void dismissLoad();
    }

    public ActivityUserInfoP(UserInfoView viewport, RingSourceChainInfo ringSourceChainInfo) {
        super(viewport);
        setData(ringSourceChainInfo);
    }

    /**
     * Returns without any request when no info object was set.
     */
    public void push(final Activity activity, String filePath, final String nickname) {
        final RingSourceChainInfo ringSourceChainInfo = getData();
        if (ringSourceChainInfo == null) {
            return;
        }
        // Stays null if the file cannot be opened or read, and the upload then goes ahead with a
        // null image value.
        String result = null;
        try {
            File file = new File(filePath);
            InputStream inputStream = new FileInputStream(file);//文件输入流
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();//字节输出流
            int count = -1;
            byte[] temp = new byte[1024];
            // Copies up to 1024 bytes per read until read returns -1; a 2500-byte file takes reads
            // of 1024, 1024 and 452 bytes.
            while (-1 != (count = inputStream.read(temp))) {//把文件输入流中的数据读到缓存数组里
                byteArrayOutputStream.write(temp, 0, count); //把缓存数组中的数据写到字节输出流中
            }
            inputStream.close(); //关闭
            byte[] bytes = byteArrayOutputStream.toByteArray(); //把字节输出流中的数据给字节数组
            // Without NO_WRAP, Base64.DEFAULT inserts a line break every 76 output characters.
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
            byteArrayOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The push reply body is never inspected: flatMap starts pullUserInfo once the push emits,
        // so only the member reply reaches the subscriber.
        TacticsRingSourceChian.getInstance().getApi().pushUserInfo(ringSourceChainInfo.getToken(), nickname, result)
                .flatMap(new Function<Response<Void>, Observable<Response<RingSourceChainInfo.Member>>>() {

                    @Override
                    public Observable<Response<RingSourceChainInfo.Member>> apply(Response<Void> voidResponse) throws Exception {
                        return TacticsRingSourceChian.getInstance().getApi().pullUserInfo(ringSourceChainInfo.getToken());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction(activity) {
            @Override
            public void onNext(Response response) {
                super.onNext(response);
                if (getViewport() != null)
                    getViewport().dismissLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getViewport() != null)
                    getViewport().dismissLoad();
            }

            @Override
            protected void onSucceed(Object o) {
                // The raw RxAction delivers an Object, which is cast here to the member type that
                // the second request yields.
                ringSourceChainInfo.setMember((RingSourceChainInfo.Member) o);
                if (getViewport() != null)
                    getViewport().dismissLoad();
                ActivityRingSourceChain.resultActivity(activity, ringSourceChainInfo);
            }
        });
    }
}
