/*
 * Exposes typed references to the views of the activity_set_password layout: two EditText inputs,
 * three TextViews and a plain toolbar View. The layout has no bindable variables, so the binding
 * only holds views. The inflate overloads default the component to DataBindingUtil's default and,
 * when no parent is given, inflate a detached tree. bind wraps a view tree that already exists. A
 * subclass passes the looked-up views to the protected constructor, which stores each one once.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class SetPasswordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText editAffirmPassword;
  @NonNull
  public final EditText editPassword;
  @NonNull
  public final TextView textAffirm;
  @NonNull
  public final TextView textAffirmPassword;
  @NonNull
  public final TextView textPassword;
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields the parent should watch. The view
   * parameters must arrive in the declared order, because each is assigned to the field of the
   * same name.
   */
  protected SetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editAffirmPassword, EditText editPassword,
      TextView textAffirm, TextView textAffirmPassword, TextView textPassword, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAffirmPassword = editAffirmPassword;
    this.editPassword = editPassword;
    this.textAffirm = textAffirm;
    this.textAffirmPassword = textAffirmPassword;
    this.textPassword = textPassword;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<SetPasswordBinding>inflate(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a root view that is not attached anywhere.
    return DataBindingUtil.<SetPasswordBinding>inflate(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static SetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view tree inflated from activity_set_password.
    return (SetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
