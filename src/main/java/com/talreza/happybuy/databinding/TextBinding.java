/*
 * Declares the typed binding for the item_class_name layout: a public text field holding the
 * TextView, the bindable mText, and an abstract setText for the implementing class to fill in. The
 * static inflate and bind methods create or attach a binding for that layout. Calls without a
 * component use DataBindingUtil's default component.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;

/**
 * Binding for item_class_name: one TextView whose text is the bound string.
 */
public abstract class TextBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view slot the implementing class resolves.
     */
    @NonNull
    public final TextView text;

    /**
     * Read by getText; the implementing class's setText writes it and schedules the view update.
     */
    @Bindable
    protected String mText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected TextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the view updates on
     * the next pass rather than during this call.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        // Returns the last value passed to setText, or null before any call.
        return mText;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates item_class_name under root; when attachToRoot is true the new view is added to
        // root.
        return DataBindingUtil.<TextBinding>inflate(inflater, R.layout.item_class_name, root, attachToRoot, component);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams
        // until the view is added to a container.
        return DataBindingUtil.<TextBinding>inflate(inflater, R.layout.item_class_name, null, false, component);
    }

    public static TextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches a binding to a view already inflated from item_class_name; the cast assumes the
        // binding found for that layout is a TextBinding.
        return (TextBinding)bind(component, view, R.layout.item_class_name);
    }
}
