/*
 * Turns an inflated fragment_carousel view tree into a binding object. The public constructor has
 * mapBindings fill a three-slot array of views, and the private one hands slots 1 and 2 to the
 * superclass as the RadioGroup and ViewPager. A single dirty bit, set by invalidateAll and cleared
 * by executeBindings, only records whether a rebind is still pending.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.R;

/**
 * Binding for the fragment_carousel layout. It has no variables, so only the view lookups matter.
 */
public class CarouselBindingImpl extends CarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; every other slot is found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.radioGroupIndicator, 1);
        sViewsWithIds.put(R.id.viewPagerBanner, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Keeps no value; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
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
            // Clearing the bit under the lock ends the pending state; no view is updated
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
