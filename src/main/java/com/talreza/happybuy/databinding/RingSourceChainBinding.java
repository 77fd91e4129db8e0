/*
 * Gives typed access to the eleven views of the activity_ring_source_chain layout, plus one
 * bindable string, imageHead. The views are an image, a list, eight text views and a toolbar. The
 * views are fixed in the protected constructor. The string lives in mImageHead, which getImageHead
 * reads and which is changed through the abstract setImageHead. The static inflate and bind
 * overloads go through DataBindingUtil with this layout id and fill in the default component when
 * none is given.
 */
package com.talreza.happybuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreza.happybuy.R;

public abstract class RingSourceChainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textAccount;
    @NonNull
    public final TextView textDetail;
    @NonNull
    public final TextView textForGoods;
    @NonNull
    public final TextView textForWelfare;
    @NonNull
    public final TextView textFreeze;
    @NonNull
    public final TextView textTotalAt;
    @NonNull
    public final TextView textUsable;
    @NonNull
    public final TextView textforService;
    @NonNull
    public final android.view.View toolbar;

    protected RingSourceChainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageHead, RecyclerView recycler, TextView textAccount,
                                           TextView textDetail, TextView textForGoods, TextView textForWelfare,
                                           TextView textFreeze, TextView textTotalAt, TextView textUsable,
                                           TextView textforService, View toolbar) {
        // The observed field count is passed through untouched.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is set once here and stays final afterward.
        this.imageHead = imageHead;
        this.recycler = recycler;
        this.textAccount = textAccount;
        this.textDetail = textDetail;
        this.textForGoods = textForGoods;
        this.textForWelfare = textForWelfare;
        this.textFreeze = textFreeze;
        this.textTotalAt = textTotalAt;
        this.textUsable = textUsable;
        this.textforService = textforService;
        this.toolbar = toolbar;
    }

    /**
         * Gets the imageHead.
         *
         * @return the imageHead
         */
    @Nullable
    public String getImageHead() {
        // Returns the stored string, which is null until a value is set. It does not read the
        // image view.
        return mImageHead;
    }

    /**
     * Sets the imageHead.
     */
    public abstract void setImageHead(@Nullable String imageHead);

    @NonNull
    public static RingSourceChainBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates through the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RingSourceChainBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // The generic type tells DataBindingUtil which binding type to return for this layout.
        return DataBindingUtil.<RingSourceChainBinding>inflate(inflater, R.layout.activity_ring_source_chain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RingSourceChainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RingSourceChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the view.
        return DataBindingUtil.<RingSourceChainBinding>inflate(inflater, R.layout.activity_ring_source_chain, null, false, bindingComponent);
    }

    public static RingSourceChainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RingSourceChainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout and casts the result to this
        // class.
        return (RingSourceChainBinding)bind(bindingComponent, view, R.layout.activity_ring_source_chain);
    }
    @Bindable
    protected String mImageHead;
}
