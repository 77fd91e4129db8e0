/*
 * Holds typed references to the views of the activity_user_info layout, plus two bindable strings,
 * a portrait URL and a nickname, that feed those views. Callers get an instance from an inflate
 * method, which builds the layout, or from bind, which attaches to a view already inflated from
 * that layout. Overloads without a DataBindingComponent pass the library's default component on.
 * The setters are abstract, so a subclass decides how a new value reaches the views, while the
 * getters return the protected fields as last stored.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class UserInfoBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected String mPortraitUrl;
  @NonNull
  public final EditText editNickname;
  @NonNull
  public final ImageView imagePortrait;
  @NonNull
  public final TextView textSave;
  @NonNull
  public final View toolbar;
  @Bindable
  protected String mNickname;
  /**
   * _localFieldCount tells the base class how many observable fields it must track; the four views
   * arrive already located by the subclass.
   */
  protected UserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editNickname, ImageView imagePortrait, TextView textSave, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.imagePortrait = imagePortrait;
    this.textSave = textSave;
    this.toolbar = toolbar;
  }
  public abstract void setPortraitUrl(@Nullable String PortraitUrl);
  @Nullable
  public String getPortraitUrl() {
    return mPortraitUrl;
  }
  public abstract void setNickname(@Nullable String Nickname);
  @Nullable
  public String getNickname() {
    return mNickname;
  }
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return DataBindingUtil.<UserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the new view detached, with no parent layout parameters, for
    // the caller to place.
    return DataBindingUtil.<UserInfoBinding>inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }
  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root inflated from activity_user_info, or the cast to this
    // type fails.
    return (UserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
