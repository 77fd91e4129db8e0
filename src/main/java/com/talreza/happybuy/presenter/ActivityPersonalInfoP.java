/*
 * Saves edits to the signed-in user's profile and then refreshes the stored copy of the user. push
 * needs a UserInfo already set as data. It can read an image file into Base64, then sends
 * pushPersonalInfo and chains pullUserInfo with flatMap, so the subscriber receives the refreshed
 * User. On success the saved JSON is reloaded, its User is replaced with the fresh one, and the
 * result is passed to setData and written back through Xml before the activity finishes.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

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
import java.util.List;

/**
 * 功能描述: 个人信息
 */
public class ActivityPersonalInfoP extends Presenter<ActivityPersonalInfoP.PersonalInfoView, UserInfo> {
    public ActivityPersonalInfoP(ActivityPersonalInfoP.PersonalInfoView viewport) {
        super(viewport);
    }

    public void push(Activity activity, String filepath, int starId, String birthday, int eudId, String workAddress, String wxNumber) {
        final UserInfo userInfo = getData();
        // With no data there is no token or user id, so nothing is sent and dismissLoad is never
        // called.
        if (userInfo != null) {
            String imgBase64 = null;
            // A null or empty path sends null as the image.
            if (!TextUtils.isEmpty(filepath)) {
                InputStream in;
                try {
                    File imgFile = new File(filepath);
                    in = new FileInputStream(imgFile);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The file is copied in 1024-byte chunks until read returns -1. For example, a
                    // 2500-byte image takes three reads of 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int len;

                    while (-1 != (len = in.read(buffer))) {
                        out.write(buffer, 0, len);
                    }
                    in.close();
                    // Base64.DEFAULT adds a line break every 76 output characters, and those
                    // breaks are sent as part of the string.
                    imgBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            TacticsApp.getInstance()
                    .getApi()
                    .pushPersonalInfo(userInfo.getToken(), userInfo.getUser().getUserId(), eudId, starId, birthday, wxNumber, imgBase64, workAddress)
                    // after saving, reload the user info from the server
                    .flatMap(new Function<Response<List>, Observable<Response<UserInfo.User>>>() {
                        @Override
                        public Observable<Response<UserInfo.User>> apply(Response<List> listResponse) throws Exception {
                            return TacticsApp.getInstance().getApi().pullUserInfo(userInfo.getToken(), userInfo.getUser().getUserId());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxAction(activity) {
                        @Override
                        protected void onSucceed(final Object info) {
                            // The stored copy is used as the base, not getData, so the fresh User
                            // is merged into whatever the login flow saved under this key.
                            String json = Xml.outputString(activity, UserInfo.class.getName());
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                final UserInfo userInfo = gson.fromJson(json, UserInfo.class);
                                if (userInfo != null) {
                                    userInfo.setUser((UserInfo.User) info);
                                    setData(userInfo);
                                    Xml.inputString(activity, UserInfo.class.getName(), gson.toJson(userInfo));
                                }
                            }
                            // The activity finishes even when no stored user was found, and in
                            // that case nothing is written.
                            activity.finish();
                        }

                        @Override
                        public void onNext(Response response) {
                            super.onNext(response);
                            if (response != null) {
                                // Every non-null response shows its message, and the loading
                                // indicator is dismissed here and in onError.
                                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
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
                    });
        }
    }

    public interface PersonalInfoView extends Viewport {
        void dismissLoad();
    }
}
