/*
 * Binds the views of the activity_my_invitation layout, a refreshable list plus two labels, to one
 * String value, code. The class keeps the view references and the mCode field behind getCode.
 * setCode is abstract, so a subclass decides how the value reaches the views. The inflate and bind
 * overloads all resolve to R.layout.activity_my_invitation and cast to this type, falling back to
 * DataBindingUtil's default component.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class MyInvitationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textClickCopy;

  @NonNull
  public final TextView textInvitation;

  /**
   * The toolbar is held as a plain View, so toolbar-specific calls need a cast to its concrete
   * class.
   */
  @NonNull
  public final View toolbar;

  /**
   * Backs getCode and may be null; nothing in this class writes it, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected String mCode;

  protected MyInvitationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      TextView textClickCopy, TextView textInvitation, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textClickCopy = textClickCopy;
    this.textInvitation = textInvitation;
    this.toolbar = toolbar;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  @NonNull
  public static MyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (MyInvitationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_invitation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return (MyInvitationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_invitation, null, false, bindingComponent);
  }

  public static MyInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyInvitationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_my_invitation layout for the cast to hold.
    return (MyInvitationBinding)bind(bindingComponent, view, R.layout.activity_my_invitation);
  }
}
