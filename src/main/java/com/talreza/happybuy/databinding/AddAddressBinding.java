/*
 * Holds the views of the activity_add_address layout (four EditTexts and a toolbar view) together
 * with four bindable strings: consignee, phone, Sare and detailed address. Callers get an instance
 * only through the static inflate or bind methods, which all pass the activity_add_address layout
 * id to DataBindingUtil; the shorter overloads fill in the default binding component. The strings
 * change only through the abstract setters, so a subclass decides how a new value reaches the
 * views, while the getters return whatever was last stored.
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

import com.talreza.happybuy.R;

public abstract class AddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText editConsignee;

  @NonNull
  public final EditText editDetailedAddress;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSare;

  @NonNull
  public final View toolbar;

  /**
   * These backing values are null until a setter runs, and the getters below return them exactly
   * as stored.
   */
  @Bindable
  protected String mConsignee;

  @Bindable
  protected String mDetailedAddress;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mSare;

  /**
   * The view arguments arrive already located in the inflated layout. The base class sizes its
   * table of observed fields from _localFieldCount.
   */
  protected AddAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editConsignee, EditText editDetailedAddress, EditText editPhone, EditText editSare,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConsignee = editConsignee;
    this.editDetailedAddress = editDetailedAddress;
    this.editPhone = editPhone;
    this.editSare = editSare;
    this.toolbar = toolbar;
  }

  public abstract void setConsignee(@Nullable String Consignee);

  @Nullable
  public String getConsignee() {
    return mConsignee;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setSare(@Nullable String Sare);

  @Nullable
  public String getSare() {
    return mSare;
  }

  public abstract void setDetailedAddress(@Nullable String DetailedAddress);

  @Nullable
  public String getDetailedAddress() {
    return mDetailedAddress;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and builds the matching binding, which is returned typed
    // as this class. With a non-null root and attachToRoot false, root only supplies layout
    // parameters.
    return DataBindingUtil.<AddAddressBinding>inflate(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached root view that has no parent layout
    // parameters.
    return DataBindingUtil.<AddAddressBinding>inflate(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static AddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_add_address instead of inflating a new one.
    return (AddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
