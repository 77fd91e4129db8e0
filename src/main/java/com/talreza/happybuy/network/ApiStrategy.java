/*
 * Base for network back ends: a subclass supplies only the server address, and getRetrofit turns
 * it into a Retrofit that parses JSON with Gson and returns RxJava 2 types. The shared VOID
 * adapter is registered into that Gson, so endpoints that declare Void data still parse.
 */
package com.talreza.happybuy.network;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求实现策略的基类
 */
public abstract class ApiStrategy {

    /**
     * 服务器地址
     */
    public abstract String host();

    /**
     * 以系统属性（名为实现类的类名）给出的地址为准，未设置时用host()
     */
    protected Retrofit getRetrofit() {
        // Every call builds a new OkHttpClient and Retrofit, so nothing is cached and no
        // connection pool is shared between calls. Retrofit rejects a base URL whose path does not
        // end in a slash, and that holds for both the system property and host().
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(getClass().getName(), host()))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(Void.class, VOID).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Response&lt;Void&gt;的data不带内容：跳过它，不去反射Void
     */
    private static final TypeAdapter<Void> VOID = new TypeAdapter<Void>() {
        // Writes Void as JSON null, which is the only value a Void can have.
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // skipValue consumes whatever data holds (object, array or primitive), so the reader
            // stays in step for the keys after it. getData() then returns null.
            in.skipValue();
            return null;
        }
    };
}
