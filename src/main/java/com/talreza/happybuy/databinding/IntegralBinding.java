/*
 * Gives typed access to the activity_integral layout: a toolbar, the text views textIntegral,
 * textIntegralPrefecture and textIntegralTransfer, and a recycler inside a swipe-to-refresh
 * container. One bindable String, mIntegral, is written by a subclass through the abstract
 * setIntegral and read back unchanged by getIntegral. The inflate overloads create the tree and
 * its binding together through DataBindingUtil, while bind wraps an existing tree. Overloads
 * lacking a DataBindingComponent use the default one.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class IntegralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textIntegralPrefecture;

  @NonNull
  public final TextView textIntegralTransfer;

  @NonNull
  public final View toolbar;

  /**
   * Held as a String, not a number. It is null until setIntegral stores a value, and null is
   * accepted.
   */
  @Bindable
  protected String mIntegral;

  /**
   * Three arguments share the TextView type, so a subclass that swapped them would compile yet
   * store the wrong views.
   */
  protected IntegralBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      TextView textIntegral, TextView textIntegralPrefecture, TextView textIntegralTransfer,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textIntegral = textIntegral;
    this.textIntegralPrefecture = textIntegralPrefecture;
    this.textIntegralTransfer = textIntegralTransfer;
    this.toolbar = toolbar;
  }

  public abstract void setIntegral(@Nullable String Integral);

  @Nullable
  public String getIntegral() {
    return mIntegral;
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return DataBindingUtil.<IntegralBinding>inflate(inflater, R.layout.activity_integral, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the returned view is detached.
    return DataBindingUtil.<IntegralBinding>inflate(inflater, R.layout.activity_integral, null, false, bindingComponent);
  }

  public static IntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntegralBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires a tree inflated from activity_integral.
    return (IntegralBinding)bind(bindingComponent, view, R.layout.activity_integral);
  }
}
