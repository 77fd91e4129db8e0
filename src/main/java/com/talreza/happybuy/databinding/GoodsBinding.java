/*
 * Gives typed access to the views of the activity_goods layout and holds one bindable flag,
 * mIsNoData. The views are a toolbar, the text views textDefault, textPrice and textAt, up and
 * down images beside the last two, and a recycler inside a swipe-to-refresh container.
 * GoodsBindingImpl implements the abstract setIsNoData by showing or hiding an extra text view.
 * The inflate overloads create the binding together with its tree through DataBindingUtil, and the
 * bind overloads wrap a tree that already exists. When no DataBindingComponent is given, the
 * default one is used.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class GoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDownAt;

  @NonNull
  public final ImageView imageDownPrice;

  @NonNull
  public final ImageView imageUpAt;

  @NonNull
  public final ImageView imageUpPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAt;

  @NonNull
  public final TextView textDefault;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final View toolbar;

  /**
   * Defaults to false and is written only by setIsNoData, and getIsNoData returns it as stored.
   */
  @Bindable
  protected boolean mIsNoData;

  /**
   * The argument order must match the casts in GoodsBindingImpl, which passes mapped slots 9, 6,
   * 8, 5, 11, 10, 7, 3, 4 and 2 in this order. Four images and three text views share types, so a
   * swapped pair would still compile but store the wrong views.
   */
  protected GoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageDownAt, ImageView imageDownPrice, ImageView imageUpAt,
      ImageView imageUpPrice, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView textAt,
      TextView textDefault, TextView textPrice, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownAt = imageDownAt;
    this.imageDownPrice = imageDownPrice;
    this.imageUpAt = imageUpAt;
    this.imageUpPrice = imageUpPrice;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textAt = textAt;
    this.textDefault = textDefault;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
  }

  public abstract void setIsNoData(boolean IsNoData);

  public boolean getIsNoData() {
    return mIsNoData;
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds for the inflated tree.
    return DataBindingUtil.<GoodsBinding>inflate(inflater, R.layout.activity_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent is passed, so the returned root view is detached and has no parent layout
    // parameters.
    return DataBindingUtil.<GoodsBinding>inflate(inflater, R.layout.activity_goods, null, false, bindingComponent);
  }

  public static GoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires a view tree inflated from activity_goods.
    return (GoodsBinding)bind(bindingComponent, view, R.layout.activity_goods);
  }
}
