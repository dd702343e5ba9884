// Stand-in for the API server's accounts part: sign-in, account creation, tokens and the customer's
// own records, kept in memory and seeded from stubs/server/data/accounts.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Accounts {
  private final JsonObject clients;
  private final FacebookGraph facebookGraph;
  private final Map<String, JsonObject> byEmail = new LinkedHashMap<>();
  /** access and refresh tokens → the account's email */
  private final Map<String, String> accessTokens = new LinkedHashMap<>();
  private final Map<String, String> refreshTokens = new LinkedHashMap<>();
  /** Loyalty token → e-mail: the loyalty program's calls (rewards on a basket) carry it. */
  private final Map<String, String> loyaltyTokens = new LinkedHashMap<>();
  /** push tokens registered through /customer/token/update */
  public final List<JsonObject> pushTokens = new ArrayList<>();

  Accounts(Path dataDir, StandInServer server) throws IOException {
    clients = StandInServer.read(dataDir.resolve("clients.json")).getAsJsonObject();
    facebookGraph = server.facebookGraph;
    for (JsonElement account : StandInServer.read(dataDir.resolve("accounts.json")).getAsJsonArray()) {
      byEmail.put(account.getAsJsonObject().get("email").getAsString().toLowerCase(), account.getAsJsonObject());
    }
    server.route("POST", "/auth/signin", this::signIn);
    server.route("POST", "/auth/signin/facebook", this::facebookSignIn);
    server.route("POST", "/auth/refresh", this::refresh);
    server.route("POST", "/auth/createaccount", this::createAccount);
    server.route("POST", "/customer/token/update", this::updatePushToken);
    server.route("POST", "/customer/acceptterms", request -> withAccount(request, account -> {
      account.addProperty("termsAccepted", true);
      return success();
    }));
    server.route("GET", "/commerce/customers/{customerId}/info", request -> withAccount(request, account -> {
      JsonObject info = new JsonObject();
      info.addProperty("customerId", account.get("customerId").getAsString());
      info.add("lastPickupStoreNumber", account.get("lastPickupStoreNumber"));
      info.add("lastDeliveryAddress", account.get("lastDeliveryAddress"));
      return Reply.ok(info);
    }));
    server.route("GET", "/customer/status", this::customerStatus);
    server.route("POST", "/customer/update", this::customerUpdate);
    server.route("GET", "/customer/notifications", request -> withAccount(request, account ->
        Reply.ok(account.has("notifications") ? account.get("notifications") : new JsonArray())));
  }

  /** Forgets every token issued so far, as when they expire: calls and refreshes with them are refused. */
  public void expireTokens() {
    accessTokens.clear();
    refreshTokens.clear();
  }

  /** The account an access token belongs to, or null. */
  public JsonObject byAccessToken(String token) {
    String email = token == null ? null : accessTokens.get(token);
    return email == null ? null : byEmail.get(email);
  }

  /** The account a loyalty token belongs to, or null. */
  public JsonObject byLoyaltyToken(String token) {
    String email = token == null ? null : loyaltyTokens.get(token);
    return email == null ? null : byEmail.get(email);
  }

  public JsonObject byEmail(String email) {
    return email == null ? null : byEmail.get(email.toLowerCase());
  }

  /** Moves the account to a new e-mail, keeping its tokens signed in. */
  void changeEmail(JsonObject account, String email) {
    String old = account.get("email").getAsString().toLowerCase();
    byEmail.put(email.toLowerCase(), byEmail.remove(old));
    account.addProperty("email", email);
    accessTokens.replaceAll((token, owner) -> owner.equals(old) ? email.toLowerCase() : owner);
    refreshTokens.replaceAll((token, owner) -> owner.equals(old) ? email.toLowerCase() : owner);
  }

  /**
   * Deletes the account: its e-mail no longer signs in and its tokens stop working. The record stays
   * under a key no e-mail can match, so the count that numbers new accounts does not go back.
   */
  void remove(JsonObject account) {
    String email = account.get("email").getAsString().toLowerCase();
    byEmail.put("deleted " + account.get("customerId").getAsString(), byEmail.remove(email));
    accessTokens.values().removeIf(email::equals);
    refreshTokens.values().removeIf(email::equals);
  }

  interface AccountHandler {
    Reply handle(JsonObject account);
  }

  /** Runs the handler for the account of the request's AccessToken header; 401 without one. */
  Reply withAccount(Request request, AccountHandler handler) {
    JsonObject account = byAccessToken(request.header("AccessToken"));
    return account == null ? Reply.error(401, "Missing required request parameter: a valid AccessToken") : handler.handle(account);
  }

  private boolean knownClient(Request request) {
    JsonArray keys = clients.getAsJsonArray("dayKeys");
    String todaysKey = keys.get(LocalDate.now().getDayOfMonth() - 1).getAsString();
    return clients.get("clientId").getAsString().equals(request.header("client_id"))
        && todaysKey.equals(request.header("client_key"));
  }

  private Reply signIn(Request request) {
    if (!knownClient(request)) {
      return Reply.error(401, "Unknown client.");
    }
    JsonObject account = byEmail(request.bodyString("email"));
    if (account == null || !account.get("password").getAsString().equals(request.bodyString("password"))) {
      return Reply.error(401, "The email or password you entered is incorrect.");
    }
    return Reply.ok(authResponse(account));
  }

  private Reply refresh(Request request) {
    String email = refreshTokens.remove(String.valueOf(request.bodyString("refreshToken")));
    if (email == null) {
      return Reply.error(401, "Unable to sign you in. Please sign in again.");
    }
    return Reply.ok(authResponse(byEmail.get(email)));
  }

  private Reply createAccount(Request request) {
    String email = request.bodyString("email");
    if (email == null || request.bodyString("password") == null) {
      return Reply.error(400, "Email and password are required.");
    }
    // A taken e-mail is refused with 403, the status the app's sign-up reads as "account exists".
    if (byEmail(email) != null) {
      return Reply.error(403, "An account with this email already exists. Please sign in.");
    }
    JsonObject account = new JsonObject();
    account.addProperty("customerId", String.valueOf(100001 + byEmail.size()));
    account.addProperty("loyaltyId", "L" + (500001 + byEmail.size()));
    for (String field : new String[] {"email", "password", "firstName", "lastName", "birthday"}) {
      account.addProperty(field, request.bodyString(field));
    }
    account.addProperty("voicePhone", request.bodyString("phoneNumber"));
    account.addProperty("loyaltyZipCode", request.bodyString("zipCode"));
    account.addProperty("termsAccepted", true);
    account.addProperty("profileComplete", true);
    byEmail.put(email.toLowerCase(), account);
    return Reply.ok(authResponse(account));
  }

  private Reply updatePushToken(Request request) {
    return withAccount(request, account -> {
      JsonObject token = request.body.deepCopy();
      token.addProperty("customerId", account.get("customerId").getAsString());
      pushTokens.add(token);
      return success();
    });
  }

  JsonObject authResponse(JsonObject account) {
    JsonObject auth = account.deepCopy();
    auth.remove("password");
    auth.remove("securityAnswer");
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    String email = account.get("email").getAsString().toLowerCase();
    accessTokens.put(access, email);
    refreshTokens.put(refresh, email);
    auth.addProperty("accessToken", access);
    auth.addProperty("refreshToken", refresh);
    String loyalty = UUID.randomUUID().toString();
    loyaltyTokens.put(loyalty, email);
    auth.addProperty("loyaltyToken", loyalty);
    auth.addProperty("expiresInSeconds", "3600");
    return auth;
  }

  static Reply success() {
    JsonObject success = new JsonObject();
    success.addProperty("success", true);
    return Reply.ok(success);
  }

  // Sign-in with Facebook: the token is checked with Facebook's graph (FacebookGraph); the account
  // linked to its Facebook user signs in. An account that holds the e-mail without that link answers
  // 409, as the app's conflict path expects; a new e-mail gets a new account linked to the Facebook
  // user, its profile still to be completed.
  private Reply facebookSignIn(Request request) {
    JsonObject user = facebookGraph.userOf(request.bodyString("token"));
    if (user == null) {
      return Reply.error(401, "Unable to sign in with Facebook. Please try again.");
    }
    String facebookUserId = user.get("id").getAsString();
    for (JsonObject account : byEmail.values()) {
      if (account.has("facebookUserId") && account.get("facebookUserId").getAsString().equals(facebookUserId)) {
        return Reply.ok(authResponse(account));
      }
    }
    String email = request.bodyString("email");
    if (email == null) {
      return Reply.error(400, "Email is required.");
    }
    if (byEmail(email) != null) {
      JsonObject conflict = new JsonObject();
      conflict.addProperty("code", 409);
      conflict.addProperty("errorNumber", 8000);
      conflict.addProperty("message", "The email address is already associated with an account.");
      conflict.addProperty("message2", "Please sign in with your email and password, or use Forgot Password to reset your password.");
      return new Reply(409, StandInServer.GSON.toJson(conflict));
    }
    JsonObject account = new JsonObject();
    account.addProperty("customerId", String.valueOf(100001 + byEmail.size()));
    account.addProperty("loyaltyId", "L" + (500001 + byEmail.size()));
    account.addProperty("email", email);
    account.addProperty("password", UUID.randomUUID().toString());
    account.addProperty("firstName", user.has("first_name") ? user.get("first_name").getAsString() : null);
    account.addProperty("lastName", user.has("last_name") ? user.get("last_name").getAsString() : null);
    account.addProperty("birthday", user.has("birthday") ? user.get("birthday").getAsString() : null);
    account.addProperty("termsAccepted", false);
    account.addProperty("profileComplete", false);
    account.addProperty("facebookUserId", facebookUserId);
    byEmail.put(email.toLowerCase(), account);
    return Reply.ok(authResponse(account));
  }

  // Confirm account and complete profile. GET /customer/status answers an account marked
  // "confirmationRequired" (its details on file still to be confirmed by the customer) with a 403
  // that carries those details; any other account with success. POST /customer/update stores the
  // profile fields sent (V2UpdateCustomerRequest's names), which confirms the account, and marks the
  // profile complete once every field is there.
  private Reply customerStatus(Request request) {
    return withAccount(request, account -> {
      if (!account.has("confirmationRequired") || !account.get("confirmationRequired").getAsBoolean()) {
        return success();
      }
      JsonObject details = new JsonObject();
      details.addProperty("firstName", text(account, "firstName"));
      details.addProperty("lastName", text(account, "lastName"));
      details.addProperty("phone", text(account, "voicePhone"));
      details.addProperty("zip", text(account, "loyaltyZipCode"));
      details.addProperty("birthday", text(account, "birthday"));
      JsonObject status = new JsonObject();
      status.addProperty("status", 403);
      status.addProperty("errorNumber", 8100);
      status.addProperty("message", "Please confirm your account details.");
      status.add("userInformation", details);
      return new Reply(403, StandInServer.GSON.toJson(status));
    });
  }

  private Reply customerUpdate(Request request) {
    return withAccount(request, account -> {
      String[][] fields = {{"firstName", "firstName"}, {"lastName", "lastName"}, {"birthday", "birthday"},
          {"phoneNumber", "voicePhone"}, {"zipCode", "loyaltyZipCode"}};
      for (String[] field : fields) {
        String value = request.bodyString(field[0]);
        if (value != null && !value.isBlank()) {
          account.addProperty(field[1], field[1].equals("voicePhone") ? value.replaceAll("\\D", "") : value.trim());
        }
      }
      boolean complete = true;
      for (String field : new String[] {"email", "firstName", "lastName", "birthday", "voicePhone", "loyaltyZipCode"}) {
        complete &= text(account, field) != null && !text(account, field).isBlank();
      }
      account.addProperty("profileComplete", complete);
      account.remove("confirmationRequired");
      return success();
    });
  }

  private static String text(JsonObject account, String field) {
    return account.has(field) && !account.get(field).isJsonNull() ? account.get(field).getAsString() : null;
  }
}
