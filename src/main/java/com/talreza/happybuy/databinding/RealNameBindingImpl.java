/*
 * Keeps three text fields of a real-name form in two-way sync with the string variables phone,
 * name and identityCard, and uses the Boolean isFocusable to decide whether the phone field can
 * take focus. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes into the
 * views only the values whose bits were set. Typing in a field runs the matching listener, which
 * reads the text back and calls the same setter, so user edits reach the variables by the same
 * path. The constructor must call invalidateAll so the first pass writes every value and installs
 * the text watchers.
 */
package com.talreza.happybuy.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class RealNameBindingImpl extends RealNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id and put in fixed slots: the toolbar
        // in slot 4 and the commit text in slot 5. Slots 0 to 3 hold the root and the three bound
        // fields.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textCommit, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RealNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus five child views, matching the highest slot index 5
        // set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RealNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is tracked. The casts pick
        // slots in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags that were used to locate the bound views leaves them untagged.
        this.editIdentityCardNumber.setTag(null);
        this.editPhone.setTag(null);
        this.editRealName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every test in executeBindings includes it (0x11, 0x12,
                // 0x14, 0x18). This one bit therefore forces every value to be written again and
                // the watchers to be installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids make this return false. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.isFocusable == variableId) {
            setIsFocusable((Boolean) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.identityCard == variableId) {
            setIdentityCard((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFocusable(@Nullable Boolean IsFocusable) {
        this.mIsFocusable = IsFocusable;
        synchronized(this) {
            // Bit 0x1 is read only by the focus block in executeBindings. Setting it under the
            // lock keeps it from being lost while executeBindings swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFocusable);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIdentityCard(@Nullable String IdentityCard) {
        this.mIdentityCard = IdentityCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.identityCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step matters for setters that run during
            // this pass: their bits survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsFocusable = mIsFocusable;
        java.lang.String Phone = mPhone;
        java.lang.String Name = mName;
        java.lang.String IdentityCard = mIdentityCard;
        boolean androidDatabindingViewDataBindingSafeUnboxIsFocusable = false;

        // safeUnbox turns a null Boolean into false, so a missing isFocusable leaves the phone
        // field not focusable.
        if ((dirtyFlags & 0x11L) != 0) {
            // read safeUnbox(isFocusable)
            androidDatabindingViewDataBindingSafeUnboxIsFocusable = android.databinding.ViewDataBinding.safeUnbox(IsFocusable);
        }

        // Example: after only setIdentityCard the flags are 0x8. Then 0x8 & 0x18 is nonzero, while
        // 0x8 & 0x12 and 0x8 & 0x14 are zero, so only this field is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            // read TextView.setText(IdentityCard)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editIdentityCardNumber, IdentityCard);
        }
        // Watchers are added only when bit 0x10 is set, and in this class only invalidateAll sets
        // it, so setter calls alone never add them again.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIdentityCardNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdentityCardNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRealName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read TextView.setText(Phone)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, Phone);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same unboxed value drives cursor visibility, focusability and touch focus, so
            // the three settings always change together.
            this.editPhone.setCursorVisible(androidDatabindingViewDataBindingSafeUnboxIsFocusable);
            this.editPhone.setFocusable(androidDatabindingViewDataBindingSafeUnboxIsFocusable);
            this.editPhone.setFocusableInTouchMode(androidDatabindingViewDataBindingSafeUnboxIsFocusable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read TextView.setText(Name)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editRealName, Name);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener editIdentityCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of IdentityCard
            //         is IdentityCard = newValue
            java.lang.String identityCard = android.databinding.adapters.TextViewBindingAdapter.getTextString(editIdentityCardNumber);
            // localize variables for thread safety
            // IdentityCard
            java.lang.String IdentityCard = mIdentityCard;

            // Passing the text to the setter stores it, marks bit 0x8 and schedules a rebind, so
            // the variable and its observers see the edit.
            setIdentityCard(identityCard);
        }
    };
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Phone
            //         is Phone = newValue
            java.lang.String phone = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // Phone
            java.lang.String Phone = mPhone;

            // Stores the typed phone text, marks bit 0x2 and schedules a rebind.
            setPhone(phone);
        }
    };
    private InverseBindingListener editRealNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Name
            //         is Name = newValue
            java.lang.String name = android.databinding.adapters.TextViewBindingAdapter.getTextString(editRealName);
            // localize variables for thread safety
            // Name
            java.lang.String Name = mName;

            // Stores the typed name, marks bit 0x4 and schedules a rebind.
            setName(name);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
