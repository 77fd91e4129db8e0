/*
 * Gives typed access to the toolbar and two text views of the activity_in_regard_to layout. It
 * also declares two nullable String values, version and contact service, that are set through
 * abstract setters. The getters only return what a subclass setter stored, and both values start
 * as null. The inflate overloads build the view tree and its binding together, and bind wraps a
 * tree already inflated from the same layout. Overloads without a DataBindingComponent use the
 * default one.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class InRegardToBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContactService;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final View toolbar;

  /**
   * Null until setVersion runs, and it may stay null because the setter accepts null.
   */
  @Bindable
  protected String mVersion;

  @Bindable
  protected String mContactService;

  /**
   * textContactService and textVersion share the TextView type, so swapping them here would
   * compile yet store the wrong views.
   */
  protected InRegardToBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textContactService, TextView textVersion, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContactService = textContactService;
    this.textVersion = textVersion;
    this.toolbar = toolbar;
  }

  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  public abstract void setContactService(@Nullable String ContactService);

  @Nullable
  public String getContactService() {
    return mContactService;
  }

  @NonNull
  public static InRegardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InRegardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root receives the new view only when attachToRoot is true; otherwise it only informs the
    // layout parameters.
    return DataBindingUtil.<InRegardToBinding>inflate(inflater, R.layout.activity_in_regard_to, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InRegardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InRegardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root view comes back detached.
    return DataBindingUtil.<InRegardToBinding>inflate(inflater, R.layout.activity_in_regard_to, null, false, bindingComponent);
  }

  public static InRegardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InRegardToBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires a tree inflated from activity_in_regard_to.
    return (InRegardToBinding)bind(bindingComponent, view, R.layout.activity_in_regard_to);
  }
}
