/*
 * Gives typed access to the views of the shop details layout through data binding, and offers
 * static entry points that inflate or bind that layout. Each bind and inflate overload without a
 * component argument fetches the default component from DataBindingUtil. It then forwards to the
 * deprecated overload that takes the component as Object, which passes
 * R.layout.fragment_shop_details to ViewDataBinding. The view fields are final and set once by the
 * protected constructor, which a concrete subclass calls after locating the views. This class
 * declares no variable setters, so callers read and change the views directly.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvomex.hotlights.R;

/**
 * Abstract, so a concrete subclass supplies the views. The casts in the static methods rely on the
 * binding returned for this layout id being a subclass of this type.
 */
public abstract class FragmentShopDetailsBinding extends ViewDataBinding {
  /**
   * Fields are declared in sorted order of their names, with upper-case before lower-case, so
   * HotLight... precedes Hotlight.... The constructor's view parameters use the same order, so
   * keep both in step when a view is added.
   */
  @NonNull
  public final TextView fragShopDetailsAddressText;

  @NonNull
  public final TableLayout fragShopDetailsDeliveryHoursTable;

  @NonNull
  public final TextView fragShopDetailsDeliveryLabelText;

  @NonNull
  public final TableLayout fragShopDetailsDineInHoursTable;

  @NonNull
  public final TextView fragShopDetailsDineInLabelText;

  @NonNull
  public final TableLayout fragShopDetailsDriveThruHoursTable;

  @NonNull
  public final TextView fragShopDetailsDriveThruLabelText;

  @NonNull
  public final LottieAnimationView fragShopDetailsFavoriteButton;

  @NonNull
  public final Button fragShopDetailsGetDirectionsButton;

  @NonNull
  public final ImageView fragShopDetailsHotLightImage;

  @NonNull
  public final ConstraintLayout fragShopDetailsHotLightLayout;

  @NonNull
  public final TextView fragShopDetailsHotLightNotificationsSwitchText;

  @NonNull
  public final TableLayout fragShopDetailsHotlightHoursTable;

  @NonNull
  public final TextView fragShopDetailsHotlightLabelText;

  @NonNull
  public final TextView fragShopDetailsNameText;

  @NonNull
  public final SwitchCompat fragShopDetailsNotificationsSwitch;

  @NonNull
  public final TextView fragShopDetailsPhoneText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored unchanged in the matching field, so passing two TextViews in swapped order would
   * silently put each in the other's field.
   */
  protected FragmentShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragShopDetailsAddressText, TableLayout fragShopDetailsDeliveryHoursTable,
      TextView fragShopDetailsDeliveryLabelText, TableLayout fragShopDetailsDineInHoursTable,
      TextView fragShopDetailsDineInLabelText, TableLayout fragShopDetailsDriveThruHoursTable,
      TextView fragShopDetailsDriveThruLabelText,
      LottieAnimationView fragShopDetailsFavoriteButton, Button fragShopDetailsGetDirectionsButton,
      ImageView fragShopDetailsHotLightImage, ConstraintLayout fragShopDetailsHotLightLayout,
      TextView fragShopDetailsHotLightNotificationsSwitchText,
      TableLayout fragShopDetailsHotlightHoursTable, TextView fragShopDetailsHotlightLabelText,
      TextView fragShopDetailsNameText, SwitchCompat fragShopDetailsNotificationsSwitch,
      TextView fragShopDetailsPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragShopDetailsAddressText = fragShopDetailsAddressText;
    this.fragShopDetailsDeliveryHoursTable = fragShopDetailsDeliveryHoursTable;
    this.fragShopDetailsDeliveryLabelText = fragShopDetailsDeliveryLabelText;
    this.fragShopDetailsDineInHoursTable = fragShopDetailsDineInHoursTable;
    this.fragShopDetailsDineInLabelText = fragShopDetailsDineInLabelText;
    this.fragShopDetailsDriveThruHoursTable = fragShopDetailsDriveThruHoursTable;
    this.fragShopDetailsDriveThruLabelText = fragShopDetailsDriveThruLabelText;
    this.fragShopDetailsFavoriteButton = fragShopDetailsFavoriteButton;
    this.fragShopDetailsGetDirectionsButton = fragShopDetailsGetDirectionsButton;
    this.fragShopDetailsHotLightImage = fragShopDetailsHotLightImage;
    this.fragShopDetailsHotLightLayout = fragShopDetailsHotLightLayout;
    this.fragShopDetailsHotLightNotificationsSwitchText = fragShopDetailsHotLightNotificationsSwitchText;
    this.fragShopDetailsHotlightHoursTable = fragShopDetailsHotlightHoursTable;
    this.fragShopDetailsHotlightLabelText = fragShopDetailsHotlightLabelText;
    this.fragShopDetailsNameText = fragShopDetailsNameText;
    this.fragShopDetailsNotificationsSwitch = fragShopDetailsNotificationsSwitch;
    this.fragShopDetailsPhoneText = fragShopDetailsPhoneText;
  }

  @NonNull
  public static FragmentShopDetailsBinding bind(@NonNull View view) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, or null if none was set; the overload below accepts
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater.inflate: when true the root is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view. The cast
    // assumes that id maps to this binding type.
    return (FragmentShopDetailsBinding)bind(component, view, R.layout.fragment_shop_details);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root as attachToRoot directs, then binds the
    // result through DataBindingUtil.
    return (FragmentShopDetailsBinding)inflateInternal(inflater, R.layout.fragment_shop_details, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and has no parent layout
    // params.
    return (FragmentShopDetailsBinding)inflateInternal(inflater, R.layout.fragment_shop_details, null, false, component);
  }
}
