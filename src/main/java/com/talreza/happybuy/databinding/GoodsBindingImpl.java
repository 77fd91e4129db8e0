/*
 * Implements GoodsBinding for activity_goods by locating its views once, then setting the
 * visibility of one otherwise unnamed text view from the isNoData flag. The constructor asks
 * mapBindings for a 12-slot array. Slot 0 is the root ConstraintLayout, slot 1 is the text view
 * driven by the flag, and slots 2 to 11 are the views listed in sViewsWithIds. The setter and
 * invalidateAll mark bits in mDirtyFlags while holding a lock on this object, then request a
 * rebind. executeBindings later takes and clears those bits and changes the view only when one of
 * them is set.
 */
package com.talreza.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class GoodsBindingImpl extends GoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. The constructor casts
        // by these same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textDefault, 3);
        sViewsWithIds.put(R.id.textPrice, 4);
        sViewsWithIds.put(R.id.imageUpPrice, 5);
        sViewsWithIds.put(R.id.imageDownPrice, 6);
        sViewsWithIds.put(R.id.textAt, 7);
        sViewsWithIds.put(R.id.imageUpAt, 8);
        sViewsWithIds.put(R.id.imageDownAt, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the default false and hides
        // the flag-driven text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. This is harmless because
                // executeBindings tests bits 0 and 1 together with the same 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.isNoData must equal the id passed to notifyPropertyChanged. A null
        // variable throws when unboxed to boolean.
        if (BR.isNoData == variableId) {
            setIsNoData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNoData(boolean IsNoData) {
        // The field is written before the flag is raised, so the pass that clears the flag already
        // sees the new value.
        this.mIsNoData = IsNoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNoData);
        // Several setter calls before the pass runs only OR the same bit in again, so they
        // collapse into one view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // marks them again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int IsNoDataViewVISIBLEViewGONE = 0;
        boolean IsNoData = mIsNoData;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(IsNoData) {
                        // Bits 0x8 and 0x4 record the chosen branch only in the local copy, and
                        // nothing below reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the "no data" text is only shown when there is nothing to list
            IsNoDataViewVISIBLEViewGONE = (IsNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: after setIsNoData(true) the flags are 0x1, so 0x1 & 0x3 is nonzero and the view
        // becomes VISIBLE. A pass with no pending bits leaves the visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(IsNoDataViewVISIBLEViewGONE);
        }
    }
    // bit 0: IsNoData changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
