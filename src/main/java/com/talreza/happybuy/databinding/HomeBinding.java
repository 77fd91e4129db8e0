/*
 * Declares the view fields for activity_home and the static factories that create a binding for
 * it. Each inflate overload passes the layout id to DataBindingUtil, with either the caller's
 * component or the default one, and bind attaches to an existing view tree. DataBindingUtil picks
 * the concrete subclass, since this class is abstract.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talreza.happybuy.R;

/**
 * Binding for activity_home with no variables: the container the tab fragments go into and the tab
 * bar with one button per tab (home, cart, my).
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RadioButton radioCart;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioHome;

    @NonNull
    public final RadioButton radioMy;

    /**
     * Called from the subclass with the views already found; the fields are final, so they stay
     * fixed for the binding's lifetime.
     */
    protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, RadioButton radioCart, RadioGroup radioGroup, RadioButton radioHome,
            RadioButton radioMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.radioCart = radioCart;
        this.radioGroup = radioGroup;
        this.radioHome = radioHome;
        this.radioMy = radioMy;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default, which is null unless the
        // app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view tree itself.
        return DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.activity_home, null, false, component);
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_home layout; the cast assumes DataBindingUtil
        // returned a HomeBinding.
        return (HomeBinding)bind(component, view, R.layout.activity_home);
    }
}
