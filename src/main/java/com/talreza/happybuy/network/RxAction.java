/*
 * Base RxJava observer for server replies wrapped in Response. onNext sorts each reply by its code
 * and passes the data to the subclass's onSucceed only on the success code. On the token-error
 * code it clears the stored user, opens the login activity and shows the server message; any other
 * code only shows the message. Subclasses often override onNext or onError and call super first,
 * then add their own view updates.
 */
package com.talreza.happybuy.network;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.view.ActivityLogin;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rxjava订阅者的实现类
 *
 * @param <Result>
 */
public abstract class RxAction<Result> implements Observer<Response<Result>> {

    private Context context;

    public RxAction(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<Result> response) {
        if (Response.ResponseStatu.SUCCEED.getValue() == response.getCode()) {
            onSucceed(response.getData());
        } else if (Response.ResponseStatu.MISTRIAL.getValue() == response.getCode()) {
            // Writing null under the UserInfo class name drops the stored login, so presenters
            // that read it afterwards find no user.
            Xml.inputString(context, UserInfo.class.getName(), null);
            this.context.startActivity(new Intent(this.context, ActivityLogin.class));
            Toast.makeText(this.context, response.getMsg(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.context, response.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 请求成功后的方法
     *
     * @param result 返回的数据
     */
    protected abstract void onSucceed(Result result);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A MistrialToken error goes straight to the login screen without a toast; every other
        // error gets the generic message.
        if (e instanceof MistrialToken) {
            context.startActivity(new Intent(context, ActivityLogin.class));
        } else {
            Toast.makeText(context, "访问异常", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
