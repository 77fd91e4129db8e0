/*
 * Gives typed access to three RecyclerViews and a toolbar view from the activity_classification
 * layout. Instances come only from the static inflate and bind methods, which all pass that layout
 * id to DataBindingUtil. The short forms supply the default component and, when no parent is
 * given, a null parent with attachToRoot false. No bindable variables are declared, so the binding
 * holds only the view references set in the constructor.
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

import com.talreza.happybuy.R;

public abstract class ClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final RecyclerView recyclerKind;

  @NonNull
  public final RecyclerView recyclerRace;

  @NonNull
  public final View toolbar;

  /**
   * Stores the view references handed in. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ClassificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerClass, RecyclerView recyclerKind,
      RecyclerView recyclerRace, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerClass = recyclerClass;
    this.recyclerKind = recyclerKind;
    this.recyclerRace = recyclerRace;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return DataBindingUtil.<ClassificationBinding>inflate(inflater, R.layout.activity_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return DataBindingUtil.<ClassificationBinding>inflate(inflater, R.layout.activity_classification, null, false, component);
  }

  public static ClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClassificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to an existing activity_classification view and casts the returned binding to this
    // class.
    return (ClassificationBinding)bind(component, view, R.layout.activity_classification);
  }
}
