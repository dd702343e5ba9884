// Stand-in for the API server's basket part: a customer's (or guest's) baskets for pickup at a
// shop or delivery from the nearest shop that delivers to the address (POST
// /commerce/baskets/create, GET /commerce/baskets/current), their wanted time among the times the
// shop's hours leave (PUT .../timewanted), gift status (PUT .../giftstatus) and their lines (POST
// .../products, PUT and DELETE .../products/{basketProductId}), each line checked against the
// menu of Menus.java and priced from it. Totals are worked out afresh on every answer (answer()).
// Settings (tax rate, delivery fee and radius, lead times) are in baskets.json. A customer's last
// pickup shop and delivery address are kept on the account, where /commerce/customers/{id}/info
// reads them. The notice shown when an order starts (GET /commerce/content/orderstart) is in
// baskets.json too.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Baskets {
  static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  private static final DateTimeFormatter WANTED = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm");
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
  /** A wanted time as the customer reads it. */
  static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("EEE h:mm a", Locale.US);

  private final Accounts accounts;
  private final Shops shops;
  private final Menus menus;
  private final JsonObject settings;
  /** Basket id → basket, as answered less the totals and times worked out in answer(). */
  private final Map<String, JsonObject> baskets = new LinkedHashMap<>();
  private final Map<String, String> owners = new HashMap<>();
  /** The owner of a basket started by a guest the app has no id for; only its id finds it. */
  private static final String ANONYMOUS = "anonymous";
  /** Owner → id of the basket created last, the owner's current basket. */
  private final Map<String, String> current = new HashMap<>();
  private long lastLineId = 0;
  /** Option id → a gift wrap a gift's line may take besides its menu options (Checkout.java seeds them). */
  final Map<Long, JsonObject> giftWraps = new HashMap<>();

  /** A handler of one basket the caller owns. */
  public interface BasketHandler {
    Reply handle(JsonObject basket, Request request);
  }

  Baskets(Path dataDir, Accounts accounts, Shops shops, Menus menus, StandInServer server) throws IOException {
    this.accounts = accounts;
    this.shops = shops;
    this.menus = menus;
    settings = StandInServer.read(dataDir.resolve("baskets.json")).getAsJsonObject();
    server.route("GET", "/commerce/content/orderstart", request -> Reply.ok(settings.get("orderStartContent")));
    server.route("POST", "/commerce/baskets/create", this::create);
    server.route("GET", "/commerce/baskets/current", request -> {
      JsonObject basket = baskets.get(current.get(owner(request)));
      return basket == null ? Reply.error(404, "You have no basket in progress.") : Reply.ok(answer(basket));
    });
    route(server, "PUT", "/timewanted", this::setTimeWanted);
    route(server, "PUT", "/giftstatus", (basket, request) -> {
      basket.addProperty("isGift", request.body.has("isGift") && request.body.get("isGift").getAsBoolean());
      return Reply.ok(answer(basket));
    });
    route(server, "POST", "/products", (basket, request) -> putLine(basket, null, request));
    route(server, "PUT", "/products/{basketProductId}", (basket, request) -> {
      JsonObject line = line(basket, request.path.get("basketProductId"));
      return line == null ? Reply.error(400, "That item is no longer in your basket.") : putLine(basket, line, request);
    });
    route(server, "DELETE", "/products/{basketProductId}", (basket, request) -> {
      JsonObject line = line(basket, request.path.get("basketProductId"));
      if (line == null) {
        return Reply.error(400, "That item is no longer in your basket.");
      }
      basket.getAsJsonArray("products").remove(line);
      return Reply.ok(answer(basket));
    });
  }

  /**
   * Routes {@code /commerce/baskets/{basketId}<path>} to handler with the basket, when the caller
   * owns it; a basket the caller doesn't have is answered 404, as one that has expired.
   */
  public void route(StandInServer server, String method, String path, BasketHandler handler) {
    server.route(method, "/commerce/baskets/{basketId}" + path, request -> owned(request, handler));
  }

  /** Runs handler with the basket of the path's basketId when the caller owns it, else 404. */
  Reply owned(Request request, BasketHandler handler) {
    String id = request.path.get("basketId");
    JsonObject basket = baskets.get(id);
    String owner = owner(request);
    if (basket == null || !owners.get(id).equals(owner == null ? ANONYMOUS : owner)) {
      return Reply.error(404, "Basket not found.");
    }
    return handler.handle(basket, request);
  }

  /** The caller's current basket, or null. */
  JsonObject currentOf(Request request) {
    return baskets.get(current.get(owner(request)));
  }

  /** Ends a basket once it is submitted as an order. */
  void close(JsonObject basket) {
    String id = basket.get("id").getAsString();
    baskets.remove(id);
    current.values().remove(id);
  }

  /** The basket with this id (to check what a test's user did), or null. */
  public JsonObject basket(String id) {
    return baskets.get(id);
  }

  /** The current basket of the customer with this id, or null. */
  public JsonObject currentOf(String customerId) {
    return baskets.get(current.get("customer:" + customerId));
  }

  /**
   * Who asks: the customer whose access token comes in the AccessToken header, else the guest
   * whose id comes there (the app sends a guest's id in its place) or as guestId; else null.
   */
  private String owner(Request request) {
    JsonObject account = accounts.byAccessToken(request.header("AccessToken"));
    if (account != null) {
      return "customer:" + account.get("customerId").getAsString();
    }
    String guest = request.header("AccessToken");
    if (guest == null || guest.isBlank()) {
      guest = request.bodyString("guestId") != null ? request.bodyString("guestId") : request.query.get("guestId");
    }
    return guest == null || guest.isBlank() ? null : "guest:" + guest;
  }

  Reply create(Request request) {
    String owner = owner(request);
    String mode = request.bodyString("deliveryMode");
    JsonObject shop;
    JsonObject basket = new JsonObject();
    if ("Pickup".equalsIgnoreCase(mode)) {
      JsonElement store = request.body.get("storeNumber");
      shop = store == null || store.isJsonNull() ? null : shops.shop(store.getAsInt());
      if (shop == null || !takesOrders(shop)) {
        return Reply.error(400, "That shop doesn't take online orders. Please choose another shop.");
      }
      basket.addProperty("deliveryMode", "Pickup");
    } else if ("Delivery".equalsIgnoreCase(mode) || "Dispatch".equalsIgnoreCase(mode)) {
      JsonObject address = request.body.has("deliveryAddress") && request.body.get("deliveryAddress").isJsonObject()
          ? request.body.getAsJsonObject("deliveryAddress") : null;
      for (String field : new String[] {"streetAddress", "city", "zipCode", "latitude", "longitude"}) {
        if (address == null || !address.has(field) || address.get(field).isJsonNull()
            || address.get(field).getAsString().isBlank()) {
          return Reply.error(400, "The delivery address needs a street, a city, a zip code and its location.");
        }
      }
      shop = deliveringShop(address.get("latitude").getAsDouble(), address.get("longitude").getAsDouble());
      if (shop == null) {
        return Reply.error(400, "Unable to find delivery restaurant for this address.");
      }
      JsonObject deliveryAddress = new JsonObject();
      for (String field : new String[] {"streetAddress", "building", "city", "state", "zipCode", "specialInstructions"}) {
        deliveryAddress.add(field, address.get(field));
      }
      basket.addProperty("deliveryMode", "Delivery");
      basket.add("deliveryAddress", deliveryAddress);
      basket.add("addressLocation", address);
    } else {
      return Reply.error(400, "deliveryMode must be Pickup or Delivery.");
    }
    String id = UUID.randomUUID().toString();
    basket.addProperty("id", id);
    basket.addProperty("storeNumber", shop.get("shopId").getAsInt());
    JsonObject restaurant = new JsonObject();
    restaurant.addProperty("streetAddress", shop.get("address1").getAsString());
    restaurant.addProperty("city", shop.get("city").getAsString());
    restaurant.addProperty("state", shop.get("state").getAsString());
    restaurant.addProperty("zip", shop.get("zipCode").getAsString());
    restaurant.addProperty("telephone", shop.get("phoneNumber").getAsString());
    restaurant.addProperty("giftingOptIn", shop.has("giftingOptIn") && shop.get("giftingOptIn").getAsBoolean());
    basket.add("restaurant", restaurant);
    JsonElement gift = request.body.get("isGift");
    basket.addProperty("isGift", gift != null && !gift.isJsonNull() && gift.getAsBoolean());
    basket.add("products", new JsonArray());
    basket.addProperty("allowsTip", "Delivery".equals(basket.get("deliveryMode").getAsString()));
    baskets.put(id, basket);
    owners.put(id, owner == null ? ANONYMOUS : owner);
    if (owner != null) {
      current.put(owner, id);
    }
    return Reply.ok(answer(basket));
  }

  /** PUT .../timewanted: as soon as possible while the shop is open, or one of its times. */
  private Reply setTimeWanted(JsonObject basket, Request request) {
    boolean asap = request.body.has("isAsap") && request.body.get("isAsap").getAsBoolean();
    if (asap) {
      if (!answer(basket).get("allowAsap").getAsBoolean()) {
        return Reply.error(400, "The shop can't take an order for as soon as possible right now. Please choose a time.");
      }
      basket.remove("timeWanted");
    } else {
      String wanted;
      try {
        wanted = LocalDateTime.parse(request.bodyString("timeWanted"), WANTED).format(TIME);
      } catch (RuntimeException e) {
        return Reply.error(400, "Please choose a time for your order.");
      }
      boolean offered = false;
      for (JsonElement day : answer(basket).getAsJsonArray("wantedTimes")) {
        offered |= day.getAsJsonObject().getAsJsonArray("orderTimes").contains(new com.google.gson.JsonPrimitive(wanted));
      }
      if (!offered) {
        return Reply.error(400, "The time you chose is no longer available. Please choose another time.");
      }
      basket.addProperty("timeWanted", wanted);
    }
    JsonObject account = accounts.byAccessToken(request.header("AccessToken"));
    if (account != null) {
      if ("Pickup".equals(basket.get("deliveryMode").getAsString())) {
        account.addProperty("lastPickupStoreNumber", basket.get("storeNumber").getAsInt());
      } else {
        account.add("lastDeliveryAddress", basket.get("deliveryAddress").deepCopy());
      }
    }
    return Reply.ok(answer(basket));
  }

  private static JsonObject line(JsonObject basket, String lineId) {
    for (JsonElement line : basket.getAsJsonArray("products")) {
      if (line.getAsJsonObject().get("id").getAsString().equals(lineId)) {
        return line.getAsJsonObject();
      }
    }
    return null;
  }

  /**
   * Adds a line (existing null) or replaces one: the product must be on the menu and available,
   * each mandatory option group must have one option chosen, and a box must hold its size of
   * doughnuts. A quantityOnly request changes only the line's quantity.
   */
  Reply putLine(JsonObject basket, JsonObject existing, Request request) {
    JsonObject body = request.body;
    JsonObject product = body.has("productId") && !body.get("productId").isJsonNull()
        ? menus.product(body.get("productId").getAsLong()) : null;
    if (product == null) {
      return Reply.error(400, "That item is not on this shop's menu.");
    }
    String name = product.get("name").getAsString();
    if (product.get("isEightySixed").getAsBoolean()) {
      return Reply.error(400, name + " is not available right now.");
    }
    int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
    int maximum = product.has("maximumQuantity") ? product.get("maximumQuantity").getAsInt()
        : settings.get("defaultMaximumQuantity").getAsInt();
    if (quantity < 1 || quantity > maximum) {
      return Reply.error(400, "You can order from 1 to " + maximum + " of " + name + ".");
    }
    JsonObject line = existing != null ? existing : new JsonObject();
    if (existing != null && body.has("quantityOnly") && body.get("quantityOnly").getAsBoolean()) {
      line.addProperty("quantity", quantity);
      line.addProperty("totalCost", line.get("baseCost").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity)));
      return Reply.ok(answer(basket));
    }
    JsonArray choices = new JsonArray();
    BigDecimal unit = product.get("cost").getAsBigDecimal();
    Set<Long> chosen = new HashSet<>();
    String options = body.has("options") && !body.get("options").isJsonNull() ? body.get("options").getAsString() : "";
    for (String optionId : options.split(",")) {
      if (optionId.isBlank()) {
        continue;
      }
      JsonObject option = option(product, Long.parseLong(optionId.trim()));
      if (option == null && basket.get("isGift").getAsBoolean()) {
        option = giftWraps.get(Long.parseLong(optionId.trim()));
      }
      if (option == null || !chosen.add(option.get("id").getAsLong())) {
        return Reply.error(400, "That choice is not available for " + name + ".");
      }
      if (option.get("adjustsParentPrice").getAsBoolean()) {
        unit = unit.add(option.get("cost").getAsBigDecimal());
      }
      choices.add(choice(option, 1));
    }
    for (JsonElement group : Menus.array(product, "optionGroups")) {
      JsonObject optionGroup = group.getAsJsonObject();
      if (optionGroup.get("mandatory").getAsBoolean()) {
        long picked = Menus.array(optionGroup, "options").asList().stream()
            .filter(option -> chosen.contains(option.getAsJsonObject().get("id").getAsLong())).count();
        if (picked != 1) {
          return Reply.error(400, "Please choose one of \"" + optionGroup.get("description").getAsString() + "\" for " + name + ".");
        }
      }
    }
    if (product.has("boxSize")) {
      int size = product.get("boxSize").getAsInt();
      int count = 0;
      JsonArray picks = body.has("choices") && body.get("choices").isJsonArray() ? body.getAsJsonArray("choices") : new JsonArray();
      for (JsonElement pick : picks) {
        JsonObject option = option(product, pick.getAsJsonObject().get("choiceId").getAsLong());
        int each = pick.getAsJsonObject().get("quantity").getAsInt();
        if (option == null || each < 1 || option.get("isEightySixed").getAsBoolean()) {
          return Reply.error(400, "A doughnut you picked is not available for your " + name + ".");
        }
        count += each;
        unit = unit.add(option.get("cost").getAsBigDecimal().multiply(BigDecimal.valueOf(each)));
        choices.add(choice(option, each));
      }
      if (count != size) {
        return Reply.error(400, "Please pick " + size + " doughnuts for your " + name + ".");
      }
    }
    String instructions = body.has("specialInstructions") && !body.get("specialInstructions").isJsonNull()
        ? body.get("specialInstructions").getAsString() : null;
    if (existing == null) {
      line.addProperty("id", ++lastLineId);
      basket.getAsJsonArray("products").add(line);
    }
    line.add("productId", product.get("id"));
    line.addProperty("name", name);
    line.add("category", product.get("webCategory"));
    line.addProperty("quantity", quantity);
    line.addProperty("baseCost", unit);
    line.addProperty("totalCost", unit.multiply(BigDecimal.valueOf(quantity)));
    line.addProperty("specialInstructions", instructions);
    line.add("choices", choices);
    line.add("images", product.get("images"));
    return Reply.ok(answer(basket));
  }

  private static JsonObject option(JsonObject product, long optionId) {
    for (JsonElement group : Menus.array(product, "optionGroups")) {
      for (JsonElement option : Menus.array(group.getAsJsonObject(), "options")) {
        if (option.getAsJsonObject().get("id").getAsLong() == optionId) {
          return option.getAsJsonObject();
        }
      }
    }
    return null;
  }

  private static JsonObject choice(JsonObject option, int quantity) {
    JsonObject choice = new JsonObject();
    choice.add("optionId", option.get("id"));
    choice.add("name", option.get("name"));
    choice.add("cost", option.get("cost"));
    choice.addProperty("quantity", quantity);
    choice.addProperty("isGiftWrap", option.has("isGiftWrap"));
    return choice;
  }

  /**
   * The basket as the app gets it: its times from the shop's hours as of now, and its totals
   * from its lines (subtotal, the store's sales tax, the delivery fee).
   */
  public JsonObject answer(JsonObject basket) {
    JsonObject answer = basket.deepCopy();
    answer.remove("addressLocation");
    boolean delivery = "Delivery".equals(basket.get("deliveryMode").getAsString());
    JsonObject shop = shops.shop(basket.get("storeNumber").getAsInt());
    int lead = settings.get(delivery ? "deliveryLeadMinutes" : "pickupLeadMinutes").getAsInt();
    LocalDateTime now = LocalDateTime.now();
    JsonArray wantedTimes = new JsonArray();
    boolean open = false;
    List<JsonElement> days = settings.getAsJsonArray("days").asList();
    for (int i = 0; i < days.size(); i++) {
      LocalDate date = now.toLocalDate().plusDays(i);
      LocalTime[] hours = hours(shop, delivery, date.getDayOfWeek());
      JsonArray times = new JsonArray();
      if (hours != null) {
        LocalDateTime close = hours[1].equals(LocalTime.MIDNIGHT) ? date.plusDays(1).atStartOfDay() : date.atTime(hours[1]);
        open |= i == 0 && !now.isBefore(date.atTime(hours[0])) && now.plusMinutes(lead).isBefore(close);
        for (LocalDateTime slot = date.atTime(hours[0]); !slot.isAfter(close.minusMinutes(lead));
            slot = slot.plusMinutes(settings.get("slotMinutes").getAsInt())) {
          if (slot.isAfter(now.plusMinutes(lead))) {
            times.add(slot.format(TIME));
          }
        }
      }
      JsonObject day = new JsonObject();
      day.addProperty("timeLabel", days.get(i).getAsString());
      day.add("orderTimes", times);
      wantedTimes.add(day);
    }
    answer.add("wantedTimes", wantedTimes);
    answer.addProperty("formattedOrderTime", basket.has("timeWanted")
        ? LocalDateTime.parse(basket.get("timeWanted").getAsString(), TIME).format(SHOWN) : "As soon as possible");
    answer.addProperty("allowAsap", open);
    BigDecimal subtotal = BigDecimal.ZERO;
    for (JsonElement line : basket.getAsJsonArray("products")) {
      subtotal = subtotal.add(line.getAsJsonObject().get("totalCost").getAsBigDecimal());
    }
    // Rewards applied (each takes off its free item while the basket holds something of its
    // category) and a coupon's percent come off before tax; a tip is a percent of the subtotal.
    // Checkout.java sets them.
    BigDecimal discounted = subtotal;
    JsonArray discounts = new JsonArray();
    for (JsonElement applied : Menus.array(basket, "appliedRewards")) {
      JsonObject reward = applied.getAsJsonObject();
      boolean held = basket.getAsJsonArray("products").asList().stream()
          .anyMatch(line -> line.getAsJsonObject().get("category").equals(reward.get("category")));
      BigDecimal amount = held ? reward.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
      JsonObject discount = new JsonObject();
      discount.addProperty("amount", amount);
      discounts.add(discount);
      discounted = discounted.subtract(amount);
    }
    BigDecimal coupon = basket.has("couponPercent") ? percentOf(discounted, basket.get("couponPercent").getAsBigDecimal()) : BigDecimal.ZERO;
    discounted = discounted.subtract(coupon);
    BigDecimal tax = discounted.multiply(settings.get("taxRate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    BigDecimal fee = delivery ? settings.get("deliveryFee").getAsBigDecimal() : BigDecimal.ZERO;
    BigDecimal tipPercent = basket.has("tipPercent") ? basket.get("tipPercent").getAsBigDecimal() : BigDecimal.ZERO;
    BigDecimal tip = percentOf(subtotal, tipPercent);
    JsonArray suggestedTips = new JsonArray();
    for (JsonElement percent : settings.getAsJsonArray("suggestedTipPercents")) {
      JsonObject suggested = new JsonObject();
      suggested.addProperty("name", percent.getAsString() + "%");
      suggested.add("value", percent);
      suggested.addProperty("amount", percentOf(subtotal, percent.getAsBigDecimal()));
      suggestedTips.add(suggested);
    }
    answer.addProperty("subtotal", subtotal);
    answer.add("discounts", discounts);
    answer.addProperty("couponDiscount", coupon);
    answer.add("fees", new JsonArray());
    answer.addProperty("salesTax", tax);
    answer.addProperty("deliveryFee", fee);
    answer.addProperty("tipPercent", tipPercent);
    answer.addProperty("tip", tip);
    answer.add("suggestedTips", suggestedTips);
    answer.addProperty("total", discounted.add(tax).add(fee).add(tip));
    return answer;
  }

  private static BigDecimal percentOf(BigDecimal amount, BigDecimal percent) {
    return amount.multiply(percent).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
  }

  /** Opening and closing time of the shop's hours (delivery hours for delivery) on that day, or null. */
  private static LocalTime[] hours(JsonObject shop, boolean delivery, DayOfWeek day) {
    JsonArray entries = shop.getAsJsonArray(delivery && shop.has("hoursDelivery") ? "hoursDelivery" : "hoursDineIn");
    for (JsonElement entry : entries) {
      String key = entry.getAsJsonObject().get("key").getAsString();
      String[] span = entry.getAsJsonObject().get("value").getAsString().split(" - ");
      if (covers(key, day)) {
        return new LocalTime[] {LocalTime.parse(span[0].trim(), HOUR), LocalTime.parse(span[1].trim(), HOUR)};
      }
    }
    return null;
  }

  /** Whether "Every day", "Mon - Fri" or "Sat" covers the day. */
  private static boolean covers(String key, DayOfWeek day) {
    if (key.equalsIgnoreCase("Every day")) {
      return true;
    }
    String[] ends = key.split(" - ");
    int from = dayOf(ends[0]);
    int to = dayOf(ends[ends.length - 1]);
    int d = day.getValue();
    return from <= to ? d >= from && d <= to : d >= from || d <= to;
  }

  private static int dayOf(String name) {
    for (DayOfWeek day : DayOfWeek.values()) {
      if (day.getDisplayName(TextStyle.SHORT, Locale.US).equalsIgnoreCase(name.trim().substring(0, 3))) {
        return day.getValue();
      }
    }
    throw new IllegalArgumentException("Unknown day " + name);
  }

  /** Great-circle distance in miles from the point to the shop. */
  private static double miles(double latitude, double longitude, JsonObject shop) {
    double lat1 = Math.toRadians(latitude);
    double lat2 = Math.toRadians(shop.get("latitude").getAsDouble());
    double dLng = Math.toRadians(shop.get("longitude").getAsDouble() - longitude);
    double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * 3958.8 * Math.asin(Math.sqrt(a));
  }

  private static boolean takesOrders(JsonObject shop) {
    return shop.has("hasFullEComm") && shop.get("hasFullEComm").getAsBoolean();
  }

  /** The nearest shop taking online orders within the delivery radius of the point, or null. */
  private JsonObject deliveringShop(double latitude, double longitude) {
    JsonObject nearest = null;
    double best = settings.get("deliveryRadiusMiles").getAsDouble();
    for (JsonObject shop : shops.all()) {
      double miles = miles(latitude, longitude, shop);
      if (takesOrders(shop) && miles <= best) {
        nearest = shop;
        best = miles;
      }
    }
    return nearest;
  }
}
