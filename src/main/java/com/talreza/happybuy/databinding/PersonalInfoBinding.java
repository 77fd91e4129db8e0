/*
 * Declares the views of R.layout.activity_personal_info and six bindable values: address, date of
 * birth, education, portrait URL, sex and Wechat. The values live in protected m-fields, which the
 * getters return directly. The setters are abstract, so a subclass such as PersonalInfoBindingImpl
 * records each change, notifies listeners and schedules a rebind. The inflate and bind overloads
 * build an instance from a new or an existing view tree, and the overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class PersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxMan;

  @NonNull
  public final CheckBox checkboxWoman;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDateOfbirth;

  @NonNull
  public final EditText editDegreeEducation;

  @NonNull
  public final EditText editWechat;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final TextView textPersonalInformation;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final View toolbar;

  /**
   * The bindable fields are protected so the subclass setters can assign them before flagging a
   * rebind; assigning them directly skips both the notification and the rebind.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected String mDateOfbirth;

  @Bindable
  protected String mDegreeEducation;

  @Bindable
  protected String mPortraitUrl;

  /**
   * In PersonalInfoBindingImpl, 1 checks checkboxMan and 2 checks checkboxWoman; any other value,
   * including the default 0, leaves both unchecked.
   */
  @Bindable
  protected int mSex;

  @Bindable
  protected String mWechat;

  /**
   * The checkbox, text and image arguments are kept as passed; PersonalInfoBindingImpl supplies
   * them from slots of its mapped view array.
   */
  protected PersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxMan, CheckBox checkboxWoman, EditText editAddress,
      EditText editDateOfbirth, EditText editDegreeEducation, EditText editWechat,
      ImageView imagePortrait, TextView textPersonalInformation, TextView textSex, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxMan = checkboxMan;
    this.checkboxWoman = checkboxWoman;
    this.editAddress = editAddress;
    this.editDateOfbirth = editDateOfbirth;
    this.editDegreeEducation = editDegreeEducation;
    this.editWechat = editWechat;
    this.imagePortrait = imagePortrait;
    this.textPersonalInformation = textPersonalInformation;
    this.textSex = textSex;
    this.toolbar = toolbar;
  }

  public abstract void setAddress(@Nullable String Address);

  /**
   * The getters only read the stored value and never query the views. An edit typed into a field
   * shows here only after an inverse listener has called the matching setter.
   */
  @Nullable
  public String getPortraitUrl() {
    return mPortraitUrl;
  }

  public abstract void setDateOfbirth(@Nullable String DateOfbirth);

  public abstract void setDegreeEducation(@Nullable String DegreeEducation);

  public abstract void setPortraitUrl(@Nullable String PortraitUrl);

  public int getSex() {
    return mSex;
  }

  public abstract void setSex(int Sex);

  @Nullable
  public String getDateOfbirth() {
    return mDateOfbirth;
  }

  @Nullable
  public String getDegreeEducation() {
    return mDegreeEducation;
  }

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @Nullable
  public String getWechat() {
    return mWechat;
  }

  public abstract void setWechat(@Nullable String Wechat);

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is null, so the tree comes back detached and without layout params from a parent.
    return (PersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static PersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
