/*
 * Declares the typed views of the shop list screen and the factories that inflate or bind its
 * layout. Each factory goes through ViewDataBinding, which uses the layout id to build the
 * concrete subclass. That subclass finds the twelve views and passes them to the protected
 * constructor, which stores them in fixed order in final public fields.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.shops.views.ShopListItemView;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * Callers get the concrete subclass through these factories, never by calling the constructor
 * directly.
 */
public abstract class ActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextHeader actFavShopTextHeader;

  @NonNull
  public final CoordinatorLayout actShopListCoordinatorLayout;

  @NonNull
  public final FrameLayout actShopListDetailsHolder;

  /**
   * A single custom list-item view, apart from the shops list container below.
   */
  @NonNull
  public final ShopListItemView actShopListFavoriteItem;

  @NonNull
  public final LinearLayout actShopListFavoriteSection;

  /**
   * A fragment container, so the fragment inside it is managed by the fragment manager and not by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView actShopListMap;

  /**
   * This is the layout root, so getRoot returns the same view.
   */
  @NonNull
  public final ConstraintLayout actShopListRootLayout;

  @NonNull
  public final NestedScrollView actShopListScrollView;

  /**
   * A plain LinearLayout container; code that uses it adds and removes the item views itself.
   */
  @NonNull
  public final LinearLayout actShopListShopsList;

  /**
   * Kept apart from the header text so each can be set on its own.
   */
  @NonNull
  public final TextView actShopListShopsListCount;

  @NonNull
  public final TextView actShopListShopsListHeader;

  /**
   * Stored like any other view; its click handler is set by the code that owns this binding.
   */
  @NonNull
  public final ImageButton actShopListUseMyLocationButton;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its views in that same
   * order, because same-typed neighbours such as the two LinearLayouts could be swapped without
   * any compile error.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextHeader actFavShopTextHeader, CoordinatorLayout actShopListCoordinatorLayout,
      FrameLayout actShopListDetailsHolder, ShopListItemView actShopListFavoriteItem,
      LinearLayout actShopListFavoriteSection, FragmentContainerView actShopListMap,
      ConstraintLayout actShopListRootLayout, NestedScrollView actShopListScrollView,
      LinearLayout actShopListShopsList, TextView actShopListShopsListCount,
      TextView actShopListShopsListHeader, ImageButton actShopListUseMyLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFavShopTextHeader = actFavShopTextHeader;
    this.actShopListCoordinatorLayout = actShopListCoordinatorLayout;
    this.actShopListDetailsHolder = actShopListDetailsHolder;
    this.actShopListFavoriteItem = actShopListFavoriteItem;
    this.actShopListFavoriteSection = actShopListFavoriteSection;
    this.actShopListMap = actShopListMap;
    this.actShopListRootLayout = actShopListRootLayout;
    this.actShopListScrollView = actShopListScrollView;
    this.actShopListShopsList = actShopListShopsList;
    this.actShopListShopsListCount = actShopListShopsListCount;
    this.actShopListShopsListHeader = actShopListShopsListHeader;
    this.actShopListUseMyLocationButton = actShopListUseMyLocationButton;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the mapper build the matching concrete binding; if attachToRoot is true,
    // root must be non-null.
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  /**
   * Suited to setContentView, where the activity attaches the returned root itself.
   */
  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no two-argument ViewGroup overload, so the view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from XML are not resolved against any parent.
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }

  public static ActivityShopListBinding bind(@NonNull View view) {
    // For a view tree that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding from the layout id; the cast holds while that entry maps to
    // this type.
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }
}
