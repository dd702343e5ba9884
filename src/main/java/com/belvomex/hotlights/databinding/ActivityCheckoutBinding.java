/*
 * Holds typed references to the views of the activity_checkout layout, and creates or attaches
 * that layout through static inflate and bind methods. The fields cover card entry, expiration
 * month and year rows, gift message and recipient inputs, guest and customer details, several
 * payment method groups, location and amount views, a cart header and the place-order button. All
 * fields are public and final, and the protected constructor sets each one once from the views a
 * concrete subclass passes in. Inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_checkout.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;
import com.belvomex.hotlights.ordering.views.OrderAmountsView;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;
import com.belvomex.hotlights.widgets.CustomCheckBox;
import com.belvomex.hotlights.widgets.ExpandableViewGroup;
import com.belvomex.hotlights.widgets.FormFieldLabel;
import com.belvomex.hotlights.widgets.FormFieldLayout;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actCheckoutAgreeText;

  /**
   * This is typed as the app's FormFieldLayout rather than as a text input. The CVV, zip, guest
   * and gift recipient fields share this type, so code written against FormFieldLayout can handle
   * any of them.
   */
  @NonNull
  public final FormFieldLayout actCheckoutCardNbrLayout;

  @NonNull
  public final ImageButton actCheckoutCardScanButton;

  /**
   * Customer email, name and phone are plain TextViews, while the guest fields below are
   * FormFieldLayouts, so code that fills one set cannot be pointed at the other without type
   * changes.
   */
  @NonNull
  public final TextView actCheckoutCustomerEmailView;

  @NonNull
  public final LinearLayout actCheckoutCustomerInfoLayout;

  @NonNull
  public final TextView actCheckoutCustomerNameView;

  @NonNull
  public final TextView actCheckoutCustomerPhoneView;

  @NonNull
  public final FormFieldLayout actCheckoutCvvLayout;

  /**
   * The month row is four references: this Spinner, an error TextView, a FormFieldLabel and a
   * LinearLayout. The year row starting at actCheckoutExpirationYear repeats the same four types
   * in the same order.
   */
  @NonNull
  public final Spinner actCheckoutExpirationMonth;

  @NonNull
  public final TextView actCheckoutExpirationMonthError;

  @NonNull
  public final FormFieldLabel actCheckoutExpirationMonthLabel;

  @NonNull
  public final LinearLayout actCheckoutExpirationMonthLayout;

  @NonNull
  public final Spinner actCheckoutExpirationYear;

  @NonNull
  public final TextView actCheckoutExpirationYearError;

  @NonNull
  public final FormFieldLabel actCheckoutExpirationYearLabel;

  @NonNull
  public final LinearLayout actCheckoutExpirationYearLayout;

  /**
   * The gift message is a plain EditText, unlike the FormFieldLayout inputs; its error and
   * remaining texts are separate TextViews held in their own fields.
   */
  @NonNull
  public final EditText actCheckoutGiftMessage;

  @NonNull
  public final TextView actCheckoutGiftMessageError;

  @NonNull
  public final LinearLayout actCheckoutGiftMessageLayout;

  @NonNull
  public final TextView actCheckoutGiftMessageRemaining;

  /**
   * This is a LinearLayout, not an input; the recipient's phone input is
   * actCheckoutGiftRecipientPhoneLayout.
   */
  @NonNull
  public final LinearLayout actCheckoutGiftPhoneNumber;

  @NonNull
  public final LinearLayout actCheckoutGiftRecipient;

  /**
   * The four gift recipient inputs (email, first name, last name, phone) mirror the four guest
   * inputs starting at actCheckoutGuestEmailLayout, and all eight are FormFieldLayout.
   */
  @NonNull
  public final FormFieldLayout actCheckoutGiftRecipientEmailLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGiftRecipientFirstNameLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGiftRecipientLastNameLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGiftRecipientPhoneLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGuestEmailLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGuestFirstNameLayout;

  /**
   * actCheckoutGuestInfoForm is a LinearLayout listed between the guest first and last name fields
   * because fields run in alphabetical order of name; that order says nothing about where views
   * sit on screen.
   */
  @NonNull
  public final LinearLayout actCheckoutGuestInfoForm;

  @NonNull
  public final FormFieldLayout actCheckoutGuestLastNameLayout;

  @NonNull
  public final FormFieldLayout actCheckoutGuestPhoneLayout;

  @NonNull
  public final LinearLayout actCheckoutLayout;

  /**
   * OrderLocationAndTimingView, OrderAmountsView and CartHeader are the app's own view classes,
   * held with their own types so their methods are reachable without casts.
   */
  @NonNull
  public final OrderLocationAndTimingView actCheckoutLocationAndTiming;

  @NonNull
  public final LinearLayout actCheckoutNewPaymentMethodForm;

  @NonNull
  public final OrderAmountsView actCheckoutOrderAmounts;

  /**
   * The Asv, Cc and Gc payment groups are all ExpandableViewGroup, each paired with an
   * applied-description TextView. Only Asv adds a CheckBox, and only Gc adds a number input and a
   * toggle Button.
   */
  @NonNull
  public final ExpandableViewGroup actCheckoutPaymentMethodAsv;

  @NonNull
  public final CheckBox actCheckoutPaymentMethodAsvApplied;

  @NonNull
  public final TextView actCheckoutPaymentMethodAsvAppliedDescription;

  @NonNull
  public final ExpandableViewGroup actCheckoutPaymentMethodCc;

  @NonNull
  public final TextView actCheckoutPaymentMethodCcAppliedDescription;

  @NonNull
  public final ExpandableViewGroup actCheckoutPaymentMethodGc;

  @NonNull
  public final TextView actCheckoutPaymentMethodGcAppliedDescription;

  @NonNull
  public final TextInputEditText actCheckoutPaymentMethodGcNumber;

  @NonNull
  public final Button actCheckoutPaymentMethodGcToggle;

  @NonNull
  public final LinearLayout actCheckoutPaymentMethods;

  /**
   * CustomCheckBox is the app's widget, distinct from the framework CheckBox used for
   * actCheckoutPaymentMethodAsvApplied, so code handling both cannot assume one type.
   */
  @NonNull
  public final CustomCheckBox actCheckoutSaveCard;

  @NonNull
  public final ScrollView actCheckoutScrollView;

  /**
   * The RadioGroup and both RadioButtons are exposed, so callers can check a button directly as
   * well as read the group.
   */
  @NonNull
  public final RadioGroup actCheckoutSendGiftRecipientEmail;

  @NonNull
  public final RadioButton actCheckoutSendRecipientEmailNo;

  @NonNull
  public final RadioButton actCheckoutSendRecipientEmailYes;

  /**
   * The zip input is exposed twice: as a Material TextInputEditText for its text, and as a
   * FormFieldLayout.
   */
  @NonNull
  public final TextInputEditText actCheckoutZipEditText;

  @NonNull
  public final FormFieldLayout actCheckoutZipLayout;

  @NonNull
  public final CartHeader cartHeader;

  @NonNull
  public final Button placeOrderButton;

  /**
   * Arguments are matched by position, and runs of the same type let mistakes compile. For
   * example, actCheckoutCustomerEmailView, actCheckoutCustomerNameView and
   * actCheckoutCustomerPhoneView are three TextViews in a row, so swapping two of them in a
   * subclass call would build but put the wrong view in each field. Keep this parameter order, the
   * field list and the subclass call in step.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actCheckoutAgreeText, FormFieldLayout actCheckoutCardNbrLayout,
      ImageButton actCheckoutCardScanButton, TextView actCheckoutCustomerEmailView,
      LinearLayout actCheckoutCustomerInfoLayout, TextView actCheckoutCustomerNameView,
      TextView actCheckoutCustomerPhoneView, FormFieldLayout actCheckoutCvvLayout,
      Spinner actCheckoutExpirationMonth, TextView actCheckoutExpirationMonthError,
      FormFieldLabel actCheckoutExpirationMonthLabel,
      LinearLayout actCheckoutExpirationMonthLayout, Spinner actCheckoutExpirationYear,
      TextView actCheckoutExpirationYearError, FormFieldLabel actCheckoutExpirationYearLabel,
      LinearLayout actCheckoutExpirationYearLayout, EditText actCheckoutGiftMessage,
      TextView actCheckoutGiftMessageError, LinearLayout actCheckoutGiftMessageLayout,
      TextView actCheckoutGiftMessageRemaining, LinearLayout actCheckoutGiftPhoneNumber,
      LinearLayout actCheckoutGiftRecipient, FormFieldLayout actCheckoutGiftRecipientEmailLayout,
      FormFieldLayout actCheckoutGiftRecipientFirstNameLayout,
      FormFieldLayout actCheckoutGiftRecipientLastNameLayout,
      FormFieldLayout actCheckoutGiftRecipientPhoneLayout,
      FormFieldLayout actCheckoutGuestEmailLayout, FormFieldLayout actCheckoutGuestFirstNameLayout,
      LinearLayout actCheckoutGuestInfoForm, FormFieldLayout actCheckoutGuestLastNameLayout,
      FormFieldLayout actCheckoutGuestPhoneLayout, LinearLayout actCheckoutLayout,
      OrderLocationAndTimingView actCheckoutLocationAndTiming,
      LinearLayout actCheckoutNewPaymentMethodForm, OrderAmountsView actCheckoutOrderAmounts,
      ExpandableViewGroup actCheckoutPaymentMethodAsv, CheckBox actCheckoutPaymentMethodAsvApplied,
      TextView actCheckoutPaymentMethodAsvAppliedDescription,
      ExpandableViewGroup actCheckoutPaymentMethodCc,
      TextView actCheckoutPaymentMethodCcAppliedDescription,
      ExpandableViewGroup actCheckoutPaymentMethodGc,
      TextView actCheckoutPaymentMethodGcAppliedDescription,
      TextInputEditText actCheckoutPaymentMethodGcNumber, Button actCheckoutPaymentMethodGcToggle,
      LinearLayout actCheckoutPaymentMethods, CustomCheckBox actCheckoutSaveCard,
      ScrollView actCheckoutScrollView, RadioGroup actCheckoutSendGiftRecipientEmail,
      RadioButton actCheckoutSendRecipientEmailNo, RadioButton actCheckoutSendRecipientEmailYes,
      TextInputEditText actCheckoutZipEditText, FormFieldLayout actCheckoutZipLayout,
      CartHeader cartHeader, Button placeOrderButton) {
    // super must come first; it records the binding component, the root view and the count of
    // observed local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here; @NonNull is only an annotation, and no null
    // check is made on what the subclass passes.
    this.actCheckoutAgreeText = actCheckoutAgreeText;
    this.actCheckoutCardNbrLayout = actCheckoutCardNbrLayout;
    this.actCheckoutCardScanButton = actCheckoutCardScanButton;
    this.actCheckoutCustomerEmailView = actCheckoutCustomerEmailView;
    this.actCheckoutCustomerInfoLayout = actCheckoutCustomerInfoLayout;
    this.actCheckoutCustomerNameView = actCheckoutCustomerNameView;
    this.actCheckoutCustomerPhoneView = actCheckoutCustomerPhoneView;
    this.actCheckoutCvvLayout = actCheckoutCvvLayout;
    this.actCheckoutExpirationMonth = actCheckoutExpirationMonth;
    this.actCheckoutExpirationMonthError = actCheckoutExpirationMonthError;
    this.actCheckoutExpirationMonthLabel = actCheckoutExpirationMonthLabel;
    this.actCheckoutExpirationMonthLayout = actCheckoutExpirationMonthLayout;
    this.actCheckoutExpirationYear = actCheckoutExpirationYear;
    this.actCheckoutExpirationYearError = actCheckoutExpirationYearError;
    this.actCheckoutExpirationYearLabel = actCheckoutExpirationYearLabel;
    this.actCheckoutExpirationYearLayout = actCheckoutExpirationYearLayout;
    this.actCheckoutGiftMessage = actCheckoutGiftMessage;
    this.actCheckoutGiftMessageError = actCheckoutGiftMessageError;
    this.actCheckoutGiftMessageLayout = actCheckoutGiftMessageLayout;
    this.actCheckoutGiftMessageRemaining = actCheckoutGiftMessageRemaining;
    this.actCheckoutGiftPhoneNumber = actCheckoutGiftPhoneNumber;
    this.actCheckoutGiftRecipient = actCheckoutGiftRecipient;
    this.actCheckoutGiftRecipientEmailLayout = actCheckoutGiftRecipientEmailLayout;
    this.actCheckoutGiftRecipientFirstNameLayout = actCheckoutGiftRecipientFirstNameLayout;
    this.actCheckoutGiftRecipientLastNameLayout = actCheckoutGiftRecipientLastNameLayout;
    this.actCheckoutGiftRecipientPhoneLayout = actCheckoutGiftRecipientPhoneLayout;
    this.actCheckoutGuestEmailLayout = actCheckoutGuestEmailLayout;
    this.actCheckoutGuestFirstNameLayout = actCheckoutGuestFirstNameLayout;
    this.actCheckoutGuestInfoForm = actCheckoutGuestInfoForm;
    this.actCheckoutGuestLastNameLayout = actCheckoutGuestLastNameLayout;
    this.actCheckoutGuestPhoneLayout = actCheckoutGuestPhoneLayout;
    this.actCheckoutLayout = actCheckoutLayout;
    this.actCheckoutLocationAndTiming = actCheckoutLocationAndTiming;
    this.actCheckoutNewPaymentMethodForm = actCheckoutNewPaymentMethodForm;
    this.actCheckoutOrderAmounts = actCheckoutOrderAmounts;
    this.actCheckoutPaymentMethodAsv = actCheckoutPaymentMethodAsv;
    this.actCheckoutPaymentMethodAsvApplied = actCheckoutPaymentMethodAsvApplied;
    this.actCheckoutPaymentMethodAsvAppliedDescription = actCheckoutPaymentMethodAsvAppliedDescription;
    this.actCheckoutPaymentMethodCc = actCheckoutPaymentMethodCc;
    this.actCheckoutPaymentMethodCcAppliedDescription = actCheckoutPaymentMethodCcAppliedDescription;
    this.actCheckoutPaymentMethodGc = actCheckoutPaymentMethodGc;
    this.actCheckoutPaymentMethodGcAppliedDescription = actCheckoutPaymentMethodGcAppliedDescription;
    this.actCheckoutPaymentMethodGcNumber = actCheckoutPaymentMethodGcNumber;
    this.actCheckoutPaymentMethodGcToggle = actCheckoutPaymentMethodGcToggle;
    this.actCheckoutPaymentMethods = actCheckoutPaymentMethods;
    this.actCheckoutSaveCard = actCheckoutSaveCard;
    this.actCheckoutScrollView = actCheckoutScrollView;
    this.actCheckoutSendGiftRecipientEmail = actCheckoutSendGiftRecipientEmail;
    this.actCheckoutSendRecipientEmailNo = actCheckoutSendRecipientEmailNo;
    this.actCheckoutSendRecipientEmailYes = actCheckoutSendRecipientEmailYes;
    this.actCheckoutZipEditText = actCheckoutZipEditText;
    this.actCheckoutZipLayout = actCheckoutZipLayout;
    this.cartHeader = cartHeader;
    this.placeOrderButton = placeOrderButton;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal builds activity_checkout and returns its binding; the cast expects that
    // binding to be a subclass of this type.
    return (ActivityCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // layout params from any parent.
    return (ActivityCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, null, false, bindingComponent);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, which is expected
    // to be the root of an activity_checkout tree.
    return (ActivityCheckoutBinding)bind(bindingComponent, view, R.layout.activity_checkout);
  }
}
