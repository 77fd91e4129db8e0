/*
 * Holds the views of the activity_at_convert layout (an EditText, several TextViews and a toolbar
 * view) plus one bindable string, mAt. The static inflate and bind methods all pass that layout id
 * to DataBindingUtil; the shorter overloads supply the default component or a detached root. The
 * string changes only through the abstract setAt, which leaves a subclass to decide how the value
 * reaches the views, and getAt returns whatever was last stored.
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

public abstract class AtConvertBinding extends ViewDataBinding {
  @NonNull
  public final EditText editChangeNumber;

  @NonNull
  public final TextView myAt;

  @NonNull
  public final TextView textAtForMatlers;

  @NonNull
  public final TextView textChangeRules;

  @NonNull
  public final TextView textConfirmChange;

  @NonNull
  public final TextView textFreeze;

  @NonNull
  public final TextView textUsable;

  @NonNull
  public final View toolbar;

  /**
   * This field is null until setAt runs, and getAt returns it as stored.
   */
  @Bindable
  protected String mAt;

  /**
   * Receives views already found in the inflated layout. The base class keeps _localFieldCount
   * slots for observed fields.
   */
  protected AtConvertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editChangeNumber, TextView myAt, TextView textAtForMatlers, TextView textChangeRules,
      TextView textConfirmChange, TextView textFreeze, TextView textUsable, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editChangeNumber = editChangeNumber;
    this.myAt = myAt;
    this.textAtForMatlers = textAtForMatlers;
    this.textChangeRules = textChangeRules;
    this.textConfirmChange = textConfirmChange;
    this.textFreeze = textFreeze;
    this.textUsable = textUsable;
    this.toolbar = toolbar;
  }

  public abstract void setAt(@Nullable String At);

  @Nullable
  public String getAt() {
    return mAt;
  }

  @NonNull
  public static AtConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates activity_at_convert and creates the matching binding, which is
    // returned typed as this class.
    return DataBindingUtil.<AtConvertBinding>inflate(inflater, R.layout.activity_at_convert, root, attachToRoot, component);
  }

  @NonNull
  public static AtConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached root view.
    return DataBindingUtil.<AtConvertBinding>inflate(inflater, R.layout.activity_at_convert, null, false, component);
  }

  public static AtConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AtConvertBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from activity_at_convert rather than creating a new one.
    return (AtConvertBinding)bind(component, view, R.layout.activity_at_convert);
  }
}
