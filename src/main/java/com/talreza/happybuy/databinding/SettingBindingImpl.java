/*
 * Resolves the settings screen's views and puts one string variable, phone, into textBindingPhone.
 * The constructor maps nine slots, clears the root's tag, sets textBindingPhone's tag and requests
 * a first pass. setPhone and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and writes the text when bit 0x1 (phone changed) or
 * 0x2 (full refresh) is set. The remaining rows are only exposed as fields for click handling.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

/**
 * Puts phone, the masked bound number, into textBindingPhone; its hint shows while no phone is
 * bound.
 */
public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is found by its binding tag and slot 0 by the layout tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textPersonalInformation, 3);
        sViewsWithIds.put(R.id.textRealNameAuthentication, 4);
        sViewsWithIds.put(R.id.textShippingAddress, 5);
        sViewsWithIds.put(R.id.textChangePassword, 6);
        sViewsWithIds.put(R.id.textInRegardTo, 7);
        sViewsWithIds.put(R.id.textLogout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until invalidateAll in the constructor assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, textBindingPhone at 1 and ids 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textBindingPhone comes from slot 1, the tagged view; the others follow the parent's
        // parameter order, and each cast must match the view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once slot 0 has been found.
        this.mboundView0.setTag(null);
        // The screen reads this tag, so the layout's tag is put back instead of cleared.
        this.textBindingPhone.setTag(this.textBindingPhone.getResources().getString(R.string.phoneBound));
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass therefore runs setText on textBindingPhone even with no phone set,
        // writing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without side effects; a non-String value throws
        // ClassCastException.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new phone at once; the TextView changes only on the next
        // executeBindings.
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setPhone after this re-raises 0x1 and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;

        // Example: setPhone on an idle binding leaves 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is written; with no bit set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBindingPhone, phone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
}
