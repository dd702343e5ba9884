// Stand-in for the API server's review and checkout part, on the baskets of Baskets.java: a
// basket validated (POST .../validate), its tip (PUT .../tip), coupon (PUT .../coupon), the
// products it suggests adding (GET and POST .../upsell), the driver's instructions (PUT
// .../deliveryaddress), gift wraps for a gift's lines (GET
// /commerce/baskets/current/giftingmodifiers) and a reward of the loyalty program applied or removed (POST and DELETE
// /olo/basket/{basketId}/reward/{rewardId}, with the loyalty token); then the ways to pay it (GET
// .../billingschemes: the customer's stored cards, gift cards, the loyalty card's balance), a gift
// card's balance, a stored card removed, and the basket submitted as an order (POST
// /v2/commerce/baskets/{basketId}/submit): each payment is checked and charged (a new card's
// number, expiry and CVV, declined numbers; stored value through Loyalty.java), purchases earn
// rewards, and the order joins the customer's orders (Orders.java). GET /commerce/baskets/fromorder
// starts a basket from an earlier order. Coupons, gift cards and the rest are in checkout.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Checkout {
  private final Accounts accounts;
  private final Menus menus;
  private final Baskets baskets;
  private final CustomerRecords customerRecords;
  private final Loyalty loyalty;
  private final Orders orders;
  private final JsonObject settings;
  /** Gift card number → balance. */
  private final Map<String, BigDecimal> giftCards = new HashMap<>();
  private long lastOrderNumber;
  private long lastBillingAccountId;

  Checkout(Path dataDir, Accounts accounts, Menus menus, Baskets baskets, CustomerRecords customerRecords,
      Loyalty loyalty, Orders orders, StandInServer server) throws IOException {
    this.accounts = accounts;
    this.menus = menus;
    this.baskets = baskets;
    this.customerRecords = customerRecords;
    this.loyalty = loyalty;
    this.orders = orders;
    settings = StandInServer.read(dataDir.resolve("checkout.json")).getAsJsonObject();
    settings.getAsJsonObject("giftCards").entrySet().forEach(e -> giftCards.put(e.getKey(), e.getValue().getAsBigDecimal()));
    lastOrderNumber = settings.get("firstOrderNumber").getAsLong();
    lastBillingAccountId = settings.get("firstBillingAccountId").getAsLong();
    for (JsonElement option : settings.getAsJsonObject("giftWrap").getAsJsonArray("options")) {
      baskets.giftWraps.put(option.getAsJsonObject().get("id").getAsLong(), option.getAsJsonObject());
    }
    server.route("GET", "/commerce/baskets/current/giftingmodifiers", request -> {
      JsonObject basket = baskets.currentOf(request);
      return basket == null ? Reply.error(404, "You have no basket in progress.") : Reply.ok(giftingModifiers(basket));
    });
    baskets.route(server, "POST", "/validate", (basket, request) -> {
      Reply refused = refusal(basket);
      return refused != null ? refused : Reply.ok(validated(basket));
    });
    baskets.route(server, "PUT", "/tip", this::setTip);
    baskets.route(server, "PUT", "/coupon", this::setCoupon);
    baskets.route(server, "GET", "/upsell", (basket, request) -> Reply.ok(upsell(basket)));
    baskets.route(server, "POST", "/upsell", this::addUpsell);
    baskets.route(server, "PUT", "/deliveryaddress", this::setDeliveryInfo);
    baskets.route(server, "GET", "/billingschemes", (basket, request) -> Reply.ok(billingSchemes(request)));
    baskets.route(server, "POST", "/billingmethods/{billingMethod}/balance", this::giftCardBalance);
    server.route("POST", "/v2/commerce/baskets/{basketId}/submit", request -> baskets.owned(request, this::submit));
    server.route("DELETE", "/commerce/customers/{customerId}/billingaccounts/{billingAccountId}", request ->
        accounts.withAccount(request, account -> removeStoredCard(account, request.path.get("billingAccountId"))));
    server.route("POST", "/olo/basket/{basketId}/reward/{rewardId}", request -> withReward(request, this::applyReward));
    server.route("DELETE", "/olo/basket/{basketId}/reward/{rewardId}", request -> withReward(request, this::removeReward));
    server.route("GET", "/commerce/baskets/fromorder", request -> accounts.withAccount(request, account -> reorder(account, request)));
  }

  /** Why the basket can't be ordered as it stands (no items, its time gone), or null. */
  private Reply refusal(JsonObject basket) {
    JsonObject answer = baskets.answer(basket);
    if (basket.getAsJsonArray("products").isEmpty()) {
      return Reply.error(400, "Your basket is empty. Please add an item to your order.");
    }
    if (!basket.has("timeWanted")) {
      return answer.get("allowAsap").getAsBoolean() ? null
          : Reply.error(400, "The shop can't take an order for as soon as possible right now. Please choose a time.");
    }
    for (JsonElement day : answer.getAsJsonArray("wantedTimes")) {
      if (day.getAsJsonObject().getAsJsonArray("orderTimes").contains(basket.get("timeWanted"))) {
        return null;
      }
    }
    return Reply.error(400, "The time you chose for your order has passed. Please choose a new time.");
  }

  private JsonObject validated(JsonObject basket) {
    JsonObject answer = baskets.answer(basket);
    JsonObject validated = new JsonObject();
    validated.add("basketId", basket.get("id"));
    validated.add("subtotal", answer.get("subtotal"));
    validated.add("deliveryFee", answer.get("deliveryFee"));
    validated.add("tax", answer.get("salesTax"));
    validated.add("total", answer.get("total"));
    validated.add("readyTime", basket.get("timeWanted"));
    return validated;
  }

  private Reply setTip(JsonObject basket, Request request) {
    BigDecimal percent = request.body.has("percent") ? request.body.get("percent").getAsBigDecimal() : null;
    if (!basket.get("allowsTip").getAsBoolean()) {
      return Reply.error(400, "This order doesn't take a tip.");
    }
    if (percent == null || percent.signum() < 0 || percent.compareTo(BigDecimal.valueOf(100)) > 0) {
      return Reply.error(400, "A tip is from 0 to 100 percent of the subtotal.");
    }
    basket.addProperty("tipPercent", percent);
    return Reply.ok(baskets.answer(basket));
  }

  private Reply setCoupon(JsonObject basket, Request request) {
    String code = String.valueOf(request.bodyString("couponCode")).trim().toUpperCase(Locale.US);
    JsonObject coupons = settings.getAsJsonObject("coupons");
    if (!coupons.has(code)) {
      return Reply.error(400, "The coupon code " + code + " is not valid.");
    }
    basket.addProperty("couponCode", code);
    basket.add("couponPercent", coupons.get(code));
    return Reply.ok(baskets.answer(basket));
  }

  /** The menu's suggestions that the basket doesn't hold yet and the shop has. */
  private JsonObject upsell(JsonObject basket) {
    JsonArray items = new JsonArray();
    for (JsonElement id : settings.getAsJsonArray("upsell")) {
      JsonObject product = menus.product(id.getAsLong());
      boolean held = basket.getAsJsonArray("products").asList().stream()
          .anyMatch(line -> line.getAsJsonObject().get("productId").getAsLong() == id.getAsLong());
      if (product != null && !held && !product.get("isEightySixed").getAsBoolean()) {
        JsonObject item = new JsonObject();
        item.add("id", product.get("id"));
        item.add("name", product.get("name"));
        item.addProperty("cost", product.get("cost").getAsString());
        items.add(item);
      }
    }
    JsonObject group = new JsonObject();
    group.add("items", items);
    JsonArray groups = new JsonArray();
    if (!items.isEmpty()) {
      groups.add(group);
    }
    JsonObject answer = new JsonObject();
    answer.add("groups", groups);
    return answer;
  }

  private Reply addUpsell(JsonObject basket, Request request) {
    Reply reply = Reply.ok(baskets.answer(basket));
    for (JsonElement item : Menus.array(request.body, "items")) {
      JsonObject line = new JsonObject();
      line.add("productId", item.getAsJsonObject().get("id"));
      line.add("quantity", item.getAsJsonObject().get("quantity"));
      reply = baskets.putLine(basket, null, new Request("POST", line));
      if (reply.status != 200) {
        return reply;
      }
    }
    return reply;
  }

  /** For a gift from a shop that gifts, the gift wraps each wrappable line may take. */
  private JsonObject giftingModifiers(JsonObject basket) {
    JsonObject giftWrap = settings.getAsJsonObject("giftWrap");
    JsonArray modifiers = new JsonArray();
    boolean gifting = basket.get("isGift").getAsBoolean() && basket.getAsJsonObject("restaurant").get("giftingOptIn").getAsBoolean();
    for (JsonElement element : gifting ? basket.getAsJsonArray("products") : new JsonArray()) {
      JsonObject line = element.getAsJsonObject();
      if (giftWrap.getAsJsonArray("productIds").contains(line.get("productId"))) {
        JsonObject group = new JsonObject();
        group.add("id", giftWrap.get("optionGroupId"));
        group.addProperty("description", "Gift wrap");
        group.addProperty("mandatory", false);
        group.add("options", giftWrap.get("options"));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject modifier = new JsonObject();
        modifier.add("id", line.get("id"));
        modifier.add("productId", line.get("productId"));
        modifier.add("name", line.get("name"));
        modifier.add("quantity", line.get("quantity"));
        modifier.add("modifiers", new JsonObject());
        modifier.getAsJsonObject("modifiers").add("optionGroups", groups);
        modifiers.add(modifier);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("giftingModifiers", modifiers);
    return answer;
  }

  private Reply setDeliveryInfo(JsonObject basket, Request request) {
    if (!basket.has("deliveryAddress")) {
      return Reply.error(400, "Only a delivery order has a delivery address.");
    }
    JsonObject address = basket.getAsJsonObject("deliveryAddress");
    address.addProperty("specialInstructions", request.bodyString("specialInstructions"));
    address.addProperty("addressType", request.bodyString("addressType"));
    return Reply.ok(baskets.answer(basket));
  }

  /** A stored card's billing account id, given it the first time it is asked for. */
  private String billingAccountId(JsonObject card) {
    if (!card.has("billingAccountId")) {
      card.addProperty("billingAccountId", ++lastBillingAccountId);
    }
    return card.get("billingAccountId").getAsString();
  }

  private JsonObject billingSchemes(Request request) {
    JsonObject account = accounts.byAccessToken(request.header("AccessToken"));
    JsonArray cards = new JsonArray();
    if (account != null) {
      for (JsonElement stored : customerRecords.paymentMethods(account)) {
        JsonObject card = stored.getAsJsonObject();
        JsonObject billingAccount = new JsonObject();
        billingAccount.addProperty("accountId", Long.parseLong(billingAccountId(card)));
        billingAccount.addProperty("accountType", "creditcard");
        billingAccount.add("cardType", settings.getAsJsonObject("cardTypeNames").get(card.get("creditCardType").getAsString()));
        billingAccount.add("cardSuffix", card.get("lastFourDigits"));
        billingAccount.add("expiration", card.get("expirationDate"));
        billingAccount.addProperty("removable", true);
        cards.add(billingAccount);
      }
    }
    JsonArray schemes = new JsonArray();
    schemes.add(scheme("creditcard", cards));
    schemes.add(scheme("giftcard", new JsonArray()));
    if (account != null) {
      schemes.add(scheme("storedvalue", new JsonArray()));
    }
    JsonObject answer = new JsonObject();
    answer.add("billingSchemes", schemes);
    return answer;
  }

  private static JsonObject scheme(String type, JsonArray accounts) {
    JsonObject scheme = new JsonObject();
    scheme.addProperty("type", type);
    scheme.add("accounts", accounts);
    return scheme;
  }

  private Reply giftCardBalance(JsonObject basket, Request request) {
    BigDecimal balance = giftCards.get(String.valueOf(request.bodyString("cardNumber")).replace(" ", ""));
    if (!"giftcard".equals(request.path.get("billingMethod")) || balance == null) {
      return Reply.error(400, "That gift card was not found. Please check its number.");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("balance", balance);
    return Reply.ok(answer);
  }

  private JsonObject storedCard(JsonObject account, String billingAccountId) {
    for (JsonElement stored : customerRecords.paymentMethods(account)) {
      if (billingAccountId(stored.getAsJsonObject()).equals(billingAccountId)) {
        return stored.getAsJsonObject();
      }
    }
    return null;
  }

  private Reply removeStoredCard(JsonObject account, String billingAccountId) {
    JsonObject card = storedCard(account, billingAccountId);
    if (card == null) {
      return Reply.error(404, "That card is not on your account.");
    }
    customerRecords.paymentMethods(account).remove(card);
    return Accounts.success();
  }

  private interface RewardHandler {
    Reply handle(JsonObject account, JsonObject basket, int rewardProgramId);
  }

  /** Runs the handler for the loyalty token's customer and the basket they have in progress. */
  private Reply withReward(Request request, RewardHandler handler) {
    String authorization = String.valueOf(request.header("Authorization"));
    JsonObject account = accounts.byLoyaltyToken(authorization.replaceFirst("^Bearer ", ""));
    if (account == null) {
      return Reply.error(401, "The loyalty token is not valid.");
    }
    JsonObject basket = baskets.currentOf(account.get("customerId").getAsString());
    if (basket == null || !basket.get("id").getAsString().equals(request.path.get("basketId"))) {
      return Reply.error(404, "Basket not found.");
    }
    JsonObject reward = settings.getAsJsonObject("rewards").getAsJsonObject(request.path.get("rewardId"));
    if (reward == null) {
      return Reply.error(404, "That reward was not found.");
    }
    return handler.handle(account, basket, Integer.parseInt(request.path.get("rewardId")));
  }

  private Reply applyReward(JsonObject account, JsonObject basket, int rewardProgramId) {
    JsonObject reward = settings.getAsJsonObject("rewards").getAsJsonObject(String.valueOf(rewardProgramId));
    if (!Menus.array(basket, "appliedRewards").isEmpty()) {
      return Reply.error(400, "Only one reward may be redeemed on an order.");
    }
    if (!loyalty.applyReward(account.get("customerId").getAsString(), rewardProgramId)) {
      return Reply.error(400, "You have no such reward to redeem.");
    }
    JsonObject applied = new JsonObject();
    applied.add("label", reward.get("label"));
    applied.addProperty("rewardid", rewardProgramId);
    applied.add("category", reward.get("category"));
    applied.add("amount", menus.product(reward.get("productId").getAsLong()).get("cost"));
    JsonArray rewards = new JsonArray();
    rewards.add(applied);
    basket.add("appliedRewards", rewards);
    return Reply.ok(baskets.answer(basket));
  }

  private Reply removeReward(JsonObject account, JsonObject basket, int rewardProgramId) {
    JsonArray rewards = Menus.array(basket, "appliedRewards");
    if (rewards.isEmpty() || rewards.get(0).getAsJsonObject().get("rewardid").getAsInt() != rewardProgramId) {
      return Reply.error(400, "That reward is not on this order.");
    }
    basket.remove("appliedRewards");
    // The reward goes back to the customer's card.
    JsonObject progress = loyalty.progress(account.get("customerId").getAsString(), rewardProgramId);
    progress.addProperty("numberRewards", progress.get("numberRewards").getAsInt() + 1);
    return Reply.ok(baskets.answer(basket));
  }

  /** A payment of the submitted basket: how to charge it, once every payment has been checked. */
  private interface Charge {
    void run();
  }

  private Reply submit(JsonObject basket, Request request) {
    Reply refused = refusal(basket);
    if (refused != null) {
      return refused;
    }
    JsonObject account = accounts.byAccessToken(request.header("AccessToken"));
    JsonObject body = request.body;
    for (String field : new String[] {"firstName", "lastName", "emailAddress"}) {
      if (request.bodyString(field) == null || request.bodyString(field).isBlank()) {
        return Reply.error(400, "Please enter your first and last name and e-mail address.");
      }
    }
    JsonObject answer = baskets.answer(basket);
    JsonObject gift = null;
    if (basket.get("isGift").getAsBoolean()) {
      JsonObject recipient = body.has("giftRecipient") ? body.getAsJsonObject("giftRecipient") : new JsonObject();
      String message = recipient.has("message") ? recipient.get("message").getAsString() : "";
      if (message.isBlank()) {
        return Reply.error(400, "Please enter a gift message.");
      }
      gift = new JsonObject();
      gift.add("recipientFirstName", recipient.get("firstName"));
      gift.add("recipientLastName", recipient.get("lastName"));
      gift.add("recipientEmailAddress", recipient.get("emailAddress"));
      gift.add("recipientContactNumber", recipient.get("contactNumber"));
      gift.addProperty("giftMessage", message);
      if ("Delivery".equals(basket.get("deliveryMode").getAsString())) {
        if (!recipient.has("firstName") || !recipient.has("contactNumber")) {
          return Reply.error(400, "Please enter the gift recipient's name and phone number.");
        }
        gift.addProperty("popupTitle", "Your gift is on its way!");
        gift.addProperty("popupBody", "We'll text " + recipient.get("firstName").getAsString() + " when the driver sets off.");
        gift.addProperty("popupBodyIsError", false);
      }
    }

    List<Charge> charges = new ArrayList<>();
    JsonArray paidWith = new JsonArray();
    BigDecimal paid = BigDecimal.ZERO;
    for (JsonElement element : Menus.array(body, "billingAccounts")) {
      JsonObject payment = element.getAsJsonObject();
      BigDecimal amount = payment.has("amount") ? payment.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
      String method = String.valueOf(payment.has("billingMethod") ? payment.get("billingMethod").getAsString() : null);
      String description;
      switch (method) {
        case "creditcard": {
          String number = payment.has("cardNumber") ? payment.get("cardNumber").getAsString().replace(" ", "") : "";
          if (!luhn(number)) {
            return Reply.error(400, "The card number is not valid. Please check it.");
          }
          if (!payment.has("expiryYear") || !payment.has("expiryMonth") || YearMonth.of(payment.get("expiryYear").getAsInt(),
              payment.get("expiryMonth").getAsInt()).isBefore(YearMonth.now())) {
            return Reply.error(400, "This card has expired. Please use another card.");
          }
          if (!payment.has("cvv") || !payment.get("cvv").getAsString().matches("\\d{3,4}")) {
            return Reply.error(400, "The card's security code (CVV) is not valid.");
          }
          if (settings.getAsJsonArray("declinedCards").contains(new com.google.gson.JsonPrimitive(number))) {
            return Reply.error(400, "Your card was declined. Please use another card.");
          }
          String type = CustomerRecords.cardType(number);
          description = settings.getAsJsonObject("cardTypeNames").get(type).getAsString() + " ending in " + number.substring(number.length() - 4);
          if (account != null && payment.has("saveOnFile") && payment.get("saveOnFile").getAsBoolean()) {
            JsonObject card = new JsonObject();
            card.addProperty("paymentMethodId", "pm-" + account.get("customerId").getAsString() + "-" + (lastBillingAccountId + 1));
            card.addProperty("lastFourDigits", number.substring(number.length() - 4));
            card.addProperty("expirationDate", String.format("%02d/%02d", payment.get("expiryMonth").getAsInt(), payment.get("expiryYear").getAsInt() % 100));
            card.addProperty("creditCardType", type);
            card.addProperty("primary", customerRecords.paymentMethods(account).isEmpty());
            charges.add(() -> billingAccountId(card));
            charges.add(() -> customerRecords.paymentMethods(account).add(card));
          }
          break;
        }
        case "billingaccount": {
          JsonObject card = account == null ? null : storedCard(account, payment.has("billingAccountId") ? payment.get("billingAccountId").getAsBigDecimal().toPlainString() : "");
          if (card == null) {
            return Reply.error(400, "That card is not on your account.");
          }
          YearMonth expires = YearMonth.parse(card.get("expirationDate").getAsString(), DateTimeFormatter.ofPattern("MM/yy"));
          if (expires.isBefore(YearMonth.now())) {
            return Reply.error(400, "This card has expired. Please choose another card.");
          }
          description = settings.getAsJsonObject("cardTypeNames").get(card.get("creditCardType").getAsString()).getAsString()
              + " ending in " + card.get("lastFourDigits").getAsString();
          break;
        }
        case "storedvalue": {
          if (account == null || !account.get("loyaltyCardNumber").getAsString().equals(payment.get("storedValueCardNumber").getAsString())) {
            return Reply.error(400, "That rewards card is not on your account.");
          }
          String customerId = account.get("customerId").getAsString();
          if (loyalty.balance(customerId).compareTo(amount) < 0) {
            return Reply.error(400, "Your rewards card balance is too low for that amount.");
          }
          charges.add(() -> loyalty.spendBalance(customerId, amount));
          description = "Rewards card";
          break;
        }
        case "giftcard": {
          String number = payment.has("storedValueCardNumber") ? payment.get("storedValueCardNumber").getAsString() : "";
          BigDecimal balance = giftCards.get(number);
          if (balance == null || balance.compareTo(amount) < 0) {
            return Reply.error(400, "The gift card's balance is too low for that amount.");
          }
          charges.add(() -> giftCards.put(number, balance.subtract(amount)));
          description = "Gift card ending in " + number.substring(Math.max(0, number.length() - 4));
          break;
        }
        default:
          return Reply.error(400, "Unknown billing method " + method + ".");
      }
      paid = paid.add(amount);
      JsonObject billingAccount = new JsonObject();
      billingAccount.addProperty("description", description);
      paidWith.add(billingAccount);
    }
    if (paid.compareTo(answer.get("total").getAsBigDecimal()) != 0) {
      return Reply.error(400, "The payments don't add up to the order's total of $" + answer.get("total").getAsString() + ".");
    }
    charges.forEach(Charge::run);

    JsonObject order = new JsonObject();
    order.addProperty("id", "ord-" + (++lastOrderNumber));
    order.addProperty("oloId", String.valueOf(lastOrderNumber));
    order.add("firstName", body.get("firstName"));
    order.add("lastName", body.get("lastName"));
    LocalDateTime ready = basket.has("timeWanted") ? LocalDateTime.parse(basket.get("timeWanted").getAsString(), Baskets.TIME)
        : LocalDateTime.now().plusMinutes(15);
    order.addProperty("status", "Scheduled");
    order.addProperty("statusDescription", "Scheduled for " + ready.format(Baskets.SHOWN));
    order.addProperty("formattedOrderTime", ready.format(Baskets.SHOWN));
    order.addProperty("isEditable", true);
    for (String field : new String[] {"deliveryMode", "deliveryAddress", "restaurant", "storeNumber", "couponCode"}) {
      order.add(field, basket.has(field) ? basket.get(field).deepCopy() : null);
    }
    if (order.get("deliveryAddress") != null && order.get("deliveryAddress").isJsonObject()) {
      // An order spells these two in lower case, unlike a basket.
      JsonObject address = order.getAsJsonObject("deliveryAddress");
      address.add("streetaddress", address.remove("streetAddress"));
      address.add("zipcode", address.remove("zipCode"));
    }
    for (String field : new String[] {"subtotal", "salesTax", "deliveryFee", "tip", "couponDiscount", "total"}) {
      order.add(field, answer.get(field));
    }
    order.add("products", basket.getAsJsonArray("products").deepCopy());
    order.add("billingAccounts", paidWith);
    order.add("gift", gift);
    order.addProperty("pickupInstructions1", "Your order will be ready at " + ready.format(Baskets.SHOWN) + ".");
    order.addProperty("pickupInstructions2", "Come to the counter and give your name.");
    if (account != null) {
      String customerId = account.get("customerId").getAsString();
      order.add("earnedRewards", earn(customerId, basket));
      orders.add(customerId, order);
    }
    baskets.close(basket);
    return Reply.ok(order);
  }

  /** Credits the order's items to the loyalty programs; answers the rewards they earned. */
  private JsonArray earn(String customerId, JsonObject basket) {
    JsonArray earned = new JsonArray();
    for (Map.Entry<String, JsonElement> entry : settings.getAsJsonObject("rewards").entrySet()) {
      int programId = Integer.parseInt(entry.getKey());
      JsonObject reward = entry.getValue().getAsJsonObject();
      int credit = 0;
      for (JsonElement line : basket.getAsJsonArray("products")) {
        if (line.getAsJsonObject().get("category").equals(reward.get("category"))) {
          credit += line.getAsJsonObject().get("quantity").getAsInt();
        }
      }
      int before = loyalty.progress(customerId, programId).get("numberRewards").getAsInt();
      loyalty.earn(customerId, programId, credit);
      int now = loyalty.progress(customerId, programId).get("numberRewards").getAsInt();
      if (now > before) {
        JsonObject item = new JsonObject();
        item.add("name", reward.get("item"));
        item.addProperty("quantity", now - before);
        earned.add(item);
      }
    }
    return earned;
  }

  /** A pickup basket at the order's shop with the order's items, as the customer's current basket. */
  private Reply reorder(JsonObject account, Request request) {
    String customerId = account.get("customerId").getAsString();
    JsonObject order = orders.order(customerId, String.valueOf(request.query.get("orderId")));
    JsonObject answer = new JsonObject();
    if (order == null || !order.has("storeNumber")) {
      answer.addProperty("errorMessage", "That order can't be ordered again.");
      return Reply.ok(answer);
    }
    JsonObject create = new JsonObject();
    create.addProperty("deliveryMode", "Pickup");
    create.add("storeNumber", order.get("storeNumber"));
    Request creating = new Request("POST", create);
    creating.headers.putAll(request.headers);
    Reply created = baskets.create(creating);
    if (created.status != 200) {
      return created;
    }
    JsonObject basket = baskets.currentOf(customerId);
    List<String> missing = new ArrayList<>();
    for (JsonElement element : order.getAsJsonArray("products")) {
      JsonObject line = element.getAsJsonObject();
      JsonObject again = new JsonObject();
      again.add("productId", line.get("productId"));
      again.add("quantity", line.get("quantity"));
      again.add("specialInstructions", line.get("specialInstructions"));
      StringBuilder options = new StringBuilder();
      JsonArray picks = new JsonArray();
      for (JsonElement choice : Menus.array(line, "choices")) {
        JsonObject pick = new JsonObject();
        pick.add("choiceId", choice.getAsJsonObject().get("optionId"));
        pick.add("quantity", choice.getAsJsonObject().get("quantity"));
        picks.add(pick);
        options.append(options.length() == 0 ? "" : ",").append(choice.getAsJsonObject().get("optionId").getAsString());
      }
      JsonObject product = menus.product(line.get("productId").getAsLong());
      if (product != null && product.has("boxSize")) {
        again.add("choices", picks);
      } else {
        again.addProperty("options", options.toString());
      }
      if (baskets.putLine(basket, null, new Request("POST", again)).status != 200) {
        missing.add(line.get("name").getAsString());
      }
    }
    answer.add("basket", baskets.answer(basket));
    if (!missing.isEmpty()) {
      answer.addProperty("errorMessage", String.join(", ", missing) + " could not be added to your order.");
    }
    return Reply.ok(answer);
  }

  private static boolean luhn(String number) {
    if (!number.matches("\\d{13,19}")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
    }
    return sum % 10 == 0;
  }
}
