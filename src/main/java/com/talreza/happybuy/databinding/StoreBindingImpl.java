/*
 * Keeps the store screen's search string and the editSearch text in two-way sync. mapBindings
 * fills a 10-slot array, using the id table for slots 2 to 9, and the constructor passes the slots
 * to the parent, clears tags and queues a full bind. setSearch stores the string, ORs in dirty bit
 * 0x1 and requests a rebind. executeBindings writes the string into editSearch when bit 0x1 or 0x2
 * is set. Only on a full bind (0x2) does it install a listener that feeds edited text back into
 * setSearch.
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

public class StoreBindingImpl extends StoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 and 1 (the root layout and editSearch) are absent here, and the constructor clears
    // the tags of exactly those two views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageBack, 2);
    sViewsWithIds.put(R.id.textSearch, 3);
    sViewsWithIds.put(R.id.textAutotrophy, 4);
    sViewsWithIds.put(R.id.textWashCustomer, 5);
    sViewsWithIds.put(R.id.viewAutotrophy, 6);
    sViewsWithIds.put(R.id.viewWashCustomer, 7);
    sViewsWithIds.put(R.id.swipeRefresh, 8);
    sViewsWithIds.put(R.id.recycler, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    // Reads the current editSearch text as a String and passes it to setSearch. That sets bit 0x1
    // and schedules a rebind, which writes the same text back through setText.
    @Override
    public void onChange() {
      // Inverse of mSearch
      //         is mSearch = callbackArg_0
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
      // localize variables for thread safety
      // mSearch
      java.lang.String mSearch = StoreBindingImpl.this.mSearch;

      StoreBindingImpl.this.setSearch(((java.lang.String) (callbackArg_0)));
    }
  };
  /**
   * Starting at -1 sets every bit, so a bind is pending before the constructor's invalidateAll
   * narrows it.
   */
  private long mDirtyFlags = -1L;

  /**
   * Indices must agree with the id table; for example, recycler is registered under 9 and read
   * from bindings[9], while editSearch comes from untabled slot 1.
   */
  private StoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.editSearch.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first full bind is what attaches the text listener, so two-way sync starts only after it
    // runs.
    invalidateAll();
  }

  public StoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, one slot for each index 0 to 9 used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit, which both rewrites the text and reinstalls the listener; bit
        // 0x1 is dropped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.search is the only id handled. A non-String value throws ClassCastException; null is accepted.
      if (BR.search == variableId) {
        setSearch((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSearch(@Nullable java.lang.String Search) {
    this.mSearch = Search;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.search are notified before the rebind is requested.
    notifyPropertyChanged(BR.search);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock means a concurrent setSearch leaves a fresh
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String search = mSearch;

    // Example: after setSearch("abc") the mask is 0x1, so only this block runs; after
    // invalidateAll it is 0x2, so both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, search);
    }
    // The listener is installed only on a full bind, not on every text change, so typing does not
    // attach it again.
    if ((dirtyFlags & 0x2L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): search
      flag 1 (0x2L): null
    flag mapping end*/
}
