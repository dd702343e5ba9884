/*
 * Gives typed access to the views of the card_favorite_order layout, with static entry points that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass R.layout.card_favorite_order to ViewDataBinding.inflateInternal or to the base bind
 * method. Each view field is final and set only by the protected constructor, so a binding keeps
 * the same view references for its whole life.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;
import com.belvomex.hotlights.widgets.FavoriteButton;

public abstract class CardFavoriteOrderBinding extends ViewDataBinding {
  @NonNull
  public final OrderLocationAndTimingView cardFavoriteOrderLocationAndTiming;

  @NonNull
  public final TextView cardFavoriteOrderName;

  @NonNull
  public final TextView cardFavoriteOrderProducts;

  @NonNull
  public final Button cardFavoriteOrderReorder;

  @NonNull
  public final FlexboxLayout cardFavoriteOrderThumbnails;

  @NonNull
  public final FavoriteButton cardFavoriteOrderToggleFavorite;

  /**
   * Top view of the card; CardFavoriteOrderBindingImpl fills it from slot 0 of its mapped views,
   * and the other six fields come from slots 1 to 6.
   */
  @NonNull
  public final FlexboxLayout cardFavoriteOrderWrapper;

  protected CardFavoriteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLocationAndTimingView cardFavoriteOrderLocationAndTiming, TextView cardFavoriteOrderName,
      TextView cardFavoriteOrderProducts, Button cardFavoriteOrderReorder,
      FlexboxLayout cardFavoriteOrderThumbnails, FavoriteButton cardFavoriteOrderToggleFavorite,
      FlexboxLayout cardFavoriteOrderWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFavoriteOrderLocationAndTiming = cardFavoriteOrderLocationAndTiming;
    this.cardFavoriteOrderName = cardFavoriteOrderName;
    this.cardFavoriteOrderProducts = cardFavoriteOrderProducts;
    this.cardFavoriteOrderReorder = cardFavoriteOrderReorder;
    this.cardFavoriteOrderThumbnails = cardFavoriteOrderThumbnails;
    this.cardFavoriteOrderToggleFavorite = cardFavoriteOrderToggleFavorite;
    this.cardFavoriteOrderWrapper = cardFavoriteOrderWrapper;
  }

  @NonNull
  public static CardFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated card is added to root; in both cases root supplies the
   * layout parameters for the card's top view.
   */
  @NonNull
  @Deprecated
  public static CardFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_favorite_order, root, attachToRoot, component);
  }

  @NonNull
  public static CardFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFavoriteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_favorite_order, null, false, component);
  }

  public static CardFavoriteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFavoriteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the given view and this layout id; the cast narrows
    // that result to CardFavoriteOrderBinding.
    return (CardFavoriteOrderBinding)bind(component, view, R.layout.card_favorite_order);
  }
}
