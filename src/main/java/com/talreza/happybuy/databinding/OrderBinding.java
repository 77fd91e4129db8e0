/*
 * Holds typed references to the tab strip, toolbar and pager of R.layout.activity_order, and
 * builds them either by inflating that layout or by wrapping a view that is already inflated. Each
 * inflate and bind overload that takes no component passes DataBindingUtil.getDefaultComponent()
 * to its sibling, so only the overloads that take a component reach DataBindingUtil or the
 * inherited bind. The class declares no bindable variables, so it only exposes the views and never
 * writes to them.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreza.happybuy.R;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as a plain View, so a caller must cast it to use any toolbar-specific method.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected OrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, View toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is null and attachToRoot is false, so the tree comes back detached and gets no
    // layout params from a parent.
    return (OrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order, null, false, component);
  }

  public static OrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (OrderBinding)bind(component, view, R.layout.activity_order);
  }
}
