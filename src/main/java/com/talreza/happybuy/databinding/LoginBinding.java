/*
 * Binds the views of the login layout to three values: an SMS-mode flag, an account and a
 * password. The class holds the six view references and the fields behind the getters. The
 * abstract setters leave storing values and scheduling view updates to a subclass. The static
 * inflate and bind methods all funnel into DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_login and cast the result, so callers get a typed binding from fresh inflation
 * or from an existing view tree.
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
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView textForgetPassword;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLoginWay;

  @NonNull
  public final TextView textRegister;

  @Bindable
  protected boolean mIsSms;

  @Bindable
  protected String mAccount;

  @Bindable
  protected String mPassword;

  protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editAccount, EditText editPassword, TextView textForgetPassword, TextView textLogin,
      TextView textLoginWay, TextView textRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.textForgetPassword = textForgetPassword;
    this.textLogin = textLogin;
    this.textLoginWay = textLoginWay;
    this.textRegister = textRegister;
  }

  public abstract void setIsSms(boolean isSms);

  public boolean getIsSms() {
    return mIsSms;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, this overload uses DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the layout's root is inflated unattached, so its layout_
    // attributes get no parent params until someone adds it to a parent.
    return (LoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_login layout, and the cast assumes the
   * binding found for that layout is a LoginBinding.
   */
  public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
