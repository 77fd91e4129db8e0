/*
 * Fills two text views from the version and contactService variables. setVariable routes each id
 * to its setter, which stores the string, ORs its bit into mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags under the lock and sets only the
 * text whose bit is set, with 0x4 from invalidateAll forcing both.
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
 * Puts version into textVersion and contactService into textContactService.
 */
public class InRegardToBindingImpl extends InRegardToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-2 are found by binding tag and slot 0 by the layout tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, as slot 3; the count of 4 passed to mapBindings must
        // exceed every slot.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public InRegardToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InRegardToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that located the two bound text views.
        this.textVersion.setTag(null);
        this.textContactService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it, replacing any pending bits; 0x4 alone makes both
            // setText blocks run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.version == variableId) {
            // Both variables take a String or null; any other type fails the cast.
            setVersion((String) variable);
        }
        else if (BR.contactService == variableId) {
            setContactService((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // ORing keeps bits from earlier calls that have not been bound yet; for example,
            // setVersion then setContactService leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    @Override
    public void setContactService(@Nullable String ContactService) {
        this.mContactService = ContactService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactService);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String contactService = mContactService;

        // 0x5 is version or the full-invalidate bit. With flags 0x2 from setContactService alone,
        // 0x2 & 0x5 is 0 and textVersion is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textVersion, version);
        }

        // 0x6 is contactService or the full-invalidate bit, so the first pass after construction,
        // with flags 0x4, sets both texts even if neither variable was given.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContactService, contactService);
        }
    }
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): contactService
        flag 2 (0x4L): null
    flag mapping end*/
}
