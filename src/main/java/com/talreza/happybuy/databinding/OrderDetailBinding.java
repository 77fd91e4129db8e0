/*
 * Exposes the list and the order, price, freight, consignee and payment text views of
 * R.layout.activity_order_details as final fields. A subclass sets these fields once by calling
 * the protected constructor with the views it located. Instances come from the inflate overloads,
 * which inflate a new tree, or from bind, which wraps an existing one. Each overload without a
 * component argument delegates with DataBindingUtil.getDefaultComponent(). No bindable variables
 * are declared, so this class never writes text or adapters to these views itself.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textActuallyPaidMoney;

  @NonNull
  public final TextView textConsignee;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textOrderState;

  @NonNull
  public final TextView textPaymentWay;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textSum;

  @NonNull
  public final TextView textUserState;

  @NonNull
  public final View toolbar;

  /**
   * The views are stored exactly as passed. The argument order must match the parameter order,
   * because nine consecutive parameters share the TextView type and a swapped pair would still
   * compile and quietly bind the wrong view.
   */
  protected OrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView textActuallyPaidMoney,
      TextView textConsignee, TextView textFreight, TextView textOrderState,
      TextView textPaymentWay, TextView textPrice, TextView textShopName, TextView textSum,
      TextView textUserState, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textActuallyPaidMoney = textActuallyPaidMoney;
    this.textConsignee = textConsignee;
    this.textFreight = textFreight;
    this.textOrderState = textOrderState;
    this.textPaymentWay = textPaymentWay;
    this.textPrice = textPrice;
    this.textShopName = textShopName;
    this.textSum = textSum;
    this.textUserState = textUserState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a root with attachToRoot true returns the binding after its tree is already a child
    // of that root.
    return (OrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the returned tree is detached and carries no layout
    // params from a parent.
    return (OrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static OrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_order_details instead of creating a new tree.
    return (OrderDetailBinding)bind(component, view, R.layout.activity_order_details);
  }
}
