/*
 * Implements the search screen binding. A static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor hands those slots to the parent in its field order. The
 * long mask mDirtyFlags records pending work: setIsRecord ORs in 0x1, invalidateAll resets it to
 * 0x2, and both request a rebind. executeBindings takes and clears the mask under the object lock.
 * When either bit is set, it uses isRecord to show or hide the delete icon and to choose the
 * record label text.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class SearchBindingImpl extends SearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 8 are found by id. Slots 0 to 2 (root, textRecord, imageDelete) are absent from
    // this table, and the constructor clears the tags of exactly those views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageBack, 3);
    sViewsWithIds.put(R.id.editSearch, 4);
    sViewsWithIds.put(R.id.textSearch, 5);
    sViewsWithIds.put(R.id.recyclerRecord, 6);
    sViewsWithIds.put(R.id.textHotSearch, 7);
    sViewsWithIds.put(R.id.recyclerHot, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so a bind is pending even before the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one slot for each index 0 to 8 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must agree with the id table: editSearch is registered under 4 and read from
    // bindings[4], while imageDelete and textRecord come from untabled slots 2 and 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[8]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.imageDelete.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textRecord.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views reflect the initial mIsRecord of false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping bit 0x1; executeBindings still redraws because it
        // tests 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.isRecord is the only id handled. Any other id returns false. A null variable throws when it is
      // unboxed to boolean.
      if (BR.isRecord == variableId) {
        setIsRecord((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsRecord(boolean IsRecord) {
    this.mIsRecord = IsRecord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.isRecord are told first, then requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.isRecord);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is never anything to react
    // to here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a concurrent setIsRecord sets a fresh bit that
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int isRecordViewVISIBLEViewGONE = 0;
    String isRecordTextRecordAndroidStringHistoriesTextRecordAndroidStringNoSearchHistory = null;
    boolean isRecord = mIsRecord;

    // 0x3 covers the variable bit and the invalidateAll bit; if neither is set, the views are left
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {
        if (isRecord) {
            // Bits 0x8 and 0x20 mark the true branch and 0x4 and 0x10 the false branch; only the
            // local copy changes, never mDirtyFlags.
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }


          // read isRecord ? View.VISIBLE : View.GONE
      isRecordViewVISIBLEViewGONE = ((isRecord) ? (View.VISIBLE) : (View.GONE));
          // read isRecord ? @string/histories : @string/noSearchHistory
      isRecordTextRecordAndroidStringHistoriesTextRecordAndroidStringNoSearchHistory = ((isRecord) ? (textRecord.getResources().getString(R.string.histories)) : (textRecord.getResources().getString(R.string.noSearchHistory)));
    }
    // Example: isRecord true makes imageDelete VISIBLE and sets textRecord to R.string.histories;
    // isRecord false makes it GONE, taking no space, and shows R.string.noSearchHistory.
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageDelete.setVisibility(isRecordViewVISIBLEViewGONE);
      // The string was resolved above through textRecord's own resources.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textRecord, isRecordTextRecordAndroidStringHistoriesTextRecordAndroidStringNoSearchHistory);
    }
  }
}
