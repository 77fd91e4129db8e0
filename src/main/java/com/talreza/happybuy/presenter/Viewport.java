/*
 * Empty marker interface; presenter view interfaces extend it to meet Presenter's type bound.
 */
package com.talreza.happybuy.presenter;

public interface Viewport {
}
