// Stand-in for Facebook's servers, which can't be reached here: the Facebook users (seeded from
// stubs/server/data/facebook_users.json), the access tokens Facebook's login hands out for them, and
// the Graph API's GET /{version}/me, which answers a token's user with the fields asked for. The app
// server's part checks a token here, as the real one asks Facebook's graph.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class FacebookGraph {
  private final Map<String, JsonObject> users = new LinkedHashMap<>();
  /** access tokens → the Facebook user id they were issued for */
  private final Map<String, String> tokens = new ConcurrentHashMap<>();

  FacebookGraph(Path dataDir, StandInServer server) throws IOException {
    for (JsonElement user : StandInServer.read(dataDir.resolve("facebook_users.json")).getAsJsonArray()) {
      users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
    }
    server.route("GET", "/{version}/me", this::me);
  }

  /** The Facebook user who signs in to Facebook with this e-mail, or null. */
  public JsonObject userByEmail(String email) {
    for (JsonObject user : users.values()) {
      if (user.get("email").getAsString().equalsIgnoreCase(email)) {
        return user;
      }
    }
    return null;
  }

  /** Facebook's login: a new access token for the user, for the app that asked. */
  public String issueToken(String userId) {
    String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, userId);
    return token;
  }

  /** The Facebook user an access token was issued for, or null. */
  public JsonObject userOf(String token) {
    String id = token == null ? null : tokens.get(token);
    return id == null ? null : users.get(id);
  }

  private Reply me(Request request) {
    JsonObject user = userOf(request.query.get("access_token"));
    if (user == null) {
      JsonObject error = new JsonObject();
      error.addProperty("message", "Invalid OAuth access token.");
      error.addProperty("type", "OAuthException");
      error.addProperty("code", 190);
      JsonObject body = new JsonObject();
      body.add("error", error);
      return new Reply(400, StandInServer.GSON.toJson(body));
    }
    JsonObject me = new JsonObject();
    me.add("id", user.get("id"));
    for (String field : request.query.getOrDefault("fields", "id,name").split(",")) {
      if (user.has(field)) {
        me.add(field, user.get(field));
      }
    }
    return Reply.ok(me);
  }
}
