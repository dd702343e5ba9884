// Stand-in for the API server's password-reset part: /auth/forgotpassword makes a one-time
// verification code (or, for accounts that reset with a temporary password, a temporary password)
// and sends it by e-mail; /auth/verifycode checks the code; /auth/resetpassword sets the new password
// and signs the customer in. Sent e-mail goes to the outbox, where the person it is for reads it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class PasswordResets {
  private static final String LETTERS = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
  private static final String DIGITS = "0123456789";

  private final Accounts accounts;
  private final SecureRandom random = new SecureRandom();
  /** account email → the verification code last sent to it and not used yet */
  private final Map<String, String> codes = new HashMap<>();
  /** E-mail sent to customers, oldest first: to, subject, and the code or temporaryPassword. */
  public final List<JsonObject> outbox = new ArrayList<>();

  PasswordResets(Accounts accounts, StandInServer server) {
    this.accounts = accounts;
    server.route("POST", "/auth/forgotpassword", this::forgotPassword);
    server.route("POST", "/auth/verifycode", this::verifyCode);
    server.route("POST", "/auth/resetpassword", this::resetPassword);
  }

  /** The last e-mail sent to [email], or null. */
  public JsonObject lastMailTo(String email) {
    for (int i = outbox.size() - 1; i >= 0; i--) {
      if (outbox.get(i).get("to").getAsString().equalsIgnoreCase(email)) {
        return outbox.get(i);
      }
    }
    return null;
  }

  private Reply forgotPassword(Request request) {
    JsonObject account = accounts.byEmail(request.bodyString("email"));
    if (account == null) {
      return Reply.error(404, "We couldn't find an account with that email address.");
    }
    String email = account.get("email").getAsString();
    JsonObject mail = new JsonObject();
    mail.addProperty("to", email);
    JsonObject answer = new JsonObject();
    answer.addProperty("success", true);
    if (flag(account, "resetWithTempPassword")) {
      // The account's password becomes a temporary one, sent by e-mail; any code sent earlier lapses.
      String temporary = randomOf(LETTERS, 5) + randomOf(DIGITS, 3);
      account.addProperty("password", temporary);
      codes.remove(email.toLowerCase());
      mail.addProperty("subject", "Your temporary password");
      mail.addProperty("temporaryPassword", temporary);
      answer.addProperty("message", "We sent a temporary password to " + email + ".");
      answer.addProperty("resetWithTempPassword", true);
    } else {
      // A new code replaces any code sent before.
      String code = randomOf(DIGITS, 6);
      codes.put(email.toLowerCase(), code);
      mail.addProperty("subject", "Your verification code");
      mail.addProperty("code", code);
      answer.addProperty("message", "We sent a verification code to " + email + ".");
      answer.addProperty("resetWithTempPassword", false);
    }
    outbox.add(mail);
    return Reply.ok(answer);
  }

  private Reply verifyCode(Request request) {
    JsonObject account = accounts.byEmail(request.bodyString("email"));
    if (account == null || !codeMatches(account, request.bodyString("code"))) {
      return Reply.error(400, "The verification code you entered is incorrect.");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("success", true);
    answer.addProperty("securityQuestion", text(account, "securityQuestion"));
    return Reply.ok(answer);
  }

  private Reply resetPassword(Request request) {
    JsonObject account = accounts.byEmail(request.bodyString("email"));
    if (account == null || !codeMatches(account, request.bodyString("code"))) {
      return Reply.error(400, "The verification code you entered is incorrect.");
    }
    String expected = text(account, "securityAnswer");
    String given = request.bodyString("securityAnswer");
    if (!expected.isEmpty() && (given == null || !expected.trim().equalsIgnoreCase(given.trim()))) {
      return Reply.error(400, "The answer to your security question is incorrect.");
    }
    String password = request.bodyString("password");
    if (password == null || !password.matches("^(?=.*\\d).{7,}$")) {
      return Reply.error(400, "Your password must be at least 7 characters with at least 1 number.");
    }
    account.addProperty("password", password);
    // The code is used up.
    codes.remove(account.get("email").getAsString().toLowerCase());
    return Reply.ok(accounts.authResponse(account));
  }

  private boolean codeMatches(JsonObject account, String code) {
    String sent = codes.get(account.get("email").getAsString().toLowerCase());
    return sent != null && code != null && sent.equals(code.trim());
  }

  private String randomOf(String alphabet, int length) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < length; i++) {
      out.append(alphabet.charAt(random.nextInt(alphabet.length())));
    }
    return out.toString();
  }

  private static boolean flag(JsonObject account, String name) {
    JsonElement value = account.get(name);
    return value != null && !value.isJsonNull() && value.getAsBoolean();
  }

  private static String text(JsonObject account, String name) {
    JsonElement value = account.get(name);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }
}
