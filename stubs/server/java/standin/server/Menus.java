// Stand-in for the API server's menu part: the ordering menu of a shop that takes online orders
// (GET /v2/commerce/restaurants/{storeNumber}/menu), one product by id or by sku, seeded from
// menu.json. The server fills in what the data leaves out: each product's related dozen (from
// relatedDozenSku), the product and option images named by sku, and the flags' defaults.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Menus {
  private final Shops shops;
  private final JsonObject menu;
  /** Every product of the menu, coffee sub-categories included. */
  private final List<JsonObject> products = new ArrayList<>();

  Menus(Path dataDir, Shops shops, StandInServer server) throws IOException {
    this.shops = shops;
    JsonObject data = StandInServer.read(dataDir.resolve("menu.json")).getAsJsonObject();
    String imageBase = data.get("imageBase").getAsString();
    menu = new JsonObject();
    menu.add("categories", data.getAsJsonArray("categories"));
    for (JsonElement category : menu.getAsJsonArray("categories")) {
      collect(category.getAsJsonObject().getAsJsonArray("products"));
      for (JsonElement sub : array(category.getAsJsonObject(), "subCategories")) {
        JsonObject subCategory = sub.getAsJsonObject();
        subCategory.addProperty("imageUrl", imageBase + subCategory.get("imageUrl").getAsString());
        for (JsonElement group : array(subCategory, "productSubCategories")) {
          collect(group.getAsJsonObject().getAsJsonArray("products"));
        }
      }
    }
    for (JsonObject product : products) {
      complete(product, imageBase);
      for (JsonElement group : array(product, "optionGroups")) {
        defaults(group.getAsJsonObject(), "mandatory", false);
        for (JsonElement option : array(group.getAsJsonObject(), "options")) {
          complete(option.getAsJsonObject(), imageBase);
          defaults(option.getAsJsonObject(), "isDefault", false);
          defaults(option.getAsJsonObject(), "adjustsParentPrice", true);
          defaults(option.getAsJsonObject(), "adjustsParentCalories", true);
        }
      }
    }
    for (JsonObject product : products) {
      JsonObject dozen = product.has("relatedDozenSku") ? bySku(product.get("relatedDozenSku").getAsString()) : null;
      if (dozen != null) {
        JsonObject related = new JsonObject();
        for (String field : new String[] {"id", "name", "cost", "sku", "webCategory", "webSubcategory"}) {
          related.add(field, dozen.get(field));
        }
        product.add("relatedDozen", related);
      }
    }
    server.route("GET", "/v2/commerce/restaurants/{storeNumber}/menu", request ->
        orderingShop(request) == null ? Reply.error(404, "Restaurant not found.") : Reply.ok(menu));
    server.route("GET", "/v2/commerce/restaurants/{storeNumber}/menu/products/bysku/{sku}", request ->
        one(request, bySku(request.path.get("sku"))));
    server.route("GET", "/v2/commerce/restaurants/{storeNumber}/menu/products/{productId}", request ->
        one(request, product(Long.parseLong(request.path.get("productId")))));
  }

  /** The product with this id, or null. */
  public JsonObject product(long id) {
    for (JsonObject product : products) {
      if (product.get("id").getAsLong() == id) {
        return product;
      }
    }
    return null;
  }

  /** The product sold on its own under this sku, or null. */
  public JsonObject bySku(String sku) {
    for (JsonObject product : products) {
      if (product.has("sku") && product.get("sku").getAsString().equalsIgnoreCase(sku)) {
        return product;
      }
    }
    return null;
  }

  /** The shop of {storeNumber} when it takes online orders, else null. */
  JsonObject orderingShop(Request request) {
    try {
      JsonObject shop = shops.shop(Integer.parseInt(request.path.get("storeNumber")));
      return shop != null && shop.has("hasFullEComm") && shop.get("hasFullEComm").getAsBoolean() ? shop : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private Reply one(Request request, JsonObject product) {
    if (orderingShop(request) == null) {
      return Reply.error(404, "Restaurant not found.");
    }
    return product == null ? Reply.error(404, "Product not found.") : Reply.ok(product);
  }

  private void collect(JsonArray list) {
    for (JsonElement product : list) {
      products.add(product.getAsJsonObject());
    }
  }

  private static void complete(JsonObject item, String imageBase) {
    defaults(item, "isEightySixed", false);
    if (item.has("sku") && !item.has("images")) {
      JsonArray images = new JsonArray();
      for (String view : new String[] {"Half", "Top"}) {
        JsonObject image = new JsonObject();
        image.addProperty("name", view);
        image.addProperty("url", imageBase + item.get("sku").getAsString() + "-" + view.toLowerCase() + ".png");
        images.add(image);
      }
      item.add("images", images);
    }
  }

  private static void defaults(JsonObject item, String name, boolean value) {
    if (!item.has(name)) {
      item.addProperty(name, value);
    }
  }

  static JsonArray array(JsonObject item, String name) {
    return item.has(name) ? item.getAsJsonArray(name) : new JsonArray();
  }
}
