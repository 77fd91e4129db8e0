/*
 * Drives three views of the fragment_my layout from two flags: isSignit picks the sign-in label
 * text, and display shows or hides the settings icon, the real-name label and the sign-in label.
 * The setters OR a bit into mDirtyFlags under the lock (0x1 for isSignit, 0x2 for display), notify
 * listeners and request a rebind. invalidateAll sets 0x4 to force both. executeBindings snapshots
 * and clears the bits, then updates only a group whose own bit or the full-refresh bit is set.
 */
package com.talreza.happybuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class MyBindingImpl extends MyBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.imageHead, 4);
    sViewsWithIds.put(R.id.textAccount, 5);
    sViewsWithIds.put(R.id.imageHappyBuyATrule, 6);
    sViewsWithIds.put(R.id.textParticipationInProfit, 7);
    sViewsWithIds.put(R.id.textMyOrder, 8);
    sViewsWithIds.put(R.id.textOligation, 9);
    sViewsWithIds.put(R.id.textToSendGoods, 10);
    sViewsWithIds.put(R.id.textShipped, 11);
    sViewsWithIds.put(R.id.textRemainToBeEvaluated, 12);
    sViewsWithIds.put(R.id.textAfterSale, 13);
    sViewsWithIds.put(R.id.recyclerModule, 14);
    sViewsWithIds.put(R.id.imageBanner, 15);
  }
  @NonNull
  private final android.support.v4.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public MyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has sixteen slots, indices 0 to 15.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private MyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[15]
          , (android.widget.TextView) bindings[6]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[2]
          , (android.support.v7.widget.RecyclerView) bindings[14]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[12]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[10]
          );
    this.imageSetting.setTag(null);
    this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Unlike the other bound views, textRealName keeps a tag: the noRealName string.
    this.textRealName.setTag(this.textRealName.getResources().getString(R.string.noRealName));
    this.textSignin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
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
      // BR.isSignit and BR.display pair with the notifyPropertyChanged calls in the setters. Any other id
      // returns false. A null throws on unboxing.
      if (BR.isSignit == variableId) {
        setIsSignit((boolean) variable);
      }
      else if (BR.display == variableId) {
        setDisplay((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setIsSignit(boolean IsSignit) {
    this.mIsSignit = IsSignit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSignit);
    super.requestRebind();
  }
  public void setDisplay(boolean Display) {
    this.mDisplay = Display;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.display);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The local field count is 0, so no observed field exists and every change returns false.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String textSigninAndroidStringSignedInTextSigninAndroidStringNoSignin = null;
    // Reading and zeroing the bits under the lock means a setter that runs during this pass marks
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSignit = mIsSignit;
    boolean display = mDisplay;
    int displayViewVISIBLEViewGONE = 0;
    int displayViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x5 is isSignit (0x1) or full refresh (0x4). A call to setDisplay alone (0x2) skips
    // this block and leaves the sign-in text as it was.
    if ((dirtyFlags & 0x5L) != 0) {


        if (isSignit) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }

// isSignit ? @string/signedIn : @string/noSignin
        textSigninAndroidStringSignedInTextSigninAndroidStringNoSignin = isSignit ? textSignin.getResources().getString(R.string.signedIn) : textSignin.getResources().getString(R.string.noSignin);
    }
    // Mask 0x6 is display (0x2) or full refresh (0x4). Example: setDisplay(false) gives GONE for
    // the settings icon and the real-name label, so they give up their space. The sign-in label
    // gets INVISIBLE instead, so it keeps its space, and setEnabled(false) stops it taking clicks.
    if ((dirtyFlags & 0x6L) != 0) {


        if (display) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }

// display ? View.VISIBLE : View.GONE
        displayViewVISIBLEViewGONE = ((display) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
// display ? View.VISIBLE : View.INVISIBLE
        displayViewVISIBLEViewINVISIBLE = ((display) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // This uses the same mask as above so the views are written only when the values were
    // computed. The 0 defaults equal View.VISIBLE and would show views that should be hidden.
    if ((dirtyFlags & 0x6L) != 0) {
        this.imageSetting.setVisibility(displayViewVISIBLEViewGONE);
        this.textRealName.setVisibility(displayViewVISIBLEViewGONE);
        this.textSignin.setVisibility(displayViewVISIBLEViewINVISIBLE);
        this.textSignin.setEnabled(display);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textSignin, textSigninAndroidStringSignedInTextSigninAndroidStringNoSignin);
    }
  }
}
