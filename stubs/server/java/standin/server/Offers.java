// Stand-in for the API server's offers part: each customer's offers (GET /customer/offers) with
// their read state, which POST /customer/notifications/update sets for one offer (the status the
// app sends, "READ"). Seeded from offers.json, keyed by customer id.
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

public final class Offers {
  /** customerId → that customer's offers */
  private final Map<String, JsonArray> offers = new HashMap<>();

  Offers(Path dataDir, Accounts accounts, StandInServer server) throws IOException {
    StandInServer.read(dataDir.resolve("offers.json")).getAsJsonObject().entrySet()
        .forEach(e -> offers.put(e.getKey(), e.getValue().getAsJsonArray()));
    server.route("GET", "/customer/offers", request -> accounts.withAccount(request, account ->
        Reply.ok(offers(account))));
    server.route("POST", "/customer/notifications/update", request -> accounts.withAccount(request, account ->
        update(account, request)));
  }

  /** The customer's offers, as the server keeps them. */
  public JsonArray offers(JsonObject account) {
    return offers.computeIfAbsent(account.get("customerId").getAsString(), id -> new JsonArray());
  }

  private Reply update(JsonObject account, Request request) {
    String id = request.bodyString("messageId");
    String status = request.bodyString("status");
    if (status == null) {
      return Reply.error(400, "status is required.");
    }
    for (JsonElement offer : offers(account)) {
      if (offer.getAsJsonObject().get("messageId").getAsString().equals(id)) {
        offer.getAsJsonObject().addProperty("status", status);
        return Accounts.success();
      }
    }
    return Reply.error(404, "That offer was not found.");
  }
}
