// Stand-in for the API server's profile part: a new e-mail or phone number is confirmed with a
// one-time code (/customer/update/email sends it by text message to the phone on file,
// /customer/update/phone by e-mail to the address on file; /customer/update/verifycode checks it and
// makes the change), /auth/changepassword changes the password after checking the current one, and
// DELETE /customer/{customerId} deletes the account. Profile fields themselves are stored by
// Accounts' POST /customer/update. Sent codes go to the outbox, where the person they are for reads
// them.
package standin.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Customers {
  private final Accounts accounts;
  private final SecureRandom random = new SecureRandom();
  /** customerId → the change waiting for its code: field ("email" or "voicePhone"), value, code */
  private final Map<String, JsonObject> pending = new HashMap<>();
  /** Messages sent to customers, oldest first: to (an e-mail or phone digits), channel, code. */
  public final List<JsonObject> outbox = new ArrayList<>();

  Customers(Accounts accounts, StandInServer server) {
    this.accounts = accounts;
    server.route("POST", "/customer/update/email", this::updateEmail);
    server.route("POST", "/customer/update/phone", this::updatePhone);
    server.route("POST", "/customer/update/verifycode", this::verifyCode);
    server.route("POST", "/auth/changepassword", this::changePassword);
    server.route("DELETE", "/customer/{customerId}", this::delete);
  }

  /** The last message sent to [to] (an e-mail, or a phone number in any format), or null. */
  public JsonObject lastMessageTo(String to) {
    String digits = to.replaceAll("\\D", "");
    for (int i = outbox.size() - 1; i >= 0; i--) {
      String sentTo = outbox.get(i).get("to").getAsString();
      if (sentTo.equalsIgnoreCase(to) || (to.indexOf('@') < 0 && sentTo.equals(digits))) {
        return outbox.get(i);
      }
    }
    return null;
  }

  private Reply updateEmail(Request request) {
    return accounts.withAccount(request, account -> {
      String email = request.bodyString("email");
      if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
        return Reply.error(400, "Please enter a valid email address.");
      }
      JsonObject holder = accounts.byEmail(email.trim());
      if (holder != null && holder != account) {
        return Reply.error(409, "An account with this email already exists.");
      }
      String phone = text(account, "voicePhone");
      if (phone == null) {
        return Reply.error(400, "Please add a phone number to your profile first.");
      }
      // The code for a new e-mail goes by text message to the phone on file.
      return sendCode(account, "email", email.trim(), phone, "sms");
    });
  }

  private Reply updatePhone(Request request) {
    return accounts.withAccount(request, account -> {
      String phone = request.bodyString("phoneNumber");
      String digits = phone == null ? "" : phone.replaceAll("\\D", "");
      if (digits.length() != 10) {
        return Reply.error(400, "Please enter a valid phone number.");
      }
      // The code for a new phone number goes by e-mail to the address on file.
      return sendCode(account, "voicePhone", digits, account.get("email").getAsString(), "email");
    });
  }

  private Reply sendCode(JsonObject account, String field, String value, String to, String channel) {
    StringBuilder code = new StringBuilder();
    for (int i = 0; i < 6; i++) {
      code.append(random.nextInt(10));
    }
    JsonObject change = new JsonObject();
    change.addProperty("field", field);
    change.addProperty("value", value);
    change.addProperty("code", code.toString());
    // A new request replaces any change still waiting.
    pending.put(account.get("customerId").getAsString(), change);
    JsonObject message = new JsonObject();
    message.addProperty("to", to);
    message.addProperty("channel", channel);
    message.addProperty("code", code.toString());
    outbox.add(message);
    return Accounts.success();
  }

  private Reply verifyCode(Request request) {
    return accounts.withAccount(request, account -> {
      JsonObject change = pending.get(account.get("customerId").getAsString());
      String code = request.bodyString("code");
      if (change == null || code == null || !change.get("code").getAsString().equals(code.trim())) {
        return Reply.error(400, "The verification code you entered is incorrect.");
      }
      pending.remove(account.get("customerId").getAsString());
      String value = change.get("value").getAsString();
      if (change.get("field").getAsString().equals("email")) {
        JsonObject holder = accounts.byEmail(value);
        if (holder != null && holder != account) {
          return Reply.error(409, "An account with this email already exists.");
        }
        accounts.changeEmail(account, value);
      } else {
        account.addProperty("voicePhone", value);
      }
      return Accounts.success();
    });
  }

  private Reply changePassword(Request request) {
    JsonObject account = accounts.byEmail(request.bodyString("email"));
    String current = request.bodyString("oldPassword");
    if (account == null || current == null || !account.get("password").getAsString().equals(current)) {
      return Reply.error(400, "The current password you entered is incorrect.");
    }
    String password = request.bodyString("password");
    if (password == null || !password.matches("^(?=.*\\d).{7,}$")) {
      return Reply.error(400, "Your password must be at least 7 characters with at least 1 number.");
    }
    account.addProperty("password", password);
    return Accounts.success();
  }

  private Reply delete(Request request) {
    return accounts.withAccount(request, account -> {
      if (!account.get("customerId").getAsString().equals(request.path.get("customerId"))) {
        return Reply.error(403, "You can only delete your own account.");
      }
      accounts.remove(account);
      pending.remove(account.get("customerId").getAsString());
      JsonObject answer = new JsonObject();
      answer.addProperty("message", "Your account has been deleted.");
      return Reply.ok(answer);
    });
  }

  private static String text(JsonObject account, String field) {
    return account.has(field) && !account.get(field).isJsonNull() && !account.get(field).getAsString().isBlank()
        ? account.get(field).getAsString() : null;
  }
}
