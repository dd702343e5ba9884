// Stand-in for the API server's orders part: each customer's orders, newest first (GET
// /commerce/customers/{customerId}/recent), cancelling one while the shop has not started it (POST
// /commerce/orders/{orderId}/cancel), and the customer's favourite orders (GET
// /commerce/customers/{customerId}/favorites, DELETE /commerce/orders/favorite). Seeded from
// orders.json, keyed by customer id; a submitted order joins its customer's orders through add().
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Orders {
  private final Accounts accounts;
  /** customerId → { orders: [...], favorites: [{favoriteId, name, orderId}] } */
  private final Map<String, JsonObject> records = new HashMap<>();

  Orders(Path dataDir, Accounts accounts, StandInServer server) throws IOException {
    this.accounts = accounts;
    StandInServer.read(dataDir.resolve("orders.json")).getAsJsonObject().entrySet()
        .forEach(e -> records.put(e.getKey(), e.getValue().getAsJsonObject()));
    server.route("GET", "/commerce/customers/{customerId}/recent", request -> ownRecord(request, customerId -> {
      JsonObject answer = new JsonObject();
      answer.add("orders", list(customerId, "orders"));
      return Reply.ok(answer);
    }));
    server.route("GET", "/commerce/customers/{customerId}/favorites", request -> ownRecord(request, this::favorites));
    server.route("POST", "/commerce/orders/{orderId}/cancel", request -> accounts.withAccount(request, account ->
        cancel(account.get("customerId").getAsString(), request.path.get("orderId"))));
    server.route("DELETE", "/commerce/orders/favorite", request -> accounts.withAccount(request, account ->
        removeFavorite(account.get("customerId").getAsString(), request.query.get("FavoriteId"))));
  }

  /** Adds a submitted order as the customer's newest. */
  public void add(String customerId, JsonObject order) {
    JsonArray orders = list(customerId, "orders");
    JsonArray newestFirst = new JsonArray();
    newestFirst.add(order);
    newestFirst.addAll(orders);
    records.get(customerId).add("orders", newestFirst);
  }

  /** The customer's order with this id, as the server keeps it (a shop starting it, say), or null. */
  public JsonObject order(String customerId, String orderId) {
    for (JsonElement order : list(customerId, "orders")) {
      if (order.getAsJsonObject().get("id").getAsString().equals(orderId)) {
        return order.getAsJsonObject();
      }
    }
    return null;
  }

  /** The customer's favourites, as the server keeps them. */
  public JsonArray favoriteList(String customerId) {
    return list(customerId, "favorites");
  }

  private JsonArray list(String customerId, String name) {
    JsonObject record = records.computeIfAbsent(customerId, id -> new JsonObject());
    if (!record.has(name)) {
      record.add(name, new JsonArray());
    }
    return record.getAsJsonArray(name);
  }

  interface CustomerHandler {
    Reply handle(String customerId);
  }

  /** Runs the handler when the path's customer is the one signed in; 403 for another's. */
  private Reply ownRecord(Request request, CustomerHandler handler) {
    return accounts.withAccount(request, account -> {
      String customerId = account.get("customerId").getAsString();
      return customerId.equals(request.path.get("customerId")) ? handler.handle(customerId)
          : Reply.error(403, "That customer's orders are not yours.");
    });
  }

  private Reply favorites(String customerId) {
    JsonArray favorites = new JsonArray();
    for (JsonElement saved : favoriteList(customerId)) {
      JsonObject favorite = saved.getAsJsonObject().deepCopy();
      favorite.add("order", order(customerId, favorite.remove("orderId").getAsString()));
      favorites.add(favorite);
    }
    JsonObject answer = new JsonObject();
    answer.add("favorites", favorites);
    return Reply.ok(answer);
  }

  /**
   * Cancels the order while it is editable and not yet started (Scheduled or Pending Manual Fire);
   * either way the order is answered as it then stands.
   */
  private Reply cancel(String customerId, String orderId) {
    JsonObject order = order(customerId, orderId);
    if (order == null) {
      return Reply.error(404, "Order not found.");
    }
    String status = order.get("status").getAsString();
    if (order.get("isEditable").getAsBoolean() && (status.equals("Scheduled") || status.equals("Pending Manual Fire"))) {
      order.addProperty("status", "Canceled");
      order.addProperty("statusDescription", "Canceled");
      order.addProperty("isEditable", false);
    }
    return Reply.ok(order);
  }

  private Reply removeFavorite(String customerId, String favoriteId) {
    JsonArray favorites = favoriteList(customerId);
    for (int i = 0; i < favorites.size(); i++) {
      if (favorites.get(i).getAsJsonObject().get("favoriteId").getAsString().equals(favoriteId)) {
        favorites.remove(i);
        return Accounts.success();
      }
    }
    return Reply.error(404, "That favorite was not found.");
  }
}
