/*
 * Holds typed references to the views of the activity_store layout and a bindable String mSearch.
 * The views are an EditText, an ImageView, a RecyclerView, a SwipeRefreshLayout, three TextViews
 * and two plain Views. The inflate overloads all end in DataBindingUtil.inflate on
 * R.layout.activity_store, filling in the default component or a detached parent where those
 * arguments are missing. bind wraps an already inflated tree. setSearch is abstract; the subclass
 * uses it to keep mSearch and the editSearch text in step in both directions.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class StoreBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mSearch;
  // views
  @NonNull
  public final EditText editSearch;
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView textAutotrophy;
  @NonNull
  public final TextView textSearch;
  @NonNull
  public final TextView textWashCustomer;
  @NonNull
  public final View viewAutotrophy;
  @NonNull
  public final View viewWashCustomer;

  /**
   * The views must be passed in this order, since each one is assigned once to the field of the
   * same name.
   */
  protected StoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imageBack, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView textAutotrophy, TextView textSearch,
      TextView textWashCustomer, View viewAutotrophy, View viewWashCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textAutotrophy = textAutotrophy;
    this.textSearch = textSearch;
    this.textWashCustomer = textWashCustomer;
    this.viewAutotrophy = viewAutotrophy;
    this.viewWashCustomer = viewWashCustomer;
  }

  /**
   * Abstract so the implementation can mark dirty state and request a rebind besides storing the
   * string.
   */
  public abstract void setSearch(@Nullable String Search);

  @Nullable
  public String getSearch() {
    // Returns whatever was last stored, including null.
    return mSearch;
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return DataBindingUtil.<StoreBinding>inflate(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached root view.
    return DataBindingUtil.<StoreBinding>inflate(inflater, R.layout.activity_store, null, false, component);
  }

  public static StoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view tree came from activity_store.
    return (StoreBinding)bind(component, view, R.layout.activity_store);
  }
}
