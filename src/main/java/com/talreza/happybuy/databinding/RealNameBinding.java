/*
 * Exposes the three input fields, the commit text and the toolbar of
 * R.layout.activity_real_name_authentication, together with four bindable values: name, phone,
 * identity card and a focusability flag. The getters return the protected fields directly. The
 * setters are abstract, so the subclass that implements them decides how a value reaches the
 * views. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * wraps an existing tree. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RealNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editIdentityCardNumber;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final TextView textCommit;

  @NonNull
  public final View toolbar;

  @Bindable
  protected String mIdentityCard;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing a null result of
   * getIsFocusable() into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFocusable;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  /**
   * Stores the views as passed. Three EditText parameters sit side by side, so a swapped argument
   * would still compile.
   */
  protected RealNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editIdentityCardNumber, EditText editPhone,
      EditText editRealName, TextView textCommit, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIdentityCardNumber = editIdentityCardNumber;
    this.editPhone = editPhone;
    this.editRealName = editRealName;
    this.textCommit = textCommit;
    this.toolbar = toolbar;
  }

  /**
   * The values are null until the matching setter runs, since these fields have no initializer.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @Nullable
  public String getIdentityCard() {
    return mIdentityCard;
  }

  public abstract void setIdentityCard(@Nullable String IdentityCard);

  @Nullable
  public Boolean getIsFocusable() {
    return mIsFocusable;
  }

  public abstract void setIsFocusable(@Nullable Boolean IsFocusable);

  public abstract void setName(@Nullable String Name);

  public abstract void setPhone(@Nullable String Phone);

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RealNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the tree is returned detached, and the caller must
    // add it to a parent.
    return (RealNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  public static RealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RealNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RealNameBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
