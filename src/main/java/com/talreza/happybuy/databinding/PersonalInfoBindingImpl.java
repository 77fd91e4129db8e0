/*
 * Maps the layout's views once, then copies the six bindable values onto them in executeBindings
 * whenever a setter marks a value dirty. Each setter stores its value, sets its bit in mDirtyFlags
 * under the instance lock, notifies property listeners and requests a rebind. executeBindings
 * takes and clears all bits at once and updates only the views whose mask matches. Bit 0x40 marks
 * a full rebind, and only that bit attaches the text watchers that push edits to address, date of
 * birth and Wechat back through their setters.
 */
package com.talreza.happybuy.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class PersonalInfoBindingImpl extends PersonalInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with no binding expression are found by id and placed in slots 8 to 10;
        // mapBindings fills the remaining slots of its 11-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textPersonalInformation, 9);
        sViewsWithIds.put(R.id.textSex, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Attached only during a full rebind. Each text change calls setAddress, which sets bit 0x8,
     * so the next pass writes the text back into editAddress.
     */
    private InverseBindingListener editAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress: the edited text is written back through setAddress
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAddress);
            // mAddress
            java.lang.String mAddress = PersonalInfoBindingImpl.this.mAddress;
            if ((PersonalInfoBindingImpl.this) != (null)) {
                PersonalInfoBindingImpl.this.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way for editDateOfbirth, using bit 0x4.
     */
    private InverseBindingListener editDateOfbirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDateOfbirth: the edited text is written back through setDateOfbirth
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editDateOfbirth);
            // mDateOfbirth
            java.lang.String mDateOfbirth = PersonalInfoBindingImpl.this.mDateOfbirth;
            if ((PersonalInfoBindingImpl.this) != (null)) {
                PersonalInfoBindingImpl.this.setDateOfbirth(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way for editWechat, using bit 0x2.
     */
    private InverseBindingListener editWechatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mWechat: the edited text is written back through setWechat
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editWechat);
            // mWechat
            java.lang.String mWechat = PersonalInfoBindingImpl.this.mWechat;
            if ((PersonalInfoBindingImpl.this) != (null)) {
                PersonalInfoBindingImpl.this.setWechat(callbackArg_0);
            }
        }
    };

    public PersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, so it must reach index 10, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers do not follow the parameter order: editAddress is slot 6, editDateOfbirth is
     * slot 4 and editDegreeEducation is slot 5. The 0 passed as the local field count means no
     * observable fields are tracked.
     */
    private PersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The tags on the mapped views are cleared after mapping, and setRootTag then ties this
        // binding to root.
        this.checkboxMan.setTag(null);
        this.checkboxWoman.setTag(null);
        this.editAddress.setTag(null);
        this.editDateOfbirth.setTag(null);
        this.editDegreeEducation.setTag(null);
        this.editWechat.setTag(null);
        this.imagePortrait.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to just 0x40, so the first executeBindings writes
        // every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing them, since 0x40 matches
                // every mask in executeBindings and so covers any bits already set.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare, and leaves the binding unchanged.
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, for
        // example BR.sex for sex. A value of the wrong type throws ClassCastException, and a null for
        // sex throws NullPointerException on unboxing.
        if (BR.sex == variableId) {
            setSex((Integer) variable);
        }
        else if (BR.wechat == variableId) {
            setWechat((String) variable);
        }
        else if (BR.dateOfbirth == variableId) {
            setDateOfbirth((String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else if (BR.portraitUrl == variableId) {
            setPortraitUrl((String) variable);
        }
        else if (BR.degreeEducation == variableId) {
            setDegreeEducation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSex(int Sex) {
        // The value is stored before the bit is set, and executeBindings reads the fields only
        // after taking the flags, so it sees this value; bit 0x1 drives both checkboxes.
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }
    @Override
    public void setWechat(@Nullable String Wechat) {
        this.mWechat = Wechat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wechat);
        super.requestRebind();
    }
    @Override
    public void setDateOfbirth(@Nullable String DateOfbirth) {
        this.mDateOfbirth = DateOfbirth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateOfbirth);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setPortraitUrl(@Nullable String PortraitUrl) {
        // Bit 0x10 leads only to ImageViewAdapter.loadimage; setting the same URL again still
        // calls it, because no comparison is made here.
        this.mPortraitUrl = PortraitUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.portraitUrl);
        super.requestRebind();
    }
    @Override
    public void setDegreeEducation(@Nullable String DegreeEducation) {
        this.mDegreeEducation = DegreeEducation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.degreeEducation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable field is registered and no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int sex = mSex;
        java.lang.String wechat = mWechat;
        java.lang.String dateOfbirth = mDateOfbirth;
        java.lang.String address = mAddress;
        java.lang.String portraitUrl = mPortraitUrl;
        java.lang.String degreeEducation = mDegreeEducation;

        // evaluate sex == 2
        boolean mSex2 = false;
        // evaluate sex == 1
        boolean mSex1 = false;
        // Both results depend only on sex. For example, sex 1 gives mSex1 true and mSex2 false,
        // which checks checkboxMan and unchecks checkboxWoman; sex 3 unchecks both.
        if ((dirtyFlags & 0x41L) != 0) {
            mSex2 = (sex) == (2);
            mSex1 = (sex) == (1);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMan, mSex1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWoman, mSex2);
        }
        // Each mask pairs one value's bit with 0x40. After setAddress alone the flags are 0x8, so
        // only this branch runs and every other view is left as it is.
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, address);
        }
        // The watchers are installed only on a full rebind, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDateOfbirth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDateOfbirthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWechat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editWechatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editDateOfbirth, dateOfbirth);
        }
        // editDegreeEducation only receives text from mDegreeEducation; no watcher in the 0x40
        // branch is attached to it.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editDegreeEducation, degreeEducation);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editWechat, wechat);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The raw URL is handed to ImageViewAdapter.loadimage, and it is null if
            // setPortraitUrl was never called.
            com.talreza.happybuy.adapter.ImageViewAdapter.loadimage(this.imagePortrait, portraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): wechat
        flag 2 (0x4L): dateOfbirth
        flag 3 (0x8L): address
        flag 4 (0x10L): portraitUrl
        flag 5 (0x20L): degreeEducation
        flag 6 (0x40L): null
    flag mapping end*/
}
