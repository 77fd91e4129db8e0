/*
 * Implements the login binding by turning the SMS-mode flag into hints, labels and a text color on
 * the login views. Setters and invalidateAll record what changed as bits in mDirtyFlags under the
 * object's lock, then call requestRebind. executeBindings later takes and clears those bits, and
 * writes the view properties only when the SMS bit or the full-refresh bit is set. The constructor
 * finds the views through mapBindings, hands them to LoginBinding, and ends with invalidateAll so
 * the first pass writes every bound property.
 */
package com.talreza.happybuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class LoginBindingImpl extends LoginBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.textLogin, 5);
    sViewsWithIds.put(R.id.textRegister, 6);
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  /**
   * Starting at -1, with every bit set, makes hasPendingBindings report true even before the
   * constructor's invalidateAll runs. Bit 0x1 marks isSms and 0x8 marks a full refresh.
   */
  private long mDirtyFlags = -1L;

  public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has seven slots, indices 0 to 6, which matches the largest slot index used here.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts put the slots into LoginBinding's parameter order: slot 5 is textLogin and slot
      // 4 is textLoginWay, so swapping them would hand each field the other view.
      super(bindingComponent, root, 0
          , (android.widget.EditText) bindings[1]
          , (android.widget.EditText) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[6]
          );
    // Clears the tags that were used to find the bound views. textForgetPassword gets the getCode
    // text as its tag instead: ActivityLogin puts it back when the code countdown ends.
    this.editAccount.setTag(null);
    this.editPassword.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textForgetPassword.setTag(this.textForgetPassword.getResources().getString(R.string.getCode));
    this.textLoginWay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, since bit 0x8 alone already makes executeBindings rewrite
        // every property.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // These ids must match the ones passed to notifyPropertyChanged, so BR.isSms pairs with setIsSms.
      // An unknown id changes nothing and returns false. A null for BR.isSms throws on unboxing.
      if (BR.isSms == variableId) {
        setIsSms((boolean) variable);
      }
      else if (BR.account == variableId) {
        setAccount((java.lang.String) variable);
      }
      else if (BR.password == variableId) {
        setPassword((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setIsSms(boolean IsSms) {
    this.mIsSms = IsSms;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and clear the bits,
      // so a change made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSms);
    super.requestRebind();
  }
  public void setAccount(@Nullable String Account) {
    this.mAccount = Account;
  }
  public void setPassword(@Nullable String Password) {
    this.mPassword = Password;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered (the local field count is 0), so any field change is
      // reported as not handled.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setter racing this pass marks the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSms = mIsSms;
    int textForgetPasswordAndroidColor = 0;
    java.lang.String textForgetPasswordAndroidStringGetCodeTextForgetPasswordAndroidStringForgetPassword = null;
    java.lang.String editPasswordAndroidStringHintPleaseEnterVerificationCodeEditPasswordAndroidStringHintEnterYourPIN = null;
    java.lang.String editAccountAndroidStringHintPleaseEnterYourMobilePhoneNumberEditAccountAndroidStringHintPleaseEnterTheAccountNumber = null;
    java.lang.String textLoginWayAndroidStringAccountLoginTextLoginWayAndroidStringSmsLogin = null;

    // Mask 0x9 covers isSms (0x1) and full refresh (0x8). Example: after setIsSms(true) the bits
    // are 0x1, and 0x1 & 0x9 is nonzero. So the hints become the phone-number and
    // verification-code prompts, the forget-password label shows getCode in holo_red_light, and
    // the login-way label offers account login.
    if ((dirtyFlags & 0x9L) != 0) {


        if (isSms) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }

// isSms ? @android:color/holo_red_light : @color/ff202020
        textForgetPasswordAndroidColor = isSms ? getColorFromResource(textForgetPassword, android.R.color.holo_red_light) : getColorFromResource(textForgetPassword, R.color.ff202020);
// isSms ? @string/getCode : @string/forgetPassword
        textForgetPasswordAndroidStringGetCodeTextForgetPasswordAndroidStringForgetPassword = (isSms) ? (textForgetPassword.getResources().getString(R.string.getCode)) : (textForgetPassword.getResources().getString(R.string.forgetPassword));
// isSms ? @string/pleaseEnterVerificationCode : @string/enterYourPIN
        editPasswordAndroidStringHintPleaseEnterVerificationCodeEditPasswordAndroidStringHintEnterYourPIN = isSms ? editPassword.getResources().getString(R.string.pleaseEnterVerificationCode) : editPassword.getResources().getString(R.string.enterYourPIN);
// isSms ? @string/pleaseEnterYourMobilePhoneNumber : @string/pleaseEnterTheAccountNumber
        editAccountAndroidStringHintPleaseEnterYourMobilePhoneNumberEditAccountAndroidStringHintPleaseEnterTheAccountNumber = isSms ? editAccount.getResources().getString(R.string.pleaseEnterYourMobilePhoneNumber) : editAccount.getResources().getString(R.string.pleaseEnterTheAccountNumber);
// isSms ? @string/accountLogin : @string/smsLogin
        textLoginWayAndroidStringAccountLoginTextLoginWayAndroidStringSmsLogin = isSms ? textLoginWay.getResources().getString(R.string.accountLogin) : textLoginWay.getResources().getString(R.string.smsLogin);
    }

    // The mask is repeated so the views are written only when the values above were computed;
    // otherwise the nulls and 0 left in the locals would overwrite them.
    if ((dirtyFlags & 0x9L) != 0) {
        this.editAccount.setHint(editAccountAndroidStringHintPleaseEnterYourMobilePhoneNumberEditAccountAndroidStringHintPleaseEnterTheAccountNumber);
        this.editPassword.setHint(editPasswordAndroidStringHintPleaseEnterVerificationCodeEditPasswordAndroidStringHintEnterYourPIN);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textForgetPassword, textForgetPasswordAndroidStringGetCodeTextForgetPasswordAndroidStringForgetPassword);
        this.textForgetPassword.setTextColor(textForgetPasswordAndroidColor);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textLoginWay, textLoginWayAndroidStringAccountLoginTextLoginWayAndroidStringSmsLogin);
    }
  }
}
