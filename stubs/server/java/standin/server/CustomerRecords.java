// Stand-in for the API server's per-customer records: the hot-light subscriptions of each shop
// (/customer/subscriptions, /customer/subscriptions/update) and the stored payment cards
// (/payments/paymentmethods, /update adds or changes one, /remove deletes one). Seeded from
// customer_records.json; the message-notification flag follows the last /customer/token/update
// the customer sent (Accounts.pushTokens).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class CustomerRecords {
  private final Accounts accounts;
  private final Shops shops;
  /** customerId → { shopSubscriptions: [...], paymentMethods: [...] } */
  private final Map<String, JsonObject> records = new HashMap<>();

  CustomerRecords(Path dataDir, Accounts accounts, Shops shops, StandInServer server) throws IOException {
    this.accounts = accounts;
    this.shops = shops;
    JsonObject seed = StandInServer.read(dataDir.resolve("customer_records.json")).getAsJsonObject();
    seed.entrySet().forEach(e -> records.put(e.getKey(), e.getValue().getAsJsonObject()));
    server.route("GET", "/customer/subscriptions", request -> accounts.withAccount(request, this::subscriptions));
    server.route("POST", "/customer/subscriptions/update", request -> accounts.withAccount(request, account ->
        updateSubscription(account, request)));
    server.route("GET", "/payments/paymentmethods", request -> accounts.withAccount(request, account -> {
      JsonObject answer = new JsonObject();
      answer.add("paymentMethods", paymentMethods(account).deepCopy());
      return Reply.ok(answer);
    }));
    server.route("POST", "/payments/paymentmethods/update", request -> accounts.withAccount(request, account ->
        updatePaymentMethod(account, request)));
    server.route("POST", "/payments/paymentmethods/remove", request -> accounts.withAccount(request, account ->
        removePaymentMethod(account, request)));
  }

  private JsonObject record(JsonObject account) {
    return records.computeIfAbsent(account.get("customerId").getAsString(), id -> new JsonObject());
  }

  private JsonArray list(JsonObject account, String name) {
    JsonObject record = record(account);
    if (!record.has(name)) {
      record.add(name, new JsonArray());
    }
    return record.getAsJsonArray(name);
  }

  /** The customer's shop subscriptions, as the server keeps them (changes write through). */
  public JsonArray shopSubscriptions(JsonObject account) {
    return list(account, "shopSubscriptions");
  }

  /** The customer's stored cards, as the server keeps them. */
  public JsonArray paymentMethods(JsonObject account) {
    return list(account, "paymentMethods");
  }

  private Reply subscriptions(JsonObject account) {
    String customerId = account.get("customerId").getAsString();
    // Message notifications are on until the customer's device last said otherwise.
    boolean subscribed = true;
    for (JsonObject token : accounts.pushTokens) {
      if (customerId.equals(token.get("customerId").getAsString()) && token.has("subscribed")) {
        subscribed = token.get("subscribed").getAsBoolean();
      }
    }
    JsonObject subscription = new JsonObject();
    subscription.addProperty("subscribed", subscribed);
    JsonArray shops = new JsonArray();
    for (JsonElement shop : shopSubscriptions(account)) {
      JsonObject copy = shop.getAsJsonObject().deepCopy();
      copy.addProperty("isFavorite", account.has("favoriteShopId")
          && account.get("favoriteShopId").getAsInt() == copy.get("shopId").getAsInt());
      shops.add(copy);
    }
    JsonObject answer = new JsonObject();
    answer.add("subscription", subscription);
    answer.add("shopSubscriptions", shops);
    return Reply.ok(answer);
  }

  private Reply updateSubscription(JsonObject account, Request request) {
    String shopId = request.bodyString("shopId");
    if (shopId == null || !request.body.has("subscribed")) {
      return Reply.error(400, "shopId and subscribed are required.");
    }
    boolean subscribed = request.body.get("subscribed").getAsBoolean();
    JsonObject found = null;
    for (JsonElement shop : shopSubscriptions(account)) {
      if (shop.getAsJsonObject().get("shopId").getAsString().equals(shopId)) {
        found = shop.getAsJsonObject();
      }
    }
    if (found == null) {
      found = new JsonObject();
      found.addProperty("shopId", Integer.parseInt(shopId));
      JsonObject shop = shops.shop(Integer.parseInt(shopId));
      if (shop != null) {
        found.add("shopName", shop.get("shopName"));
      }
      shopSubscriptions(account).add(found);
    }
    found.addProperty("isSubscribed", subscribed);
    return Accounts.success();
  }

  static String cardType(String number) {
    if (number.startsWith("4")) return "visa";
    if (number.startsWith("34") || number.startsWith("37")) return "amex";
    if (number.matches("5[1-5].*|2[2-7].*")) return "mc";
    if (number.startsWith("6")) return "disc";
    return "other";
  }

  private Reply updatePaymentMethod(JsonObject account, Request request) {
    JsonArray methods = paymentMethods(account);
    String id = request.bodyString("paymentMethodId");
    JsonObject method = null;
    if (id == null) {
      // A new card: the number is kept only as its type and last four digits.
      String number = request.bodyString("cardNumber");
      String expiration = request.bodyString("expirationDate");
      if (number == null || !number.matches("\\d{13,19}") || expiration == null || !expiration.matches("\\d{2}/\\d{2}")) {
        return Reply.error(400, "The card number or expiration date is not valid.");
      }
      method = new JsonObject();
      method.addProperty("paymentMethodId", "pm-" + UUID.randomUUID());
      method.addProperty("token", "tok-" + UUID.randomUUID());
      method.addProperty("lastFourDigits", number.substring(number.length() - 4));
      method.addProperty("expirationDate", expiration);
      method.addProperty("dateCreated", Instant.now().toString());
      method.addProperty("creditCardType", cardType(number));
      method.addProperty("primary", false);
      methods.add(method);
    } else {
      for (JsonElement m : methods) {
        if (id.equals(m.getAsJsonObject().get("paymentMethodId").getAsString())) {
          method = m.getAsJsonObject();
        }
      }
      if (method == null) {
        return Reply.error(404, "That payment method was not found.");
      }
    }
    method.addProperty("friendlyName", request.bodyString("friendlyName"));
    // The first card is primary; making one primary makes the others not.
    boolean primary = methods.size() == 1 || (request.body.has("primary") && request.body.get("primary").getAsBoolean());
    if (primary) {
      methods.forEach(m -> m.getAsJsonObject().addProperty("primary", false));
    }
    method.addProperty("primary", primary || method.get("primary").getAsBoolean());
    JsonObject answer = method.deepCopy();
    answer.addProperty("customerId", account.get("customerId").getAsString());
    return Reply.ok(answer);
  }

  private Reply removePaymentMethod(JsonObject account, Request request) {
    String id = request.bodyString("paymentMethodId");
    JsonArray methods = paymentMethods(account);
    for (int i = 0; i < methods.size(); i++) {
      if (methods.get(i).getAsJsonObject().get("paymentMethodId").getAsString().equals(id)) {
        methods.remove(i);
        return Accounts.success();
      }
    }
    return Reply.error(404, "That payment method was not found.");
  }
}
