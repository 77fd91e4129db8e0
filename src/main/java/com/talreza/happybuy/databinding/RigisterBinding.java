/*
 * Exposes the seven views of the activity_rigister layout as final public fields: four input
 * fields, the get-code and rigister text views, and a toolbar. The static inflate overloads and
 * bind methods reach DataBindingUtil with this layout id and fill in the default component when
 * the caller gives none. The protected constructor receives the views in a fixed order from the
 * subclass. If that parameter order and the order the subclass passes the views ever differ, views
 * land in the wrong fields.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class RigisterBinding extends ViewDataBinding {

    @NonNull
    public final EditText editConfirmPassword;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editVerificationCode;
    @NonNull
    public final TextView textGetCode;
    @NonNull
    public final TextView textRigister;
    @NonNull
    public final android.view.View toolbar;

    protected RigisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              EditText editConfirmPassword, EditText editPassword, EditText editPhone,
                              EditText editVerificationCode, TextView textGetCode, TextView textRigister,
                              View toolbar) {
        // The count of observed fields goes straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order, which the subclass relies on when it passes
        // views by slot.
        this.editConfirmPassword = editConfirmPassword;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.editVerificationCode = editVerificationCode;
        this.textGetCode = textGetCode;
        this.textRigister = textRigister;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RigisterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the full overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RigisterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the newly inflated layout. When attachToRoot is true, the view
        // is also added to root.
        return DataBindingUtil.<RigisterBinding>inflate(inflater, R.layout.activity_rigister, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RigisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RigisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent's layout parameters are applied to the root
        // view.
        return DataBindingUtil.<RigisterBinding>inflate(inflater, R.layout.activity_rigister, null, false, bindingComponent);
    }

    public static RigisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RigisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout and casts the result to this
        // class.
        return (RigisterBinding)bind(bindingComponent, view, R.layout.activity_rigister);
    }
}
