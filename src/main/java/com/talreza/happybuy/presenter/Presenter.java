/*
 * Base presenter holding a view and an optional data value; subclasses read both through getters
 * and store results with setData.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

public class Presenter<View extends Viewport,Data> {
    private View viewport;
    private Data data;
    public Presenter(View viewport){
        this.viewport = viewport;
    }

    public Presenter(View viewport,Data data){
        this.viewport = viewport;
        this.data = data;
    }

    /**
     * These are empty defaults; the subclasses add their own pull overloads with more parameters
     * instead.
     */
    public void pull(Context context){}
    public void push(Context context){}

    public View getViewport() {
        return viewport;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
