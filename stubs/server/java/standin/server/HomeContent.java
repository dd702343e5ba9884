// Stand-in for the API server's home content: the promotion (hero) image named by its placeholder
// (GET /images, its URL on this server, sized as asked) and the rewards on a customer's loyalty card
// (GET /rewards/available, with a summary line counting them). Seeded from home_content.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class HomeContent {
  private final StandInServer server;
  private final JsonObject images;
  private final JsonObject rewards;

  HomeContent(Path dataDir, Accounts accounts, StandInServer server) throws IOException {
    this.server = server;
    JsonObject seed = StandInServer.read(dataDir.resolve("home_content.json")).getAsJsonObject();
    images = seed.getAsJsonObject("images");
    rewards = seed.getAsJsonObject("rewards");
    server.route("GET", "/images", this::image);
    server.route("GET", "/rewards/available", request -> accounts.withAccount(request, account ->
        available(account, request.query.get("cardNumber"))));
  }

  private Reply image(Request request) {
    JsonObject image = images.getAsJsonObject(String.valueOf(request.query.get("placeholderName")));
    if (image == null) {
      return Reply.error(404, "No image for this placeholder.");
    }
    String size = request.query.containsKey("width") && request.query.containsKey("height")
        ? "?width=" + request.query.get("width") + "&height=" + request.query.get("height") : "";
    JsonObject answer = new JsonObject();
    answer.addProperty("url", server.endpoint() + image.get("path").getAsString() + size);
    answer.add("altText", image.get("altText"));
    return Reply.ok(answer);
  }

  /** The card's rewards; a card that isn't the signed-in customer's is refused. */
  private Reply available(JsonObject account, String cardNumber) {
    if (cardNumber == null || !cardNumber.equals(account.get("loyaltyCardNumber").getAsString())) {
      return Reply.error(403, "This card is not yours.");
    }
    JsonArray list = rewards.has(cardNumber) ? rewards.getAsJsonArray(cardNumber) : new JsonArray();
    int count = 0;
    for (JsonElement reward : list) {
      count += reward.getAsJsonObject().get("numberRewards").getAsInt();
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("summaryText", count == 0 ? "No rewards yet: every visit counts."
        : "You have " + count + (count == 1 ? " reward" : " rewards") + " ready to redeem.");
    answer.add("availableRewards", list.deepCopy());
    return Reply.ok(answer);
  }
}
