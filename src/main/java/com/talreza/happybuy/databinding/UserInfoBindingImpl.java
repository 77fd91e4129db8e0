/*
 * Pushes the nickname and portrait URL into the user info views lazily, using a bit set of dirty
 * flags. Each setter stores its value, sets its own bit and requests a rebind, and executeBindings
 * later updates only the views whose inputs changed. Bit 0x1 marks the URL, 0x2 the nickname and
 * 0x4 a full refresh, which also installs the listener that copies typed text back into the
 * nickname.
 */
package com.talreza.happybuy.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talreza.happybuy.BR;
import com.talreza.happybuy.R;

public class UserInfoBindingImpl extends UserInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression sit at slots 3 and 4 of the five-slot array
        // from mapBindings; slots 0 to 2 hold the root, portrait and nickname field.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textSave, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * All bits start set, so nothing counts as clean before invalidateAll narrows the flags to the
     * full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tags used to locate these views, then tags the root so bind can find this
        // binding again.
        this.editNickname.setTag(null);
        this.imagePortrait.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags is enough, because 0x4 alone passes all three checks in
                // executeBindings.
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

    /**
     * Returns false for any other id; a non-String value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.portraitUrl == variableId) {
            setPortraitUrl((String) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPortraitUrl(@Nullable String PortraitUrl) {
        this.mPortraitUrl = PortraitUrl;
        synchronized(this) {
            // Only the image check includes this bit, so a new URL leaves the nickname text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.portraitUrl);
        super.requestRebind();
    }
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs mid-pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portraitUrl = mPortraitUrl;
        java.lang.String nickname = mNickname;

        // Example: after setNickname alone the flags are 0x2, so 0x2 & 0x6 updates the text, while
        // the watcher and image checks both give zero.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, nickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.talreza.happybuy.adapter.ImageViewAdapter.loadimage(this.imagePortrait, portraitUrl);
        }
    }
    // Writes the edited text back into nickname
    private InverseBindingListener editNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Passing the typed text to setNickname stores it, marks bit 0x2 and requests a
            // rebind.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editNickname);
            java.lang.String nickname = mNickname;
            UserInfoBindingImpl impl = UserInfoBindingImpl.this;
            if (impl != null) {
                impl.setNickname(callbackArg_0);
            }
        }
    };
}
