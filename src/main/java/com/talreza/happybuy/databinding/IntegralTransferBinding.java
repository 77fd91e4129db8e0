/*
 * Gives typed access to the activity_integral_transfer layout: an edit field for the other party's
 * user name, a zone text view and a toolbar. It declares no bindable variables, so the entered
 * name is read, and the zone text filled, directly on these views. The inflate overloads build the
 * tree and its binding through DataBindingUtil, and bind wraps an already inflated tree. Any
 * overload without a DataBindingComponent passes the default one.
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

public abstract class IntegralTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText editOtherPartyUserName;

  @NonNull
  public final TextView textBelongsToZone;

  @NonNull
  public final View toolbar;

  /**
   * Stores only the three views. The EditText keeps its own type, so its text can be read without
   * a cast.
   */
  protected IntegralTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editOtherPartyUserName, TextView textBelongsToZone,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOtherPartyUserName = editOtherPartyUserName;
    this.textBelongsToZone = textBelongsToZone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static IntegralTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether root receives the new view or only lends its layout parameters.
    return DataBindingUtil.<IntegralTransferBinding>inflate(inflater, R.layout.activity_integral_transfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntegralTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view comes back unattached.
    return DataBindingUtil.<IntegralTransferBinding>inflate(inflater, R.layout.activity_integral_transfer, null, false, bindingComponent);
  }

  public static IntegralTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntegralTransferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a tree inflated from activity_integral_transfer.
    return (IntegralTransferBinding)bind(bindingComponent, view, R.layout.activity_integral_transfer);
  }
}
