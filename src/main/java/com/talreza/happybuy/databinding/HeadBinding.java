/*
 * Gives typed access to the views of the fragment_head layout: a top image, a plate recycler, and
 * two text views named for classification and search. It declares no bindable variables, so the
 * binding only locates views and all content is set on them directly. The inflate overloads create
 * the tree and binding together, and the bind overloads wrap an existing tree. Both go through
 * DataBindingUtil and use the default DataBindingComponent when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class HeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView recyclerPlate;

  @NonNull
  public final TextView textClassification;

  @NonNull
  public final TextView textSearch;

  /**
   * Stores only the four view references, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected HeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageTop, RecyclerView recyclerPlate,
      TextView textClassification, TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.recyclerPlate = recyclerPlate;
    this.textClassification = textClassification;
    this.textSearch = textSearch;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from it.
    return DataBindingUtil.<HeadBinding>inflate(inflater, R.layout.fragment_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the returned view is not attached and gets no layout parameters from a
    // parent.
    return DataBindingUtil.<HeadBinding>inflate(inflater, R.layout.fragment_head, null, false, bindingComponent);
  }

  public static HeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a tree inflated from fragment_head.
    return (HeadBinding)bind(bindingComponent, view, R.layout.fragment_head);
  }
}
