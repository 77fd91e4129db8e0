/*
 * Backs the "my" screen: it refreshes the user record, posts a sign-in, and opens the
 * ring-source-chain screen after an authorisation exchange. The cached UserInfo is shared state:
 * pushUserInfo sets or clears it, and push and pullRingSourceChain read it. pushUserInfo must
 * therefore cache a user before the other two send anything. Each reply and error calls the view's
 * finish, and sign-in state changes go to changeSigninState.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;
import android.widget.Toast;

import com.talreza.happybuy.model.RingSourceChainAccredit;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.model.Signin;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.network.TacticsRingSourceChian;
import com.talreza.happybuy.view.ActivityRingSourceChain;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class FragmentMyP extends Presenter<FragmentMyP.MyView, UserInfo> {

    public interface MyView extends Viewport {
        void changeSigninState(UserInfo userInfo);

        void finish();
    }

    public FragmentMyP(MyView viewport) {
        super(viewport);
    }

    /**
     * A null userInfo means signed out: the cache is cleared and the view shows no user, but only
     * while a view is attached.
     */
    public void pushUserInfo(Context context, final UserInfo userInfo) {
        if (userInfo != null) {
            // Token and user id both come from the passed record, so its nested user must be
            // non-null.
            TacticsApp.getInstance().getApi().pullUserInfo(userInfo.getToken(), userInfo.getUser().getUserId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<UserInfo.User>(context) {
                @Override
                public void onNext(Response<UserInfo.User> response) {
                    super.onNext(response);
                    if (getViewport() != null)
                        getViewport().finish();
                }

                @Override
                protected void onSucceed(UserInfo.User user) {
                    // The fresh user replaces the nested user on the object that was passed in,
                    // and that same object becomes the cached data.
                    userInfo.setUser(user);
                    setData(userInfo);
                    if (getViewport() != null)
                        getViewport().changeSigninState(userInfo);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getViewport() != null)
                        getViewport().finish();
                }
            });
        } else {
            if (getViewport() != null) {
                // setData(null) sits inside the view check, so with no view attached the previous
                // user stays cached.
                setData(null);
                getViewport().finish();
                getViewport().changeSigninState(null);
            }
        }
    }

    @Override
    public void push(Context context) {
        // Captured as a final local so the callback reports the record that was signed in even if
        // the cache changes before the reply.
        final UserInfo userInfo = getData();
        if (userInfo != null) {
            // The user id is passed twice, and 2 is a fixed argument to pushSignin.
            TacticsApp.getInstance().getApi().pushSignin(userInfo.getUser().getUserId(), userInfo.getToken(), userInfo.getUser().getUserId(), 2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Signin>(context) {
                @Override
                public void onNext(Response<Signin> response) {
                    super.onNext(response);
                    if (getViewport() != null)
                        getViewport().finish();
                }

                @Override
                protected void onSucceed(Signin signin) {
                    Toast.makeText(context, signin.getSignMsg(), Toast.LENGTH_LONG).show();
                    if (getViewport() != null) {
                        // Sets the cached user's sign status to 1 locally instead of refetching.
                        // userInfo is the same object unless the cache was replaced, so the view
                        // sees the change.
                        getData().getUser().setIsSignStatus(1);
                        getViewport().changeSigninState(userInfo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getViewport() != null)
                        getViewport().finish();
                }
            });
        } else if (getViewport() != null) {
            getViewport().finish();
            getViewport().changeSigninState(null);
        }
    }

    /**
     * Does nothing when no user is cached, and does not call finish either.
     */
    public void pullRingSourceChain(final Context context) {
        UserInfo userInfo = getData();
        if (userInfo != null) {
            // The first call gets authorisation data from the app API. flatMap feeds its mid,
            // access token and mobile into the ring-source-chain service, so only the second reply
            // reaches the subscriber, and a failure in either call ends in onError.
            TacticsApp.getInstance().getApi().pullRingSourceChainAccredit(userInfo.getToken())
                    .flatMap(new Function<Response<RingSourceChainAccredit>, Observable<Response<RingSourceChainInfo>>>() {

                        @Override
                        public Observable<Response<RingSourceChainInfo>> apply(Response<RingSourceChainAccredit> accreditResponse) throws Exception {
                            // An exception thrown inside this function, such as from a null data
                            // body, is routed by RxJava to onError.
                            return TacticsRingSourceChian.getInstance().getApi().pullSourceAccredit(accreditResponse.getData().getMid(),
                                    accreditResponse.getData().getAccessToken(), accreditResponse.getData().getMobile());
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<RingSourceChainInfo>(context) {
                @Override
                public void onNext(Response<RingSourceChainInfo> response) {
                    super.onNext(response);
                    if (getViewport() != null) {
                        getViewport().finish();
                    }
                }

                @Override
                protected void onSucceed(RingSourceChainInfo ringSourceChainInfo) {
                    if (getViewport() != null) {
                        // finish is called here as well as in onNext, before the ring-source-chain
                        // screen opens.
                        getViewport().finish();
                        ActivityRingSourceChain.skipActivity(context, ringSourceChainInfo);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getViewport() != null) {
                        getViewport().finish();
                    }
                }
            });
        }
    }
}
