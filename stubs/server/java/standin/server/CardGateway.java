// Stand-in for the payment gateway's servers that the payment SDK talks to: the download of its
// publishable key (GET /v1/keys/publishable) and its card API, which tokenises a card as a payment
// method (POST /v1/payment_methods) or a CVV as a single-use token (POST /v1/tokens). Card
// numbers are checked (Luhn, network, expiry, CVC length) and kept only as brand and last four
// digits; errors come in the gateway's own shape ({"error": {type, code, message, param}}).
package standin.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

/**
 * Answers the payment SDK's requests in place of the gateway: each card route first passes
 * withKey, which needs the publishable key as a Bearer header, then checks the form fields and
 * records the new token's id in tokens.
 */
public final class CardGateway {
  private final String publishableKey;
  private final String country;
  /** Token id → what it stands for (a card's brand and last four, or a CVV token). */
  public final Map<String, JsonObject> tokens = new LinkedHashMap<>();

  CardGateway(Path dataDir, StandInServer server) throws IOException {
    JsonObject seed = StandInServer.read(dataDir.resolve("card_gateway.json")).getAsJsonObject();
    publishableKey = seed.get("publishableKey").getAsString();
    country = seed.get("country").getAsString();
    server.route("GET", "/v1/keys/publishable", request -> {
      JsonObject key = new JsonObject();
      key.addProperty("key", publishableKey);
      return Reply.ok(key);
    });
    server.route("POST", "/v1/payment_methods", request -> withKey(request, this::paymentMethod));
    server.route("POST", "/v1/tokens", request -> withKey(request, this::cvcToken));
  }

  private Reply withKey(Request request, StandInServer.Handler handler) {
    if (!("Bearer " + publishableKey).equals(request.header("Authorization"))) {
      return error(401, "invalid_request_error", null, "Invalid API Key provided.", null);
    }
    return handler.handle(request);
  }

  private static Reply error(int status, String type, String code, String message, String param) {
    JsonObject error = new JsonObject();
    error.addProperty("type", type);
    error.addProperty("code", code);
    error.addProperty("message", message);
    error.addProperty("param", param);
    JsonObject body = new JsonObject();
    body.add("error", error);
    return new Reply(status, StandInServer.GSON.toJson(body));
  }

  static String brand(String number) {
    if (number.matches("4\\d{12}(\\d{3})?")) return "visa";
    if (number.matches("(5[1-5]\\d{2}|2[2-7]\\d{2})\\d{12}")) return "mastercard";
    if (number.matches("3[47]\\d{13}")) return "amex";
    if (number.matches("(6011|65\\d{2}|64[4-9]\\d)\\d{12}")) return "discover";
    if (number.matches("35\\d{14}")) return "jcb";
    if (number.matches("3(0[0-5]|[68]\\d)\\d{11}")) return "diners";
    if (number.matches("62\\d{14,17}")) return "unionpay";
    return null;
  }

  static boolean luhn(String number) {
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int d = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
    }
    return sum % 10 == 0;
  }

  private Reply paymentMethod(Request request) {
    String number = String.valueOf(request.bodyString("card[number]")).replace(" ", "");
    String brand = brand(number);
    if (brand == null || !luhn(number)) {
      return error(402, "card_error", "incorrect_number", "Your card number is incorrect.", "number");
    }
    int month;
    int year;
    try {
      month = Integer.parseInt(request.bodyString("card[exp_month]"));
      year = Integer.parseInt(request.bodyString("card[exp_year]"));
      year = year < 100 ? 2000 + year : year;
      if (YearMonth.of(year, month).isBefore(YearMonth.now())) {
        return error(402, "card_error", "expired_card", "Your card has expired.", "exp_year");
      }
    } catch (RuntimeException e) {
      return error(402, "card_error", "invalid_expiry_month", "Your card's expiration date is invalid.", "exp_month");
    }
    String cvc = request.bodyString("card[cvc]");
    if (cvc != null && !cvc.matches("amex".equals(brand) ? "\\d{4}" : "\\d{3}")) {
      return error(402, "card_error", "invalid_cvc", "Your card's security code is invalid.", "cvc");
    }
    JsonObject card = new JsonObject();
    card.addProperty("brand", brand);
    // Every card gets the one country from card_gateway.json, whereas the real gateway reports the
    // issuing country of each card.
    card.addProperty("country", country);
    card.addProperty("exp_month", month);
    card.addProperty("exp_year", year);
    // Funding is always credit here, whereas the real gateway reports the card's actual funding
    // type.
    card.addProperty("funding", "credit");
    card.addProperty("last4", number.substring(number.length() - 4));
    JsonObject address = new JsonObject();
    address.addProperty("postal_code", request.bodyString("billing_details[address][postal_code]"));
    address.addProperty("country", request.bodyString("billing_details[address][country]"));
    JsonObject billing = new JsonObject();
    billing.add("address", address);
    // Email, name and phone are always null here even when sent, whereas the real gateway returns
    // the billing details it was given.
    billing.add("email", JsonNull.INSTANCE);
    billing.add("name", JsonNull.INSTANCE);
    billing.add("phone", JsonNull.INSTANCE);
    JsonObject method = new JsonObject();
    method.addProperty("id", "pm_" + UUID.randomUUID().toString().replace("-", ""));
    method.addProperty("object", "payment_method");
    method.addProperty("created", System.currentTimeMillis() / 1000);
    method.addProperty("livemode", false);
    method.addProperty("type", "card");
    method.add("billing_details", billing);
    method.add("card", card);
    synchronized (tokens) {
      tokens.put(method.get("id").getAsString(), card);
    }
    return Reply.ok(method);
  }

  private Reply cvcToken(Request request) {
    String cvc = request.bodyString("cvc_update[cvc]");
    if (cvc == null || !cvc.matches("\\d{3,4}")) {
      return error(402, "card_error", "invalid_cvc", "Your card's security code is invalid.", "cvc");
    }
    JsonObject token = new JsonObject();
    token.addProperty("id", "cvctok_" + UUID.randomUUID().toString().replace("-", ""));
    token.addProperty("object", "token");
    token.addProperty("type", "cvc_update");
    token.addProperty("created", System.currentTimeMillis() / 1000);
    token.addProperty("livemode", false);
    token.addProperty("used", false);
    synchronized (tokens) {
      tokens.put(token.get("id").getAsString(), new JsonObject());
    }
    return Reply.ok(token);
  }
}
