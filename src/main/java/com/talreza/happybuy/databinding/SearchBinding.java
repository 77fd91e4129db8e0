/*
 * Holds typed references to the views of the activity_search layout and one bindable boolean, and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. Each inflate overload ends in DataBindingUtil.inflate with R.layout.activity_search.
 * Overloads that omit arguments fill in the default component, or a null parent with attachToRoot
 * false. The concrete subclass receives the looked-up views through the protected constructor and
 * implements setIsRecord, which controls how the record-related views are shown.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class SearchBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected boolean mIsRecord;
  //views
  @NonNull
  public final EditText editSearch;
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final ImageView imageDelete;
  @NonNull
  public final RecyclerView recyclerHot;
  @NonNull
  public final RecyclerView recyclerRecord;
  @NonNull
  public final TextView textHotSearch;
  @NonNull
  public final TextView textRecord;
  @NonNull
  public final TextView textSearch;

  /**
   * The subclass passes views it has already looked up from the layout, and each final field is
   * assigned exactly once here; the parameter order must match the order the subclass passes them
   * in.
   */
  protected SearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imageBack, ImageView imageDelete, RecyclerView recyclerHot,
      RecyclerView recyclerRecord, TextView textHotSearch, TextView textRecord,
      TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.recyclerHot = recyclerHot;
    this.recyclerRecord = recyclerRecord;
    this.textHotSearch = textHotSearch;
    this.textRecord = textRecord;
    this.textSearch = textSearch;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind besides storing
   * the value.
   */
  public abstract void setIsRecord(boolean isRecord);

  public boolean getIsRecord() {
    return mIsRecord;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return DataBindingUtil.<SearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return DataBindingUtil.<SearchBinding>inflate(inflater, R.layout.activity_search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_search; bind looks up the binding for
    // that layout id.
    return (SearchBinding)bind(component, view, R.layout.activity_search);
  }
}
