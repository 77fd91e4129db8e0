/*
 * Exception holding a code and a message; RxAction.onError opens the login screen when it sees
 * one.
 */
package com.talreza.happybuy.network;

/**
 * 令牌不存在
 */
public class MistrialToken extends Exception{

    private int code;

    private String msg;

    public MistrialToken(int code, String msg) {
        super();
        this.code = code;
        this.msg = msg;
    }
}
