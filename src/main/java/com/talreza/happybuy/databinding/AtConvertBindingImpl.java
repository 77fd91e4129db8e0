/*
 * Keeps the string mAt and editChangeNumber in step in both directions, and fills textChangeRules
 * with HTML-styled text from the changeRules string resource. setAt sets bit 0x1 and requests a
 * rebind, and an inverse listener feeds typed text back into setAt. executeBindings snapshots and
 * clears mDirtyFlags and writes the string when bit 0x1 or the full-pass bit 0x2 is set. The
 * watcher and the rules text are handled only on the full pass that invalidateAll triggers.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class AtConvertBindingImpl extends AtConvertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six views are found by id into slots 3 to 8. mapBindings fills slots 0 to 2 (the root,
    // editChangeNumber and textChangeRules) from their binding tags.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.myAt, 4);
    sViewsWithIds.put(R.id.textUsable, 5);
    sViewsWithIds.put(R.id.textFreeze, 6);
    sViewsWithIds.put(R.id.textAtForMatlers, 7);
    sViewsWithIds.put(R.id.textConfirmChange, 8);
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // two-way binding: pushes the edited text back into the bound variable
  private InverseBindingListener editChangeNumberandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // setAt marks bit 0x1. The rebind that follows writes the same text back, and the
          // adapter's setText skips it because nothing changed.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(editChangeNumber);
          setAt(callbackArg_0);
      }
  };
  private long mDirtyFlags = -1L;

  public AtConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: the root, two tagged views and six views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AtConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    this.editChangeNumber.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // textChangeRules was located by a binding tag like the root and the EditText, so its tag is
    // cleared as well.
    this.textChangeRules.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-pass bit and replaces any pending bits. mAt is still rewritten, because
        // the text mask 0x3 includes 0x2.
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
      // BR.at is the only variable this layout accepts. Any other id leaves the state untouched
      // and returns false.
      if (BR.at == variableId) {
          setAt((String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAt(@Nullable String At) {
    this.mAt = At;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.at);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passed 0 observed fields, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setAt that runs during this pass leaves its bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String mAt = null;

    mAt = this.mAt;
    // 0x3 is the at bit 0x1 plus the full-pass bit 0x2. For example, after setAt alone the
    // snapshot is 0x1, so editChangeNumber is updated and the block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



            android.databinding.adapters.TextViewBindingAdapter.setText(this.editChangeNumber, mAt);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editChangeNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editChangeNumberandroidTextAttrChanged);
        // Html.fromHtml turns the resource's markup into styled text. This runs only on full
        // passes because it depends on no variable.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textChangeRules, android.text.Html.fromHtml(this.textChangeRules.getResources().getString(R.string.changeRules)));
    }
  }
  /* flag mapping
      flag 0 (0x1L): At
      flag 1 (0x2L): null
    flag mapping end*/
}
