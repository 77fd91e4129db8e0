/*
 * Wraps the activity_web layout and exposes its toolbar and WebView as final fields, with no
 * bindable variables. Callers obtain it by inflating the layout or by binding an already inflated
 * root, and overloads without a DataBindingComponent pass the library default.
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

import com.talreza.happybuy.R;

public abstract class WebBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View toolbar;
  @NonNull
  public final WebView webView;
  /**
   * Stores the two views a subclass located in the inflated tree.
   */
  protected WebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the tree joins root; otherwise root only supplies layout
    // parameters, when not null.
    return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree with no parent layout parameters, for the caller to place.
    return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.activity_web, null, false, bindingComponent);
  }
  public static WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static WebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_web tree, or the cast to WebBinding fails.
    return (WebBinding)bind(bindingComponent, view, R.layout.activity_web);
  }
}
