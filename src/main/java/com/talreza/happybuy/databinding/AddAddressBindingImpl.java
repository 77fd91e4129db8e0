/*
 * Keeps the four address strings and their EditTexts in step. A setter stores the value, sets its
 * bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later
 * snapshots and clears the bits and writes only the changed strings into their views. Text typed
 * into the consignee, detailed-address and phone fields comes back through the inverse listeners
 * into those same setters. Bit 0x10 marks a full pass: invalidateAll sets it, and only that pass
 * attaches the text watchers.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class AddAddressBindingImpl extends AddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id into slot 5 of the bindings array. mapBindings fills slots 0
    // to 4 (the root and the four EditTexts) from the views' binding tags.
    sViewsWithIds.put(R.id.toolbar, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  // two-way binding: pushes the edited text back into the bound variables
  private InverseBindingListener editConsigneeandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // setConsignee marks bit 0x2. The rebind that follows writes the same text back, and the
          // adapter's setText skips it because the contents are unchanged, which keeps watcher,
          // setter and rebind from cycling.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(editConsignee);
          setConsignee(callbackArg_0);
      }
  };
  private InverseBindingListener editDetailedAddressandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(editDetailedAddress);
          setDetailedAddress(callbackArg_0);
      }
  };
  private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
          setPhone(callbackArg_0);
      }
  };
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public AddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 6-slot array, one slot for each view this
    // binding holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Clears the tags that mapBindings used to locate these views. setRootTag then records this
    // binding on the root view.
    this.editConsignee.setTag(null);
    this.editDetailedAddress.setTag(null);
    this.editPhone.setTag(null);
    this.editSare.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, so the first executeBindings writes all four strings and attaches the
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 instead of OR-ing it drops any pending field bits. No update is lost,
        // because every setText mask below includes 0x10.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether a field bit or the full-pass bit, means a rebind is still
        // waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a value addressed by its BR id to the matching setter. A non-String value makes the
    // cast throw ClassCastException, and an unknown id returns false without touching any state.
    boolean variableSet = true;
      if (BR.phone == variableId) {
          setPhone((String) variable);
      }
      else if (BR.consignee == variableId) {
          setConsignee((String) variable);
      }
      else if (BR.sare == variableId) {
          setSare((String) variable);
      }
      else if (BR.detailedAddress == variableId) {
          setDetailedAddress((String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    // The field is written before the lock and the flag inside it. Because executeBindings reads
    // the flags under the same lock, it sees the new value whenever it sees bit 0x1.
    this.mPhone = Phone;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phone);
    // requestRebind schedules executeBindings to run later instead of updating the view at once,
    // so several setter calls in a row share one pass.
    super.requestRebind();
  }
  @Override
  public void setConsignee(@Nullable String Consignee) {
    this.mConsignee = Consignee;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.consignee);
    super.requestRebind();
  }
  @Override
  public void setSare(@Nullable String Sare) {
    this.mSare = Sare;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.sare);
    super.requestRebind();
  }
  @Override
  public void setDetailedAddress(@Nullable String DetailedAddress) {
    this.mDetailedAddress = DetailedAddress;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.detailedAddress);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked (the constructor passed 0 local fields), so no field
    // change can arrive and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setter that runs during this pass sets
    // fresh bits for the next pass rather than having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String mPhone = null;
    java.lang.String mConsignee = null;
    java.lang.String mSare = null;
    java.lang.String mDetailedAddress = null;

    mPhone = this.mPhone;
    mConsignee = this.mConsignee;
    mSare = this.mSare;
    mDetailedAddress = this.mDetailedAddress;
    // Mask 0x12 is the consignee bit plus the full-pass bit. For example, after setConsignee alone
    // the snapshot is 0x2, and 0x2 & 0x12 = 0x2, so editConsignee is updated while the 0x10 block
    // below is skipped.
    if ((dirtyFlags & 0x12L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.editConsignee, mConsignee);
    }
    // Only a full pass attaches the watchers, and ordinary field changes leave the ones already
    // installed in place. Each watcher calls its inverse listener after the text changes.
    if ((dirtyFlags & 0x10L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConsignee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConsigneeandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDetailedAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDetailedAddressandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
    }
    // 0x18 is the detailed-address bit 0x8 plus the full-pass bit 0x10.
    if ((dirtyFlags & 0x18L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.editDetailedAddress, mDetailedAddress);
    }
    // 0x11 is the phone bit 0x1 plus the full-pass bit 0x10.
    if ((dirtyFlags & 0x11L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, mPhone);
    }
    // 0x14 is the Sare bit 0x4 plus the full-pass bit 0x10.
    if ((dirtyFlags & 0x14L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.editSare, mSare);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Phone
      flag 1 (0x2L): Consignee
      flag 2 (0x4L): Sare
      flag 3 (0x8L): DetailedAddress
      flag 4 (0x10L): null
    flag mapping end*/
}
