/*
 * Gives typed access to the views of the activity_collection layout and holds two bindable values,
 * an int edit mode and a boolean select-all flag. The views are a select-all check box, a delete
 * text, a toolbar, a swipe-to-refresh container and a recycler. A subclass must supply both
 * setters, and the getters here only return the stored fields. The inflate overloads build the
 * view tree and its binding together through DataBindingUtil, while the bind overloads attach a
 * binding to a tree that is already inflated. Any overload without a DataBindingComponent passes
 * the default one.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class CollectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View view;

  /**
   * Held as an int rather than a boolean, and it reads 0 until setIsEdit stores a value.
   */
  @Bindable
  protected int mIsEdit;

  @Bindable
  protected boolean mCheckAll;

  /**
   * Only the view references are stored here, so the bindable fields start at 0 and false.
   */
  protected CollectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAll, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView textDelete, View toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textDelete = textDelete;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new edit mode reaches the views.
   */
  public abstract void setIsEdit(int IsEdit);

  public int getIsEdit() {
    return mIsEdit;
  }

  public abstract void setCheckAll(boolean CheckAll);

  public boolean getCheckAll() {
    return mCheckAll;
  }

  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view, as LayoutInflater does.
    return DataBindingUtil.<CollectionBinding>inflate(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view with no parent layout
    // parameters.
    return DataBindingUtil.<CollectionBinding>inflate(inflater, R.layout.activity_collection, null, false, bindingComponent);
  }

  public static CollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CollectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a tree inflated from activity_collection, because the layout id
    // picks the binding class that is built.
    return (CollectionBinding)bind(bindingComponent, view, R.layout.activity_collection);
  }
}
