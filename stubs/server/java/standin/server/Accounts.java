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
  private final Map<String, JsonObject> byEmail = new LinkedHashMap<>();
  /** access and refresh tokens → the account's email */
  private final Map<String, String> accessTokens = new LinkedHashMap<>();
  private final Map<String, String> refreshTokens = new LinkedHashMap<>();
  /** push tokens registered through /customer/token/update */
  public final List<JsonObject> pushTokens = new ArrayList<>();

  Accounts(Path dataDir, StandInServer server) throws IOException {
    clients = StandInServer.read(dataDir.resolve("clients.json")).getAsJsonObject();
    for (JsonElement account : StandInServer.read(dataDir.resolve("accounts.json")).getAsJsonArray()) {
      byEmail.put(account.getAsJsonObject().get("email").getAsString().toLowerCase(), account.getAsJsonObject());
    }
    server.route("POST", "/auth/signin", this::signIn);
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
      return Reply.ok(info);
    }));
  }

  /** The account an access token belongs to, or null. */
  public JsonObject byAccessToken(String token) {
    String email = token == null ? null : accessTokens.get(token);
    return email == null ? null : byEmail.get(email);
  }

  public JsonObject byEmail(String email) {
    return email == null ? null : byEmail.get(email.toLowerCase());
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
    if (byEmail(email) != null) {
      return Reply.error(409, "An account with this email already exists.");
    }
    JsonObject account = new JsonObject();
    account.addProperty("customerId", String.valueOf(100000 + byEmail.size()));
    account.addProperty("loyaltyId", "L" + (500000 + byEmail.size()));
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
    auth.addProperty("loyaltyToken", UUID.randomUUID().toString());
    auth.addProperty("expiresInSeconds", "3600");
    return auth;
  }

  static Reply success() {
    JsonObject success = new JsonObject();
    success.addProperty("success", true);
    return Reply.ok(success);
  }
}
