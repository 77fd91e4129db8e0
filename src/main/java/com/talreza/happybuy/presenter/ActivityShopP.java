/*
 * Presenter that only passes a view and an initial data object to its base class.
 */
package com.talreza.happybuy.presenter;

public class ActivityShopP extends Presenter {

    public ActivityShopP(Viewport viewport, Object data) {
        super(viewport, data);
    }
}
