/*
 * Binds one string variable to a text view and exposes the screen's other views found by id.
 * setVariable routes the integral id to setIntegral, which stores the string, ORs bit 0x1 into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes and clears the
 * flags under the lock and sets the text when 0x1 or the full-invalidate bit 0x2 is set.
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
 * Puts integral into textIntegral.
 */
public class IntegralBindingImpl extends IntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is found by its binding tag and slot 0 by the layout tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 must stay below the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textIntegralPrefecture, 3);
        sViewsWithIds.put(R.id.textIntegralTransfer, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public IntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slots 1, 3 and 4 are all TextViews and
        // would swap silently if reordered.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located textIntegral.
        this.textIntegral.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, dropping any pending 0x1; the mask 0x3 in executeBindings still
            // matches, so the text is set.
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
        if (BR.integral == variableId) {
            // Accepts a String or null; another type fails the cast, and unknown ids return false.
            setIntegral((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntegral(@Nullable String Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            // ORing keeps a pending 0x2; for example, a set before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integral);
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
        java.lang.String integral = mIntegral;

        // Example: flags 0x1 from setIntegral give 0x1 & 0x3 = 1, so the text updates; a null
        // integral is handed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textIntegral, integral);
        }
    }
    /* flag mapping
        flag 0 (0x1L): integral
        flag 1 (0x2L): null
    flag mapping end*/
}
