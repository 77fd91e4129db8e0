/*
 * Gives typed access to the eight views of the activity_reset_password layout: input fields for
 * the phone and the verification code, five text views and a toolbar. Instances come from the
 * static inflate and bind methods, which hand the work to DataBindingUtil along with the layout
 * id. Overloads without a component fill in the default one first. The protected constructor
 * stores the views in final fields, so they stay fixed for the life of the binding. Nothing is
 * written into the views here; callers read and change them through these fields.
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

public abstract class ResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editVerificationCode;
    @NonNull
    public final TextView textGetCode;
    @NonNull
    public final TextView textMextStep;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textRetrievePassword;
    @NonNull
    public final TextView textVerificationCode;
    @NonNull
    public final android.view.View toolbar;

    protected ResetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              EditText editPhone, EditText editVerificationCode, TextView textGetCode,
                                              TextView textMextStep, TextView textPhone, TextView textRetrievePassword, TextView textVerificationCode,
                                              View toolbar) {
        // The subclass's count of observed fields is passed on unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the exact view object handed in for it, in parameter order.
        this.editPhone = editPhone;
        this.editVerificationCode = editVerificationCode;
        this.textGetCode = textGetCode;
        this.textMextStep = textMextStep;
        this.textPhone = textPhone;
        this.textRetrievePassword = textRetrievePassword;
        this.textVerificationCode = textVerificationCode;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // The generic type argument fixes the return type, and the layout id selects what is
        // inflated.
        return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // itself.
        return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }

    public static ResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of the base class lookup for this layout to the concrete binding type.
        return (ResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }
}
