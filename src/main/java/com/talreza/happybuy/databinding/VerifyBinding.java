/*
 * Gives typed access to the phone verification screen built from activity_verify_phone: two edit
 * fields for the phone number and the code, two text views, and the toolbar. It has no bindable
 * variables, so it only hands out view references. An instance comes from inflating the layout
 * afresh or from binding to a view already inflated from it, and overloads without a
 * DataBindingComponent fall back to the library default.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class VerifyBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final EditText editPhone;
  @NonNull
  public final EditText editVerificationCode;
  @NonNull
  public final TextView textBinding;
  @NonNull
  public final TextView textGetCode;
  @NonNull
  public final View toolbar;
  protected VerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editPhone, EditText editVerificationCode, TextView textBinding, TextView textGetCode,
      View toolbar) {
    // The view arguments must already be found in the inflated tree by a subclass; this
    // constructor only stores them in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.textBinding = textBinding;
    this.textGetCode = textGetCode;
    this.toolbar = toolbar;
  }
  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root; with false, root, if not null, only lends its
    // layout parameters.
    return DataBindingUtil.<VerifyBinding>inflate(inflater, R.layout.activity_verify_phone, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Leaves the new view without a parent, so the caller must add it to a container itself.
    return DataBindingUtil.<VerifyBinding>inflate(inflater, R.layout.activity_verify_phone, null, false, bindingComponent);
  }
  public static VerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static VerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Works only on the root of a tree inflated from activity_verify_phone; any other view makes
    // the cast fail.
    return (VerifyBinding)bind(bindingComponent, view, R.layout.activity_verify_phone);
  }
}
