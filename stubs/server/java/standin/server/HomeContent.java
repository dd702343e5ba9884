// Stand-in for the API server's home content: the promotion (hero) image named by its placeholder
// (GET /images, its URL on this server, sized as asked). Seeded from home_content.json.
package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class HomeContent {
  private final StandInServer server;
  private final JsonObject images;

  HomeContent(Path dataDir, StandInServer server) throws IOException {
    this.server = server;
    JsonObject seed = StandInServer.read(dataDir.resolve("home_content.json")).getAsJsonObject();
    images = seed.getAsJsonObject("images");
    server.route("GET", "/images", this::image);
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
}
