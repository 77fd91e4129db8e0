/*
 * Resolves the account screen's views and loads one string variable, imageHead, into the imageHead
 * ImageView through ImageViewAdapter.loadimage. The constructor maps twelve slots, clears the tags
 * it used and requests a first pass. setImageHead and invalidateAll raise bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits and calls the adapter. Bit 0x1
 * means the URL changed and 0x2 means a full refresh; the remaining text views and list are only
 * exposed as fields.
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
 * Loads imageHead, the avatar URL, into the imageHead view through the imageUrl adapter.
 */
public class RingSourceChainBindingImpl extends RingSourceChainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is found by its binding tag and slot 0 by the layout tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textAccount, 3);
        sViewsWithIds.put(R.id.textTotalAt, 4);
        sViewsWithIds.put(R.id.textUsable, 5);
        sViewsWithIds.put(R.id.textFreeze, 6);
        sViewsWithIds.put(R.id.textForWelfare, 7);
        sViewsWithIds.put(R.id.textforService, 8);
        sViewsWithIds.put(R.id.textForGoods, 9);
        sViewsWithIds.put(R.id.textDetail, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RingSourceChainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, imageHead at 1 and ids 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RingSourceChainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView comes from slot 1, the tagged view; the other casts follow the parent's
        // parameter order, not slot order, and each must match its view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the image view after lookup, so getTag on them
        // returns null.
        this.imageHead.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The full-refresh bit makes the first pass call loadimage even if setImageHead is never
        // called, passing a null URL in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 0x2 alone still passes the 0x3 test, so the image is
            // reloaded with whatever mImageHead holds.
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
        // Other ids return false and change nothing; a non-String value throws ClassCastException
        // at the cast.
        if (BR.imageHead == variableId) {
            setImageHead((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageHead(@Nullable String ImageHead) {
        this.mImageHead = ImageHead;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding right away; the image itself loads only on the next
        // executeBindings.
        notifyPropertyChanged(BR.imageHead);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setImageHead arriving after this sets 0x1
        // again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageHead = mImageHead;

        // Example: a fresh binding has 0x2, a later setImageHead gives 0x1; either one ANDed with
        // 0x3 is nonzero, so loadimage runs. When neither bit is set, the image is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.talreza.happybuy.adapter.ImageViewAdapter.loadimage(this.imageHead, imageHead);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageHead
        flag 1 (0x2L): null
    flag mapping end*/
}
