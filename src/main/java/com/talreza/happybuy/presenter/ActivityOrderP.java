/*
 * Binds a Viewport to the base Presenter and adds no requests or state of its own.
 */
package com.talreza.happybuy.presenter;

public class ActivityOrderP extends Presenter {
    public ActivityOrderP(Viewport viewport) {
        super(viewport);
    }
}
