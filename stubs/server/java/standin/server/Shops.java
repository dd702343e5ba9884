// Stand-in for the API server's shop part: the shops near a point (GET /shops, nearest first, within
// a radius), a home's shops for a point (GET /shops/default: the customer's favourite shop, else
// the nearest one, then the nearest shop that takes orders online, within ecommRadius miles), a
// text search by city, state or zip (GET /shops/search), one shop by id or by its URL
// name, the customer's favourite shop (POST /customer/favoriteshop/set, kept on the account as
// favoriteShopId) and the app's frequently asked questions (GET /app/faq). Shops and questions are seeded from shops.json and faq.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Shops {
  /** How far from the given point GET /shops looks, in miles. */
  static final double RADIUS_MILES = 50;
  private static final double EARTH_RADIUS_MILES = 3958.8;

  private final Accounts accounts;
  private final List<JsonObject> shops = new ArrayList<>();
  private final JsonArray faq;

  Shops(Path dataDir, Accounts accounts, StandInServer server) throws IOException {
    this.accounts = accounts;
    for (JsonElement shop : StandInServer.read(dataDir.resolve("shops.json")).getAsJsonArray()) {
      shops.add(shop.getAsJsonObject());
    }
    faq = StandInServer.read(dataDir.resolve("faq.json")).getAsJsonArray();
    server.route("GET", "/app/faq", request -> Reply.ok(faq));
    server.route("GET", "/shops", this::nearby);
    server.route("GET", "/shops/search", this::search);
    server.route("GET", "/shops/default", this::defaults);
    server.route("GET", "/shops/location/{shopUrl}", request ->
        one(find("shopUrl", request.path.get("shopUrl")), request));
    server.route("GET", "/shops/{shopId}", request -> one(find("shopId", request.path.get("shopId")), request));
    server.route("POST", "/customer/favoriteshop/set", this::setFavorite);
  }

  /** The seeded shop with this id, or null (to change a shop's hot-light status, say). */
  public JsonObject shop(int shopId) {
    return find("shopId", String.valueOf(shopId));
  }

  /** Every seeded shop. */
  public List<JsonObject> all() {
    return shops;
  }

  private JsonObject find(String field, String value) {
    for (JsonObject shop : shops) {
      if (shop.has(field) && shop.get(field).getAsString().equalsIgnoreCase(String.valueOf(value))) {
        return shop;
      }
    }
    return null;
  }

  private Reply one(JsonObject shop, Request request) {
    if (shop == null) {
      return Reply.error(404, "Shop not found.");
    }
    double[] point = point(request);
    return Reply.ok(point == null ? shop : withDistance(shop, point));
  }

  /** Shops within RADIUS_MILES of longitude/latitude, nearest first, at most count of them. */
  private Reply nearby(Request request) {
    double[] point = point(request);
    if (point == null) {
      return Reply.error(400, "longitude and latitude are required.");
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject shop : shops) {
      JsonObject located = withDistance(shop, point);
      if (located.get("distance").getAsDouble() <= RADIUS_MILES) {
        found.add(located);
      }
    }
    return Reply.ok(nearestFirst(found, count(request)));
  }

  /**
   * The signed-in customer's favourite shop, else the nearest within RADIUS_MILES, then the nearest
   * shop with full e-commerce within ecommRadius (RADIUS_MILES without one); each left out when there
   * is none.
   */
  private Reply defaults(Request request) {
    double[] point = point(request);
    if (point == null) {
      return Reply.error(400, "longitude and latitude are required.");
    }
    JsonObject account = accounts.byAccessToken(request.header("accessToken"));
    JsonObject favorite = account == null || !account.has("favoriteShopId") ? null
        : find("shopId", account.get("favoriteShopId").getAsString());
    double ecommRadius;
    try {
      ecommRadius = Double.parseDouble(request.query.get("ecommRadius"));
    } catch (RuntimeException e) {
      ecommRadius = RADIUS_MILES;
    }
    List<JsonObject> near = new ArrayList<>();
    List<JsonObject> online = new ArrayList<>();
    for (JsonObject shop : shops) {
      JsonObject located = withDistance(shop, point);
      double distance = located.get("distance").getAsDouble();
      if (distance <= RADIUS_MILES) {
        near.add(located);
      }
      if (distance <= ecommRadius && shop.has("hasFullEComm") && shop.get("hasFullEComm").getAsBoolean()) {
        online.add(located);
      }
    }
    JsonArray found = new JsonArray();
    if (favorite != null) {
      found.add(withDistance(favorite, point));
    } else {
      nearestFirst(near, 1).forEach(found::add);
    }
    nearestFirst(online, 1).forEach(found::add);
    return Reply.ok(found);
  }

  /** Shops whose city, state, zip code or name holds cityStateZip, nearest first when a point is given. */
  private Reply search(Request request) {
    String text = request.query.get("cityStateZip");
    if (text == null || text.isBlank()) {
      return Reply.error(400, "cityStateZip is required.");
    }
    String needle = text.trim().toLowerCase(Locale.ROOT);
    double[] point = point(request);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject shop : shops) {
      String haystack = String.join(" ", field(shop, "city"), field(shop, "state"), field(shop, "zipCode"),
          field(shop, "shopName"), field(shop, "city") + ", " + field(shop, "state")).toLowerCase(Locale.ROOT);
      if (haystack.contains(needle)) {
        found.add(point == null ? shop : withDistance(shop, point));
      }
    }
    return Reply.ok(point == null ? found : nearestFirst(found, count(request)));
  }

  private Reply setFavorite(Request request) {
    return accounts.withAccount(request, account -> {
      JsonElement shopId = request.body.get("shopId");
      if (shopId == null || shopId.isJsonNull() || find("shopId", shopId.getAsString()) == null) {
        return Reply.error(404, "Shop not found.");
      }
      account.addProperty("favoriteShopId", shopId.getAsInt());
      return Accounts.success();
    });
  }

  private static String field(JsonObject shop, String name) {
    return shop.has(name) && !shop.get(name).isJsonNull() ? shop.get(name).getAsString() : "";
  }

  /** longitude/latitude from the query, or null when either is missing or not a number ("null"). */
  private static double[] point(Request request) {
    try {
      return new double[] {Double.parseDouble(request.query.get("latitude")), Double.parseDouble(request.query.get("longitude"))};
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static int count(Request request) {
    try {
      return Integer.parseInt(request.query.get("count"));
    } catch (RuntimeException e) {
      return Integer.MAX_VALUE;
    }
  }

  private static List<JsonObject> nearestFirst(List<JsonObject> found, int count) {
    found.sort(Comparator.comparingDouble(shop -> shop.get("distance").getAsDouble()));
    return found.size() > count ? found.subList(0, count) : found;
  }

  /** A copy of the shop with its great-circle distance in miles from point (lat, lng). */
  private static JsonObject withDistance(JsonObject shop, double[] point) {
    double lat1 = Math.toRadians(point[0]);
    double lat2 = Math.toRadians(shop.get("latitude").getAsDouble());
    double dLat = lat2 - lat1;
    double dLng = Math.toRadians(shop.get("longitude").getAsDouble() - point[1]);
    double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
    double miles = 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    JsonObject copy = shop.deepCopy();
    copy.addProperty("distance", Math.round(miles * 10) / 10.0);
    return copy;
  }
}
