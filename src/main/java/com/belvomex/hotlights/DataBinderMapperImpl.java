/*
 * Maps Android layout resource ids and root-view tag strings to binding classes, so data binding
 * can build the right ViewDataBinding for an inflated layout. A static SparseIntArray turns each
 * R.layout id into a positive local key. getDataBinder switches on that key, checks the root
 * view's tag against the one string expected for that layout, and constructs the matching
 * *BindingImpl. getLayoutId runs the reverse path, from tag string to R.layout id, through a
 * lazily loaded HashMap, and convertBrIdToString resolves binding-variable ids to names the same
 * way. The key constants, the SparseIntArray puts, the switch cases and the tag map must list the
 * same layouts, or the lookups disagree.
 */
package com.belvomex.hotlights;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.databinding.ActivityAccessibilityBindingImpl;
import com.belvomex.hotlights.databinding.ActivityAccountBindingImpl;
import com.belvomex.hotlights.databinding.ActivityBaseBindingImpl;
import com.belvomex.hotlights.databinding.ActivityChangeEmailBindingImpl;
import com.belvomex.hotlights.databinding.ActivityChangePasswordBindingImpl;
import com.belvomex.hotlights.databinding.ActivityChangePhoneBindingImpl;
import com.belvomex.hotlights.databinding.ActivityConfirmAccountBindingImpl;
import com.belvomex.hotlights.databinding.ActivityCreateAccountBindingImpl;
import com.belvomex.hotlights.databinding.ActivityFlutterTabBindingImpl;
import com.belvomex.hotlights.databinding.ActivityFrequentlyAskedQuestionsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityHomeBindingImpl;
import com.belvomex.hotlights.databinding.ActivityHotlightBindingImpl;
import com.belvomex.hotlights.databinding.ActivityMessageDetailsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityMessagesBindingImpl;
import com.belvomex.hotlights.databinding.ActivityNotificationsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityOfferDetailsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityOffersBindingImpl;
import com.belvomex.hotlights.databinding.ActivityPaymentMethodDetailsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityPaymentMethodsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityPreEnrolledBindingImpl;
import com.belvomex.hotlights.databinding.ActivityPrivacyPolicyBindingImpl;
import com.belvomex.hotlights.databinding.ActivityProfileBindingImpl;
import com.belvomex.hotlights.databinding.ActivityRecentsFavoritesBindingImpl;
import com.belvomex.hotlights.databinding.ActivityShopListBindingImpl;
import com.belvomex.hotlights.databinding.ActivityStartHelpBindingImpl;
import com.belvomex.hotlights.databinding.ActivityTermsOfUseBindingImpl;
import com.belvomex.hotlights.databinding.ActivityVerifyEmailBindingImpl;
import com.belvomex.hotlights.databinding.ActivityVerifyPhoneBindingImpl;
import com.belvomex.hotlights.databinding.CardFavoriteOrderBindingImpl;
import com.belvomex.hotlights.databinding.FragmentContactUsBindingImpl;
import com.belvomex.hotlights.databinding.FragmentFaqsBindingImpl;
import com.belvomex.hotlights.databinding.FragmentFavoriteOrdersBindingImpl;
import com.belvomex.hotlights.databinding.FragmentOrderDetailsBindingImpl;
import com.belvomex.hotlights.databinding.FragmentShopDetailsBindingImpl;
import com.belvomex.hotlights.databinding.IncludeBottomOrderBindingImpl;
import com.belvomex.hotlights.databinding.LayoutBottomMenuBindingImpl;
import com.belvomex.hotlights.databinding.LoyaltyLayoutBottomMenuBindingImpl;
import com.belvomex.hotlights.databinding.WidgetCartIndicatorButtonBindingImpl;

import com.belvomex.hotlights.databinding.DialogOrderConfirmStartOverBindingImpl;
import com.belvomex.hotlights.databinding.ActivityByodBindingImpl;
import com.belvomex.hotlights.databinding.ActivityByotBindingImpl;
import com.belvomex.hotlights.databinding.ActivityProductDetailsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityProductListBindingImpl;
import com.belvomex.hotlights.databinding.ActivityProductNutritionBindingImpl;
import com.belvomex.hotlights.databinding.ActivityReviewOrderBindingImpl;
import com.belvomex.hotlights.databinding.ActivityStartOrderBindingImpl;
import com.belvomex.hotlights.databinding.ActivityCheckoutBindingImpl;
import com.belvomex.hotlights.databinding.ActivityOrderEarnedRewardsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityAddFundsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityAddFundsSuccessBindingImpl;
import com.belvomex.hotlights.databinding.ActivityAutoredemptionHelpBindingImpl;
import com.belvomex.hotlights.databinding.ActivityExampleCheckBindingImpl;
import com.belvomex.hotlights.databinding.ActivityMissedTransactionsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityRewardsProgressBindingImpl;
import com.belvomex.hotlights.databinding.ActivityScanRewardsBindingImpl;
import com.belvomex.hotlights.databinding.ActivityScanRewardsGuestBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides collectDependencies and both getDataBinder variants of DataBinderMapper. Every table
 * it reads is static, so all instances share one set of mappings, built when the classes are first
 * initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local key used only inside this class, as the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a switch label. A key must be positive, because
   * SparseIntArray.get returns 0 on a miss and getDataBinder treats anything not above 0 as
   * unknown. Keys must also be distinct, because two equal case labels in one switch do not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYACCESSIBILITY = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYFLUTTERTAB = 9;

  private static final int LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS = 10;

  /**
   * Keys need not be contiguous or sorted: 2400 sits between 10 and 11 here, and lookups still
   * work because the SparseIntArray and the switch only compare exact values.
   */
  private static final int LAYOUT_ACTIVITYHOME = 2400;

  private static final int LAYOUT_ACTIVITYHOTLIGHT = 11;

  /**
   * 3000 is another out-of-sequence key. Its case comes after LAYOUT_ACTIVITYMESSAGEDETAILS in the
   * switch even though the constant is declared before it, which changes nothing, since every case
   * ends in a return or a throw.
   */
  private static final int LAYOUT_DIALOGORDERCONFIRMSTARTOVER = 3000;

  /**
   * Keys 1800 to 1807 form one block spread among the other declarations. A new layout can take
   * any unused positive int, provided no other constant already holds it.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 1800;

  private static final int LAYOUT_ACTIVITYMESSAGES = 1801;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 1802;

  private static final int LAYOUT_ACTIVITYOFFERS = 1803;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODDETAILS = 1804;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 1805;

  private static final int LAYOUT_ACTIVITYPREENROLLED = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYRECENTSFAVORITES = 16;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 17;

  private static final int LAYOUT_ACTIVITYSTARTHELP = 18;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 19;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 20;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 21;

  /**
   * 1806 belongs to the 1800 block, although this declaration sits between keys 21 and 22.
   * Declaration order has no effect on any lookup.
   */
  private static final int LAYOUT_CARDFAVORITEORDER = 1806;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 22;

  private static final int LAYOUT_FRAGMENTFAQS = 23;

  private static final int LAYOUT_FRAGMENTFAVORITEORDERS = 1807;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 24;

  private static final int LAYOUT_FRAGMENTSHOPDETAILS = 25;

  private static final int LAYOUT_INCLUDEBOTTOMORDER = 26;

  private static final int LAYOUT_LAYOUTBOTTOMMENU = 2401;

  private static final int LAYOUT_LOYALTYLAYOUTBOTTOMMENU = 2402;

  private static final int LAYOUT_WIDGETCARTINDICATORBUTTON = 27;

  /**
   * Keys 4800 to 4806, 5200 to 5201 and 5600 to 5607 are further blocks. Each is used the same way
   * as the small numbered keys.
   */
  private static final int LAYOUT_ACTIVITYBYOD = 4800;

  private static final int LAYOUT_ACTIVITYBYOT = 4801;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 4802;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 4803;

  private static final int LAYOUT_ACTIVITYPRODUCTNUTRITION = 4804;

  private static final int LAYOUT_ACTIVITYREVIEWORDER = 4805;

  private static final int LAYOUT_ACTIVITYSTARTORDER = 4806;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 5200;

  private static final int LAYOUT_ACTIVITYORDEREARNEDREWARDS = 5201;
  private static final int LAYOUT_ACTIVITYADDFUNDS = 5600;

  private static final int LAYOUT_ACTIVITYADDFUNDSSUCCESS = 5601;

  private static final int LAYOUT_ACTIVITYAUTOREDEMPTIONHELP = 5602;

  private static final int LAYOUT_ACTIVITYEXAMPLECHECK = 5603;

  private static final int LAYOUT_ACTIVITYMISSEDTRANSACTIONS = 5604;

  private static final int LAYOUT_ACTIVITYREWARDSPROGRESS = 5605;

  private static final int LAYOUT_ACTIVITYSCANREWARDS = 5606;

  /**
   * This is the last key. A layout added after it needs all of these, or the lookups disagree
   * about it: a new constant, a put in the static block below, a case in getDataBinder, a tag
   * entry in InnerLayoutIdLookup, and an import of its binding class.
   */
  private static final int LAYOUT_ACTIVITYSCANREWARDSGUEST = 5607;

  /**
   * The capacity of 27 matches the layouts first listed below. It is only an initial size, so adding
   * a layout still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // The static block runs once, when the class is initialized, so the array is filled before any
    // getDataBinder call can read it. Each put maps an R.layout id to its local key. Putting the
    // same R.layout id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessibility, LAYOUT_ACTIVITYACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_account, LAYOUT_ACTIVITYCONFIRMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flutter_tab, LAYOUT_ACTIVITYFLUTTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequently_asked_questions, LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS);
    // activity_home maps to 2400. A getDataBinder call with R.layout.activity_home therefore reads
    // 2400 and enters the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotlight, LAYOUT_ACTIVITYHOTLIGHT);
    // The dialog layout is put before activity_message_details here but after activity_messages in
    // InnerLayoutIdLookup. Neither table depends on insertion order for its lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_confirm_start_over, LAYOUT_DIALOGORDERCONFIRMSTARTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_details, LAYOUT_ACTIVITYPAYMENTMETHODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_enrolled, LAYOUT_ACTIVITYPREENROLLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recents_favorites, LAYOUT_ACTIVITYRECENTSFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_help, LAYOUT_ACTIVITYSTARTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_favorite_order, LAYOUT_CARDFAVORITEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faqs, LAYOUT_FRAGMENTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_orders, LAYOUT_FRAGMENTFAVORITEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_details, LAYOUT_FRAGMENTSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_order, LAYOUT_INCLUDEBOTTOMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu, LAYOUT_LAYOUTBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_layout_bottom_menu, LAYOUT_LOYALTYLAYOUTBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cart_indicator_button, LAYOUT_WIDGETCARTINDICATORBUTTON);
    // The order of puts does not affect results, because SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_byod, LAYOUT_ACTIVITYBYOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_byot, LAYOUT_ACTIVITYBYOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_nutrition, LAYOUT_ACTIVITYPRODUCTNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_order, LAYOUT_ACTIVITYREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_order, LAYOUT_ACTIVITYSTARTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_earned_rewards, LAYOUT_ACTIVITYORDEREARNEDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_funds, LAYOUT_ACTIVITYADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_funds_success, LAYOUT_ACTIVITYADDFUNDSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autoredemption_help, LAYOUT_ACTIVITYAUTOREDEMPTIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_check, LAYOUT_ACTIVITYEXAMPLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missed_transactions, LAYOUT_ACTIVITYMISSEDTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_progress, LAYOUT_ACTIVITYREWARDSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_rewards, LAYOUT_ACTIVITYSCANREWARDS);
    // This is the 56th put. The array holds one entry per LAYOUT_ constant, each pointing at a
    // distinct key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_rewards_guest, LAYOUT_ACTIVITYSCANREWARDSGUEST);
  }

  /**
   * Returns a fresh one-element list on each call. The list names the base-adapters mapper from
   * the data binding library, so the data binding runtime can load that library's mapper alongside
   * this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that library class shares the simple name
    // DataBinderMapperImpl with this class, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. Only id 0 is registered, mapping to "_all", so 0 returns
   * "_all" and any other id returns null from SparseArray.get. The first call is also what
   * initializes InnerBrLookup.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for one root view. It returns null for layouts this mapper does not know,
   * throws for a known layout whose root tag is missing or does not match, and otherwise returns a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent. An id not registered above, such as
    // one from another module, therefore yields 0 and falls to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_checkout gives 5200, which is above 0, so the tag is read and
    // case LAYOUT_ACTIVITYCHECKOUT runs. An unregistered id gives 0 and skips this block.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id returns null even when the view
      // has no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSIBILITY: {
          // The literal comes first in equals, so a tag that is not a String compares false
          // instead of throwing. Only the exact string matches; a different suffix such as _1 goes
          // to the throw.
          if ("layout/activity_accessibility_0".equals(tag)) {
            // Each call constructs a new binding and nothing is cached, so two calls on the same
            // view give two separate instances.
            return new ActivityAccessibilityBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so the layout whose root carries the wrong tag
          // can be identified from the exception.
          throw new IllegalArgumentException("The tag for activity_accessibility is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMACCOUNT: {
          if ("layout/activity_confirm_account_0".equals(tag)) {
            return new ActivityConfirmAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLUTTERTAB: {
          if ("layout/activity_flutter_tab_0".equals(tag)) {
            return new ActivityFlutterTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flutter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS: {
          if ("layout/activity_frequently_asked_questions_0".equals(tag)) {
            return new ActivityFrequentlyAskedQuestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequently_asked_questions is invalid. Received: " + tag);
        }
        // Case order follows the order of the puts, not key value: 2400 comes between keys 10 and
        // 11 here as well.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTLIGHT: {
          if ("layout/activity_hotlight_0".equals(tag)) {
            return new ActivityHotlightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        // The same tag rule holds for the dialog layout: its root must carry exactly
        // "layout/dialog_order_confirm_start_over_0".
        case  LAYOUT_DIALOGORDERCONFIRMSTARTOVER: {
          if ("layout/dialog_order_confirm_start_over_0".equals(tag)) {
            return new DialogOrderConfirmStartOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_confirm_start_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDETAILS: {
          if ("layout/activity_offer_details_0".equals(tag)) {
            return new ActivityOfferDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERS: {
          if ("layout/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODDETAILS: {
          if ("layout/activity_payment_method_details_0".equals(tag)) {
            return new ActivityPaymentMethodDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREENROLLED: {
          if ("layout/activity_pre_enrolled_0".equals(tag)) {
            return new ActivityPreEnrolledBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_enrolled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTSFAVORITES: {
          if ("layout/activity_recents_favorites_0".equals(tag)) {
            return new ActivityRecentsFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recents_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if ("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTHELP: {
          if ("layout/activity_start_help_0".equals(tag)) {
            return new ActivityStartHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new ActivityTermsOfUseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAIL: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new ActivityVerifyEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // Key 1806 is matched like any other. The card layout needs the same tag check as the
        // activity layouts.
        case  LAYOUT_CARDFAVORITEORDER: {
          if ("layout/card_favorite_order_0".equals(tag)) {
            return new CardFavoriteOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_favorite_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQS: {
          if ("layout/fragment_faqs_0".equals(tag)) {
            return new FragmentFaqsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEORDERS: {
          if ("layout/fragment_favorite_orders_0".equals(tag)) {
            return new FragmentFavoriteOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILS: {
          if ("layout/fragment_shop_details_0".equals(tag)) {
            return new FragmentShopDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMORDER: {
          if ("layout/include_bottom_order_0".equals(tag)) {
            return new IncludeBottomOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_order is invalid. Received: " + tag);
        }
        // Keys 2401 and 2402 for the two bottom-menu layouts share the block with activity_home's
        // 2400. Only their exact values matter.
        case  LAYOUT_LAYOUTBOTTOMMENU: {
          if ("layout/layout_bottom_menu_0".equals(tag)) {
            return new LayoutBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYLAYOUTBOTTOMMENU: {
          if ("layout/loyalty_layout_bottom_menu_0".equals(tag)) {
            return new LoyaltyLayoutBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_layout_bottom_menu is invalid. Received: " + tag);
        }
        // Key 27 is the highest of the keys numbered from 1. From here on, every case uses a block
        // key.
        case  LAYOUT_WIDGETCARTINDICATORBUTTON: {
          if ("layout/widget_cart_indicator_button_0".equals(tag)) {
            return new WidgetCartIndicatorButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_cart_indicator_button is invalid. Received: " + tag);
        }
        // The 4800 block starts here and runs through LAYOUT_ACTIVITYSTARTORDER at 4806. Each of
        // its cases checks its own tag string.
        case  LAYOUT_ACTIVITYBYOD: {
          if ("layout/activity_byod_0".equals(tag)) {
            return new ActivityByodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_byod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYOT: {
          if ("layout/activity_byot_0".equals(tag)) {
            return new ActivityByotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_byot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTNUTRITION: {
          if ("layout/activity_product_nutrition_0".equals(tag)) {
            return new ActivityProductNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_nutrition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWORDER: {
          if ("layout/activity_review_order_0".equals(tag)) {
            return new ActivityReviewOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTORDER: {
          if ("layout/activity_start_order_0".equals(tag)) {
            return new ActivityStartOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_order is invalid. Received: " + tag);
        }
        // The 5200 block has two cases, this one and LAYOUT_ACTIVITYORDEREARNEDREWARDS.
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREARNEDREWARDS: {
          if ("layout/activity_order_earned_rewards_0".equals(tag)) {
            return new ActivityOrderEarnedRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_earned_rewards is invalid. Received: " + tag);
        }
        // The 5600 block runs through the last case. Each of its eight cases follows the same
        // return-or-throw pattern.
        case  LAYOUT_ACTIVITYADDFUNDS: {
          if ("layout/activity_add_funds_0".equals(tag)) {
            return new ActivityAddFundsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFUNDSSUCCESS: {
          if ("layout/activity_add_funds_success_0".equals(tag)) {
            return new ActivityAddFundsSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_funds_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOREDEMPTIONHELP: {
          if ("layout/activity_autoredemption_help_0".equals(tag)) {
            return new ActivityAutoredemptionHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_autoredemption_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLECHECK: {
          if ("layout/activity_example_check_0".equals(tag)) {
            return new ActivityExampleCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSEDTRANSACTIONS: {
          if ("layout/activity_missed_transactions_0".equals(tag)) {
            return new ActivityMissedTransactionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_missed_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSPROGRESS: {
          if ("layout/activity_rewards_progress_0".equals(tag)) {
            return new ActivityRewardsProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANREWARDS: {
          if ("layout/activity_scan_rewards_0".equals(tag)) {
            return new ActivityScanRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_rewards is invalid. Received: " + tag);
        }
        // The last case. A layout registered in INTERNAL_LAYOUT_ID_LOOKUP without a case here
        // would match no label, leave the switch, and return null even with a valid tag.
        case  LAYOUT_ACTIVITYSCANREWARDSGUEST: {
          if ("layout/activity_scan_rewards_guest_0".equals(tag)) {
            return new ActivityScanRewardsGuestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_rewards_guest is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId has no local key, or when a key matches no case. A null result tells
    // the caller that this mapper did not build a binding.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, with 0 as the not-found value for
   * both a null tag and an unknown tag. Example: "layout/activity_checkout_0" gives
   * R.layout.activity_checkout, while "layout/activity_checkout_1" is absent and gives 0.
   */
  public int getLayoutId(String tag) {
    // Returning 0 for a null tag here means a null tag never loads InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // This first read of sKeys initializes InnerLayoutIdLookup and runs all of its puts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, since unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for an unknown layout. For a
   * known layout it throws only when the first view has no tag, and otherwise also returns null,
   * because no layout is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // This check comes before views[0] is read; indexing an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view variant, with 0 meaning the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. No other entry in the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: Java initializes it on first access to sKeys, so this table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry. Any other id passed to convertBrIdToString gets
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on the first getLayoutId call with a non-null
   * tag. Its keys must equal the strings tested in the getDataBinder cases, or getLayoutId and
   * getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 27 is only an initial capacity. The map resizes as the 56 puts below exceed its load
     * threshold, and lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_accessibility_0", R.layout.activity_accessibility);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_confirm_account_0", R.layout.activity_confirm_account);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_flutter_tab_0", R.layout.activity_flutter_tab);
      sKeys.put("layout/activity_frequently_asked_questions_0", R.layout.activity_frequently_asked_questions);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_hotlight_0", R.layout.activity_hotlight);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      // The dialog tag is put after activity_messages here, unlike the SparseIntArray order.
      // HashMap lookups do not depend on insertion order.
      sKeys.put("layout/dialog_order_confirm_start_over_0", R.layout.dialog_order_confirm_start_over);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_offer_details_0", R.layout.activity_offer_details);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_payment_method_details_0", R.layout.activity_payment_method_details);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_pre_enrolled_0", R.layout.activity_pre_enrolled);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_recents_favorites_0", R.layout.activity_recents_favorites);
      sKeys.put("layout/activity_shop_list_0", R.layout.activity_shop_list);
      sKeys.put("layout/activity_start_help_0", R.layout.activity_start_help);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/card_favorite_order_0", R.layout.card_favorite_order);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
      sKeys.put("layout/fragment_favorite_orders_0", R.layout.fragment_favorite_orders);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_shop_details_0", R.layout.fragment_shop_details);
      sKeys.put("layout/include_bottom_order_0", R.layout.include_bottom_order);
      sKeys.put("layout/layout_bottom_menu_0", R.layout.layout_bottom_menu);
      sKeys.put("layout/loyalty_layout_bottom_menu_0", R.layout.loyalty_layout_bottom_menu);
      sKeys.put("layout/widget_cart_indicator_button_0", R.layout.widget_cart_indicator_button);
      sKeys.put("layout/activity_byod_0", R.layout.activity_byod);
      sKeys.put("layout/activity_byot_0", R.layout.activity_byot);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_nutrition_0", R.layout.activity_product_nutrition);
      sKeys.put("layout/activity_review_order_0", R.layout.activity_review_order);
      sKeys.put("layout/activity_start_order_0", R.layout.activity_start_order);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_order_earned_rewards_0", R.layout.activity_order_earned_rewards);
      sKeys.put("layout/activity_add_funds_0", R.layout.activity_add_funds);
      sKeys.put("layout/activity_add_funds_success_0", R.layout.activity_add_funds_success);
      sKeys.put("layout/activity_autoredemption_help_0", R.layout.activity_autoredemption_help);
      sKeys.put("layout/activity_example_check_0", R.layout.activity_example_check);
      sKeys.put("layout/activity_missed_transactions_0", R.layout.activity_missed_transactions);
      sKeys.put("layout/activity_rewards_progress_0", R.layout.activity_rewards_progress);
      sKeys.put("layout/activity_scan_rewards_0", R.layout.activity_scan_rewards);
      // The last tag entry, paired with the LAYOUT_ACTIVITYSCANREWARDSGUEST case. A duplicate tag
      // key would keep only its later put.
      sKeys.put("layout/activity_scan_rewards_guest_0", R.layout.activity_scan_rewards_guest);
    }
  }
}
