/*
 * Holds the three views of the activity_recycler layout: a list, a pull-to-refresh container and a
 * toolbar. It also offers static ways to obtain an instance. Each inflate overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, which
 * inflates the layout through DataBindingUtil. bind wraps a view that has already been inflated.
 * The views arrive through the protected constructor and are stored in final fields, so they never
 * change afterward.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreza.happybuy.R;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.view.View toolbar;

    protected RecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recycler, SwipeRefreshLayout swipeRefresh, View toolbar) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root. root may be null, as its
        // annotation allows.
        return DataBindingUtil.<RecyclerBinding>inflate(inflater, R.layout.activity_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached and the caller
        // must add it.
        return DataBindingUtil.<RecyclerBinding>inflate(inflater, R.layout.activity_recycler, null, false, bindingComponent);
    }

    public static RecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the result
        // is cast to this type.
        return (RecyclerBinding)bind(bindingComponent, view, R.layout.activity_recycler);
    }
}
