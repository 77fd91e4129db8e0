/*
 * Binds a Viewport to the base Presenter and adds no requests or state of its own.
 */
package com.talreza.happybuy.presenter;

public class ActivityIntegralTransferP extends Presenter {
    public ActivityIntegralTransferP(Viewport viewport) {
        super(viewport);
    }
}
