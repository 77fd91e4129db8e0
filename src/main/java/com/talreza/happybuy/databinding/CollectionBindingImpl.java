/*
 * Binds the collection screen's edit state onto its views. setVariable routes the isEdit and
 * checkAll ids to setters that store the value, OR a bit into mDirtyFlags, notify listeners and
 * request a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set, with bit 0x4 from invalidateAll forcing every update.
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
 * isEdit other than 0 shows the delete bar (checkboxAll, textDelete and the view line above them);
 * checkAll ticks checkboxAll.
 */
public class CollectionBindingImpl extends CollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-3 are found by binding tag and slot 0 by the layout tag; the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: the toolbar (slot 4) and view (slot 1) both
        // arrive as plain Views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find slots 1 to 3.
        this.view.setTag(null);
        this.checkboxAll.setTag(null);
        this.textDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags: 0x4 alone makes both update blocks in
            // executeBindings run.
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
        if (BR.isEdit == variableId) {
            // The value must be a non-null Integer or Boolean; null fails when unboxed, and
            // another type fails the cast.
            setIsEdit((Integer) variable);
        }
        else if (BR.checkAll == variableId) {
            setCheckAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEdit(int IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // ORing keeps bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }
    @Override
    public void setCheckAll(boolean CheckAll) {
        this.mCheckAll = CheckAll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkAll);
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
        int isEdit = mIsEdit;
        boolean checkAll = mCheckAll;

        // 0x5 is isEdit or the full-invalidate bit. For example, setIsEdit(2) sets 0x1, so 0x1 &
        // 0x5 is not 0 and the three views become VISIBLE; setIsEdit(0) makes them GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            int visibility = isEdit != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            this.view.setVisibility(visibility);
            this.checkboxAll.setVisibility(visibility);
            this.textDelete.setVisibility(visibility);
        }

        // 0x6 is checkAll or the full-invalidate bit, so after only setIsEdit this block is
        // skipped and the checkbox keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAll, checkAll);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isEdit
        flag 1 (0x2L): checkAll
        flag 2 (0x4L): null
    flag mapping end*/
}
