/*
 * Exposes the views of the fragment_shopping_cart layout: two image views, a title text view and a
 * WebView. Every inflate and bind method here uses that layout id. It declares no bindable
 * variables and only hands out view references. Instances come from inflating the layout or from
 * binding a root already inflated from it, with the library's default DataBindingComponent used
 * when none is passed.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class WebFragmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;
  @NonNull
  public final ImageView imageUpdate;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final WebView webView;
  /**
   * The four views must already be found by a subclass; this constructor only passes
   * _localFieldCount to the base class and stores the views.
   */
  protected WebFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeft, ImageView imageUpdate, TextView textTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageUpdate = imageUpdate;
    this.textTitle = textTitle;
    this.webView = webView;
  }
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the tree is added to root; when false, root only lends layout
    // parameters.
    return DataBindingUtil.<WebFragmentBinding>inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view gets no parent layout parameters and stays detached.
    return DataBindingUtil.<WebFragmentBinding>inflate(inflater, R.layout.fragment_shopping_cart, null, false, bindingComponent);
  }
  public static WebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static WebFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Requires the root of a fragment_shopping_cart tree; a view from any other layout fails the
    // cast.
    return (WebFragmentBinding)bind(bindingComponent, view, R.layout.fragment_shopping_cart);
  }
}
