/*
 * Exposes the views of the activity_vouchers layout, a list with its swipe-to-refresh wrapper, two
 * text views and the toolbar, together with one bindable string for vouchers. The abstract setter
 * leaves it to a subclass to store the string and push it into the views, while the getter returns
 * the protected field directly. Instances come from the inflate overloads, which build the layout,
 * or from bind, which wraps an existing root; overloads lacking a DataBindingComponent use the
 * default one.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class VouchersBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @Bindable
  protected String mVouchers;
  @NonNull
  public final TextView textVoucherZone;
  @NonNull
  public final TextView textVouchers;
  @NonNull
  public final View toolbar;
  /**
   * _localFieldCount goes to the base class as the number of observable fields to track, and the
   * views are stored exactly as the subclass found them.
   */
  protected VouchersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView textVoucherZone,
      TextView textVouchers, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textVoucherZone = textVoucherZone;
    this.textVouchers = textVouchers;
    this.toolbar = toolbar;
  }
  /**
   * A subclass must store the value and refresh the views that use it.
   */
  public abstract void setVouchers(@Nullable String vouchers);
  @Nullable
  public String getVouchers() {
    return mVouchers;
  }
  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root, if given, only supplies layout parameters and the tree stays
    // detached.
    return DataBindingUtil.<VouchersBinding>inflate(inflater, R.layout.activity_vouchers, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent means no parent layout parameters are applied to the returned root.
    return DataBindingUtil.<VouchersBinding>inflate(inflater, R.layout.activity_vouchers, null, false, bindingComponent);
  }
  public static VouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static VouchersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of an activity_vouchers tree; a view from another layout fails the cast.
    return (VouchersBinding)bind(bindingComponent, view, R.layout.activity_vouchers);
  }
}
