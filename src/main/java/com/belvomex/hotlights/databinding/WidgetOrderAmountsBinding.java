/*
 * Binds the widget_order_amounts layout to typed fields so callers can reach its order-amount rows
 * without calling findViewById again and again. The layout is inflated straight into a parent that
 * the caller supplies, and that parent becomes the binding's root instead of a new root view.
 * inflate attaches the views and hands the parent to bind. bind looks up every required child by
 * ID and builds the binding only when all of them are present; otherwise it throws an error that
 * names the first ID that failed. Once built, an instance only holds view references and changes
 * nothing by itself.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference for each required view in the layout. The constructor is private and
 * bind is its only caller, so an instance exists only after every lookup has succeeded and no
 * field is ever null.
 */
public final class WidgetOrderAmountsBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the layout was bound against: through
   * inflate it is the caller's parent, not a view taken from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetOrderAmountsAsvLabel;

  @NonNull
  public final TextView widgetOrderAmountsAsvText;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeLabel1;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeLabel2;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeLabel3;

  /**
   * Fields that share a numeric suffix 1, 2 or 3 form one numbered set: a LinearLayout group plus
   * label, note, text and tooltip views. bind looks up each ID on its own across the whole
   * subtree, so nothing here checks that a label actually sits inside the group with the same
   * number.
   */
  @NonNull
  public final LinearLayout widgetOrderAmountsCustomFeeLabelGroup1;

  @NonNull
  public final LinearLayout widgetOrderAmountsCustomFeeLabelGroup2;

  @NonNull
  public final LinearLayout widgetOrderAmountsCustomFeeLabelGroup3;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeNote1;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeNote2;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeNote3;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeText1;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeText2;

  @NonNull
  public final TextView widgetOrderAmountsCustomFeeText3;

  @NonNull
  public final ImageView widgetOrderAmountsCustomFeeTooltip1;

  @NonNull
  public final ImageView widgetOrderAmountsCustomFeeTooltip2;

  @NonNull
  public final ImageView widgetOrderAmountsCustomFeeTooltip3;

  @NonNull
  public final TextView widgetOrderAmountsDeliveryFeeLabel;

  @NonNull
  public final TextView widgetOrderAmountsDeliveryFeeText;

  @NonNull
  public final TextView widgetOrderAmountsDiscountLabel;

  @NonNull
  public final TextView widgetOrderAmountsDiscountText;

  @NonNull
  public final TextView widgetOrderAmountsGcLabel;

  @NonNull
  public final TextView widgetOrderAmountsGcText;

  @NonNull
  public final TextView widgetOrderAmountsOrderTotalLabel;

  /**
   * Declared only as View, so bind accepts any view type under this ID, and callers get no text
   * methods on it, unlike the TextView fields around it.
   */
  @NonNull
  public final View widgetOrderAmountsOrderTotalRule;

  @NonNull
  public final TextView widgetOrderAmountsOrderTotalText;

  @NonNull
  public final TextView widgetOrderAmountsSubtotalText;

  @NonNull
  public final TextView widgetOrderAmountsTaxText;

  @NonNull
  public final TextView widgetOrderAmountsTipLabel;

  @NonNull
  public final TextView widgetOrderAmountsTipText;

  @NonNull
  public final TextView widgetOrderAmountsTotalDueLabel;

  @NonNull
  public final TextView widgetOrderAmountsTotalDueText;

  private WidgetOrderAmountsBinding(@NonNull View rootView,
      @NonNull TextView widgetOrderAmountsAsvLabel, @NonNull TextView widgetOrderAmountsAsvText,
      @NonNull TextView widgetOrderAmountsCustomFeeLabel1,
      @NonNull TextView widgetOrderAmountsCustomFeeLabel2,
      @NonNull TextView widgetOrderAmountsCustomFeeLabel3,
      @NonNull LinearLayout widgetOrderAmountsCustomFeeLabelGroup1,
      @NonNull LinearLayout widgetOrderAmountsCustomFeeLabelGroup2,
      @NonNull LinearLayout widgetOrderAmountsCustomFeeLabelGroup3,
      @NonNull TextView widgetOrderAmountsCustomFeeNote1,
      @NonNull TextView widgetOrderAmountsCustomFeeNote2,
      @NonNull TextView widgetOrderAmountsCustomFeeNote3,
      @NonNull TextView widgetOrderAmountsCustomFeeText1,
      @NonNull TextView widgetOrderAmountsCustomFeeText2,
      @NonNull TextView widgetOrderAmountsCustomFeeText3,
      @NonNull ImageView widgetOrderAmountsCustomFeeTooltip1,
      @NonNull ImageView widgetOrderAmountsCustomFeeTooltip2,
      @NonNull ImageView widgetOrderAmountsCustomFeeTooltip3,
      @NonNull TextView widgetOrderAmountsDeliveryFeeLabel,
      @NonNull TextView widgetOrderAmountsDeliveryFeeText,
      @NonNull TextView widgetOrderAmountsDiscountLabel,
      @NonNull TextView widgetOrderAmountsDiscountText, @NonNull TextView widgetOrderAmountsGcLabel,
      @NonNull TextView widgetOrderAmountsGcText, @NonNull TextView widgetOrderAmountsOrderTotalLabel,
      @NonNull View widgetOrderAmountsOrderTotalRule,
      @NonNull TextView widgetOrderAmountsOrderTotalText,
      @NonNull TextView widgetOrderAmountsSubtotalText,
      @NonNull TextView widgetOrderAmountsTaxText, @NonNull TextView widgetOrderAmountsTipLabel,
      @NonNull TextView widgetOrderAmountsTipText,
      @NonNull TextView widgetOrderAmountsTotalDueLabel,
      @NonNull TextView widgetOrderAmountsTotalDueText) {
    this.rootView = rootView;
    this.widgetOrderAmountsAsvLabel = widgetOrderAmountsAsvLabel;
    this.widgetOrderAmountsAsvText = widgetOrderAmountsAsvText;
    this.widgetOrderAmountsCustomFeeLabel1 = widgetOrderAmountsCustomFeeLabel1;
    this.widgetOrderAmountsCustomFeeLabel2 = widgetOrderAmountsCustomFeeLabel2;
    this.widgetOrderAmountsCustomFeeLabel3 = widgetOrderAmountsCustomFeeLabel3;
    this.widgetOrderAmountsCustomFeeLabelGroup1 = widgetOrderAmountsCustomFeeLabelGroup1;
    this.widgetOrderAmountsCustomFeeLabelGroup2 = widgetOrderAmountsCustomFeeLabelGroup2;
    this.widgetOrderAmountsCustomFeeLabelGroup3 = widgetOrderAmountsCustomFeeLabelGroup3;
    this.widgetOrderAmountsCustomFeeNote1 = widgetOrderAmountsCustomFeeNote1;
    this.widgetOrderAmountsCustomFeeNote2 = widgetOrderAmountsCustomFeeNote2;
    this.widgetOrderAmountsCustomFeeNote3 = widgetOrderAmountsCustomFeeNote3;
    this.widgetOrderAmountsCustomFeeText1 = widgetOrderAmountsCustomFeeText1;
    this.widgetOrderAmountsCustomFeeText2 = widgetOrderAmountsCustomFeeText2;
    this.widgetOrderAmountsCustomFeeText3 = widgetOrderAmountsCustomFeeText3;
    this.widgetOrderAmountsCustomFeeTooltip1 = widgetOrderAmountsCustomFeeTooltip1;
    this.widgetOrderAmountsCustomFeeTooltip2 = widgetOrderAmountsCustomFeeTooltip2;
    this.widgetOrderAmountsCustomFeeTooltip3 = widgetOrderAmountsCustomFeeTooltip3;
    this.widgetOrderAmountsDeliveryFeeLabel = widgetOrderAmountsDeliveryFeeLabel;
    this.widgetOrderAmountsDeliveryFeeText = widgetOrderAmountsDeliveryFeeText;
    this.widgetOrderAmountsDiscountLabel = widgetOrderAmountsDiscountLabel;
    this.widgetOrderAmountsDiscountText = widgetOrderAmountsDiscountText;
    this.widgetOrderAmountsGcLabel = widgetOrderAmountsGcLabel;
    this.widgetOrderAmountsGcText = widgetOrderAmountsGcText;
    this.widgetOrderAmountsOrderTotalLabel = widgetOrderAmountsOrderTotalLabel;
    this.widgetOrderAmountsOrderTotalRule = widgetOrderAmountsOrderTotalRule;
    this.widgetOrderAmountsOrderTotalText = widgetOrderAmountsOrderTotalText;
    this.widgetOrderAmountsSubtotalText = widgetOrderAmountsSubtotalText;
    this.widgetOrderAmountsTaxText = widgetOrderAmountsTaxText;
    this.widgetOrderAmountsTipLabel = widgetOrderAmountsTipLabel;
    this.widgetOrderAmountsTipText = widgetOrderAmountsTipText;
    this.widgetOrderAmountsTotalDueLabel = widgetOrderAmountsTotalDueLabel;
    this.widgetOrderAmountsTotalDueText = widgetOrderAmountsTotalDueText;
  }

  /**
   * Through inflate this is the caller's parent, which now holds the layout's views alongside any
   * children it already had. Through bind it is the view that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent option because the two-argument LayoutInflater.inflate with a non-null
   * root always attaches. That makes parent required, and it is modified as a side effect.
   */
  @NonNull
  public static WidgetOrderAmountsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time. This explicit check makes a
    // null parent fail at once, with the message "parent", rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent as children. Calling inflate twice on the same parent
    // therefore adds a second copy of every view, each carrying the same IDs.
    inflater.inflate(R.layout.widget_order_amounts, parent);
    // Binds parent rather than a separate layout root, because the inflated views now live among
    // parent's descendants and the lookups in bind search below the view they are given.
    return bind(parent);
  }

  /**
   * Inflates nothing. It accepts any view whose subtree already holds all 32 required IDs, for
   * example a container the layout was inflated into elsewhere. Lookups run in a fixed order and
   * stop at the first miss.
   */
  @NonNull
  public static WidgetOrderAmountsBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names exactly the view
    // that was missing and the error code below can report it.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out to the error code
    // after the block. The block ends in a return, so control reaches the throw only through a
    // break.
    missingId: {
      id = R.id.widgetOrderAmountsAsvLabel;
      // Returns null when no view below rootView has this ID. The generic result is assigned to a
      // TextView, so a view of a different type under this ID would throw ClassCastException at
      // this assignment rather than being treated as missing.
      TextView widgetOrderAmountsAsvLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsAsvLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsAsvText;
      TextView widgetOrderAmountsAsvText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsAsvText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabel1;
      TextView widgetOrderAmountsCustomFeeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabel1 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabel2;
      TextView widgetOrderAmountsCustomFeeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabel2 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabel3;
      TextView widgetOrderAmountsCustomFeeLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabel3 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabelGroup1;
      // Same as the text lookups, except that the target type is LinearLayout. A view under this
      // ID that is not a LinearLayout fails with ClassCastException here instead of taking the
      // missing-view path.
      LinearLayout widgetOrderAmountsCustomFeeLabelGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabelGroup1 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabelGroup2;
      LinearLayout widgetOrderAmountsCustomFeeLabelGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabelGroup2 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeLabelGroup3;
      LinearLayout widgetOrderAmountsCustomFeeLabelGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeLabelGroup3 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeNote1;
      TextView widgetOrderAmountsCustomFeeNote1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeNote1 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeNote2;
      TextView widgetOrderAmountsCustomFeeNote2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeNote2 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeNote3;
      TextView widgetOrderAmountsCustomFeeNote3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeNote3 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeText1;
      TextView widgetOrderAmountsCustomFeeText1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeText1 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeText2;
      TextView widgetOrderAmountsCustomFeeText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeText2 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeText3;
      TextView widgetOrderAmountsCustomFeeText3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeText3 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeTooltip1;
      // The tooltip lookups are typed as ImageView. A TextView or other view type placed under
      // these IDs would fail at the assignment, not at the null check.
      ImageView widgetOrderAmountsCustomFeeTooltip1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeTooltip1 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeTooltip2;
      ImageView widgetOrderAmountsCustomFeeTooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeTooltip2 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsCustomFeeTooltip3;
      ImageView widgetOrderAmountsCustomFeeTooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsCustomFeeTooltip3 == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsDeliveryFeeLabel;
      TextView widgetOrderAmountsDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsDeliveryFeeText;
      TextView widgetOrderAmountsDeliveryFeeText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsDeliveryFeeText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsDiscountLabel;
      TextView widgetOrderAmountsDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsDiscountLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsDiscountText;
      TextView widgetOrderAmountsDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsDiscountText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsGcLabel;
      TextView widgetOrderAmountsGcLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsGcLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsGcText;
      TextView widgetOrderAmountsGcText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsGcText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsOrderTotalLabel;
      TextView widgetOrderAmountsOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsOrderTotalLabel == null) {
        break missingId;
      }

      // Worked example: if the layout lacked this view, every earlier lookup would pass, id would
      // hold R.id.widgetOrderAmountsOrderTotalRule at the break, and the thrown message would end
      // with that ID's resource name rather than an earlier one.
      id = R.id.widgetOrderAmountsOrderTotalRule;
      View widgetOrderAmountsOrderTotalRule = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsOrderTotalRule == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsOrderTotalText;
      TextView widgetOrderAmountsOrderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsOrderTotalText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsSubtotalText;
      TextView widgetOrderAmountsSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsSubtotalText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsTaxText;
      TextView widgetOrderAmountsTaxText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsTaxText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsTipLabel;
      TextView widgetOrderAmountsTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsTipLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsTipText;
      TextView widgetOrderAmountsTipText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsTipText == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsTotalDueLabel;
      TextView widgetOrderAmountsTotalDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsTotalDueLabel == null) {
        break missingId;
      }

      id = R.id.widgetOrderAmountsTotalDueText;
      TextView widgetOrderAmountsTotalDueText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOrderAmountsTotalDueText == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have succeeded. The arguments are positional and follow
      // the constructor's parameter order, so any new view must be added to the fields, the
      // constructor parameters, the assignments and this call at the same position.
      return new WidgetOrderAmountsBinding(rootView, widgetOrderAmountsAsvLabel,
          widgetOrderAmountsAsvText, widgetOrderAmountsCustomFeeLabel1,
          widgetOrderAmountsCustomFeeLabel2, widgetOrderAmountsCustomFeeLabel3,
          widgetOrderAmountsCustomFeeLabelGroup1, widgetOrderAmountsCustomFeeLabelGroup2,
          widgetOrderAmountsCustomFeeLabelGroup3, widgetOrderAmountsCustomFeeNote1,
          widgetOrderAmountsCustomFeeNote2, widgetOrderAmountsCustomFeeNote3,
          widgetOrderAmountsCustomFeeText1, widgetOrderAmountsCustomFeeText2,
          widgetOrderAmountsCustomFeeText3, widgetOrderAmountsCustomFeeTooltip1,
          widgetOrderAmountsCustomFeeTooltip2, widgetOrderAmountsCustomFeeTooltip3,
          widgetOrderAmountsDeliveryFeeLabel, widgetOrderAmountsDeliveryFeeText,
          widgetOrderAmountsDiscountLabel, widgetOrderAmountsDiscountText, widgetOrderAmountsGcLabel,
          widgetOrderAmountsGcText, widgetOrderAmountsOrderTotalLabel,
          widgetOrderAmountsOrderTotalRule, widgetOrderAmountsOrderTotalText,
          widgetOrderAmountsSubtotalText, widgetOrderAmountsTaxText, widgetOrderAmountsTipLabel,
          widgetOrderAmountsTipText, widgetOrderAmountsTotalDueLabel,
          widgetOrderAmountsTotalDueText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the missing view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch as a NullPointerException, with nothing returned. A caller that
    // wants to recover from a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
