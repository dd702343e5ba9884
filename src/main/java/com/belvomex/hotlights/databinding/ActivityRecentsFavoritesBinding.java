/*
 * Declares the typed view fields for the recents-and-favorites layout and the static factories
 * that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or bind,
 * and the data-binding mapper uses the layout id there to build the concrete subclass, which
 * passes the found views to the protected constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * Abstract, because the views are looked up and handed to the constructor by the concrete subclass
 * that the mapper picks for this layout.
 */
public abstract class ActivityRecentsFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final TextHeader actRecentsFavoritesTextHeader;

  @NonNull
  public final ViewPager actRecentsFavoritesViewPager;

  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * A nested binding for the loader part, not a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  /**
   * The views are passed in by the subclass, which has already found them through its id-to-slot
   * table. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityRecentsFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextHeader actRecentsFavoritesTextHeader, ViewPager actRecentsFavoritesViewPager,
      FrameLayout fragmentHolder, LoaderBinding loaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRecentsFavoritesTextHeader = actRecentsFavoritesTextHeader;
    this.actRecentsFavoritesViewPager = actRecentsFavoritesViewPager;
    this.fragmentHolder = fragmentHolder;
    this.loaderLayout = loaderLayout;
  }

  /**
   * Uses the default component set in DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityRecentsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding class the mapper builds, so the result is the
    // concrete subclass cast to this type.
    return ViewDataBinding.<ActivityRecentsFavoritesBinding>inflateInternal(inflater, R.layout.activity_recents_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentsFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the root is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentsFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the
    // caller must add the root itself.
    return ViewDataBinding.<ActivityRecentsFavoritesBinding>inflateInternal(inflater, R.layout.activity_recents_favorites, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, such as one set as an activity's content view.
   */
  public static ActivityRecentsFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentsFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for the view; the cast holds because
    // that mapper entry is this type.
    return (ActivityRecentsFavoritesBinding)bind(component, view, R.layout.activity_recents_favorites);
  }
}
