/*
 * Binds the views of the fragment_my layout to two flags, a sign-in state and a display switch.
 * The class keeps fifteen view references and the two backing fields, and the abstract setters
 * leave storing and rebinding to a subclass. Every static inflate and bind overload resolves to
 * R.layout.fragment_my and casts the result to this type. When no component is passed, they use
 * DataBindingUtil's default component.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class MyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBanner;

  /**
   * This field is typed as a TextView, not an ImageView, so callers must treat it as text.
   */
  @NonNull
  public final TextView imageHappyBuyATrule;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final RecyclerView recyclerModule;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAfterSale;

  @NonNull
  public final TextView textMyOrder;

  @NonNull
  public final TextView textOligation;

  @NonNull
  public final TextView textParticipationInProfit;

  @NonNull
  public final TextView textRealName;

  @NonNull
  public final TextView textRemainToBeEvaluated;

  @NonNull
  public final TextView textShipped;

  @NonNull
  public final TextView textSignin;

  @NonNull
  public final TextView textToSendGoods;

  /**
   * Backs getIsSignit. The subclass setter stores here before scheduling a rebind, so the getter
   * returns the last value set even before the views update.
   */
  @Bindable
  protected boolean mIsSignit;

  @Bindable
  protected boolean mDisplay;

  /**
   * Each view parameter is stored once into a final field. The subclass supplies the views in this
   * order, so adding a view means changing both this signature and the subclass call.
   */
  protected MyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBanner, TextView imageHappyBuyATrule, ImageView imageHead, ImageView imageSetting,
      RecyclerView recyclerModule, TextView textAccount, TextView textAfterSale, TextView textMyOrder,
      TextView textOligation, TextView textParticipationInProfit, TextView textRealName,
      TextView textRemainToBeEvaluated, TextView textShipped, TextView textSignin,
      TextView textToSendGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.imageHappyBuyATrule = imageHappyBuyATrule;
    this.imageHead = imageHead;
    this.imageSetting = imageSetting;
    this.recyclerModule = recyclerModule;
    this.textAccount = textAccount;
    this.textAfterSale = textAfterSale;
    this.textMyOrder = textMyOrder;
    this.textOligation = textOligation;
    this.textParticipationInProfit = textParticipationInProfit;
    this.textRealName = textRealName;
    this.textRemainToBeEvaluated = textRemainToBeEvaluated;
    this.textShipped = textShipped;
    this.textSignin = textSignin;
    this.textToSendGoods = textToSendGoods;
  }

  public abstract void setIsSignit(boolean isSignit);

  public boolean getIsSignit() {
    return mIsSignit;
  }

  public abstract void setDisplay(boolean display);

  public boolean getDisplay() {
    return mDisplay;
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is also added to root.
    return (MyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This inflates without a parent, so the caller must add getRoot() to a container itself.
    return (MyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my, null, false, bindingComponent);
  }

  public static MyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_my layout for the cast to hold.
    return (MyBinding)bind(bindingComponent, view, R.layout.fragment_my);
  }
}
