/*
 * Holds the seven TextViews and the plain toolbar View of the activity_setting layout, plus a
 * bindable String mPhone. The static inflate overloads all resolve to DataBindingUtil.inflate on
 * R.layout.activity_setting. Overloads that leave arguments out use the default component or a
 * detached inflation, and bind attaches to an existing view tree. setPhone is abstract so an
 * implementation can record the change and request a rebind. getPhone returns the stored value
 * unchanged, which may be null.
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

public abstract class SettingBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mPhone;
  // views
  @NonNull
  public final TextView textBindingPhone;
  @NonNull
  public final TextView textChangePassword;
  @NonNull
  public final TextView textInRegardTo;
  @NonNull
  public final TextView textLogout;
  @NonNull
  public final TextView textPersonalInformation;
  @NonNull
  public final TextView textRealNameAuthentication;
  @NonNull
  public final TextView textShippingAddress;
  @NonNull
  public final View toolbar;

  /**
   * Each view parameter is stored once in the final field of the same name, so callers must pass
   * them in exactly this order.
   */
  protected SettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textBindingPhone, TextView textChangePassword,
      TextView textInRegardTo, TextView textLogout, TextView textPersonalInformation,
      TextView textRealNameAuthentication, TextView textShippingAddress, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBindingPhone = textBindingPhone;
    this.textChangePassword = textChangePassword;
    this.textInRegardTo = textInRegardTo;
    this.textLogout = textLogout;
    this.textPersonalInformation = textPersonalInformation;
    this.textRealNameAuthentication = textRealNameAuthentication;
    this.textShippingAddress = textShippingAddress;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, matching the nullable field it sets.
   */
  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the view is not added to root; root then only provides layout
    // parameters.
    return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, returning a detached root view.
    return DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view tree inflated from activity_setting.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
