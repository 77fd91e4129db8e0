/*
 * Gives typed access to the two views of the fragment_carousel layout, a RadioGroup and a
 * ViewPager, once the layout is inflated or bound. All four inflate overloads and both bind
 * overloads pass that layout id to DataBindingUtil. The shorter overloads fill in the default
 * binding component, and the ones without a parent inflate a detached root. No bindable variables
 * are declared, so instances carry only the two view references.
 */
package com.talreza.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.talreza.happybuy.R;

public abstract class CarouselBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupIndicator;

  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Stores the two views as given. The base class sizes its table of observed fields from
   * _localFieldCount.
   */
  protected CarouselBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupIndicator, ViewPager viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupIndicator = radioGroupIndicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding for fragment_carousel and returns it typed as this
    // class. With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<CarouselBinding>inflate(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return a detached root view.
    return DataBindingUtil.<CarouselBinding>inflate(inflater, R.layout.fragment_carousel, null, false, component);
  }

  public static CarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarouselBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_carousel instead of inflating a new one.
    return (CarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
