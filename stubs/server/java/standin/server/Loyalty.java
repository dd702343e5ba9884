// Stand-in for the API server's loyalty card: each customer's stored-value balance
// (/payments/cardbalance), funds added to it from a stored card (/payments/addfunds), the rewards
// earned on it (/rewards/available, with a summary line counting them) with their auto-redemption setting (/rewards/autoredemption),
// and the checks claimed after a visit (/v2/customer/forgottencheck). Seeded from loyalty.json;
// stored cards are those of CustomerRecords, shops those of Shops.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;

public final class Loyalty {
  private final Accounts accounts;
  private final CustomerRecords customerRecords;
  private final Shops shops;
  /** The most a card may hold; what can still be added is this less the balance. */
  private final BigDecimal cardLimit;
  /** The reward programs every card takes part in (typeId, titles, threshold). */
  private final JsonArray programs;
  /** customerId → { balance, rewards: { rewardProgramId: { credit, numberRewards, autoRedeem, expiration } }, claims: [...] } */
  private final Map<String, JsonObject> cards = new HashMap<>();

  Loyalty(Path dataDir, Accounts accounts, CustomerRecords customerRecords, Shops shops, StandInServer server)
      throws IOException {
    this.accounts = accounts;
    this.customerRecords = customerRecords;
    this.shops = shops;
    JsonObject seed = StandInServer.read(dataDir.resolve("loyalty.json")).getAsJsonObject();
    cardLimit = seed.get("cardLimit").getAsBigDecimal();
    programs = seed.getAsJsonArray("programs");
    seed.getAsJsonObject("cards").entrySet().forEach(e -> cards.put(e.getKey(), e.getValue().getAsJsonObject()));
    server.route("GET", "/payments/cardbalance", request -> withCard(request, request.query.get("loyaltyCardNumber"), this::balance));
    server.route("GET", "/rewards/available", request -> withCard(request, request.query.get("cardNumber"), (account, card) -> rewards(card)));
    server.route("POST", "/rewards/autoredemption", request -> withCard(request, request.bodyString("cardNumber"), (account, card) ->
        setAutoRedeem(card, request)));
    server.route("POST", "/payments/addfunds", request -> withCard(request, request.bodyString("loyaltyCardNumber"), (account, card) ->
        addFunds(account, card, request)));
    server.route("POST", "/v2/customer/forgottencheck", request -> withCard(request, request.bodyString("LoyaltyCardNumber"), (account, card) ->
        claimCheck(card, request)));
  }

  private interface CardHandler {
    Reply handle(JsonObject account, JsonObject card);
  }

  /** Runs the handler on the card of the signed-in customer, who must name that card's number. */
  private Reply withCard(Request request, String cardNumber, CardHandler handler) {
    return accounts.withAccount(request, account -> {
      if (cardNumber == null || !cardNumber.equals(account.get("loyaltyCardNumber").getAsString())) {
        return Reply.error(400, "That loyalty card is not on your account.");
      }
      return handler.handle(account, card(account.get("customerId").getAsString()));
    });
  }

  /** The customer's card as the server keeps it (changes write through); a new card is empty. */
  public JsonObject card(String customerId) {
    JsonObject card = cards.computeIfAbsent(customerId, id -> new JsonObject());
    if (!card.has("balance")) card.addProperty("balance", BigDecimal.ZERO);
    if (!card.has("rewards")) card.add("rewards", new JsonObject());
    if (!card.has("claims")) card.add("claims", new JsonArray());
    for (JsonElement p : programs) {
      String programId = p.getAsJsonObject().get("rewardProgramId").getAsString();
      if (!card.getAsJsonObject("rewards").has(programId)) {
        JsonObject progress = new JsonObject();
        progress.addProperty("credit", 0);
        progress.addProperty("numberRewards", 0);
        progress.addProperty("autoRedeem", false);
        card.getAsJsonObject("rewards").add(programId, progress);
      }
    }
    return card;
  }

  public BigDecimal balance(String customerId) {
    return card(customerId).get("balance").getAsBigDecimal();
  }

  /** Pays from the card's balance (an order paid with stored value); false if the balance is short. */
  public synchronized boolean spendBalance(String customerId, BigDecimal amount) {
    JsonObject card = card(customerId);
    BigDecimal left = card.get("balance").getAsBigDecimal().subtract(amount);
    if (amount.signum() <= 0 || left.signum() < 0) return false;
    card.addProperty("balance", left);
    return true;
  }

  /** Credits purchases to a program: each time the credit reaches the threshold, one reward is earned. */
  public synchronized void earn(String customerId, int rewardProgramId, int credit) {
    JsonObject progress = progress(customerId, rewardProgramId);
    int threshold = program(rewardProgramId).get("threshold").getAsInt();
    int total = progress.get("credit").getAsInt() + credit;
    progress.addProperty("numberRewards", progress.get("numberRewards").getAsInt() + total / threshold);
    progress.addProperty("credit", total % threshold);
  }

  /** Uses one earned reward of the program (a reward applied to an order); false if none is left. */
  public synchronized boolean applyReward(String customerId, int rewardProgramId) {
    JsonObject progress = progress(customerId, rewardProgramId);
    int left = progress.get("numberRewards").getAsInt();
    if (left == 0) return false;
    progress.addProperty("numberRewards", left - 1);
    return true;
  }

  /** The customer's progress in one program: credit, numberRewards, autoRedeem. */
  public JsonObject progress(String customerId, int rewardProgramId) {
    return card(customerId).getAsJsonObject("rewards").getAsJsonObject(String.valueOf(rewardProgramId));
  }

  /** The checks the customer has claimed, oldest first. */
  public JsonArray claims(String customerId) {
    return card(customerId).getAsJsonArray("claims");
  }

  private JsonObject program(int rewardProgramId) {
    for (JsonElement p : programs) {
      if (p.getAsJsonObject().get("rewardProgramId").getAsInt() == rewardProgramId) return p.getAsJsonObject();
    }
    return null;
  }

  private Reply balance(JsonObject account, JsonObject card) {
    BigDecimal balance = card.get("balance").getAsBigDecimal();
    JsonObject answer = new JsonObject();
    answer.addProperty("loyaltyCardNumber", account.get("loyaltyCardNumber").getAsString());
    answer.addProperty("balance", balance);
    answer.addProperty("balanceSpecified", true);
    answer.addProperty("counterBalance", cardLimit.subtract(balance));
    return Reply.ok(answer);
  }

  /** The card's progress in each program, with a summary line counting the rewards ready (the home shows it). */
  private Reply rewards(JsonObject card) {
    JsonArray available = new JsonArray();
    int count = 0;
    for (JsonElement p : programs) {
      JsonObject reward = p.getAsJsonObject().deepCopy();
      JsonObject progress = card.getAsJsonObject("rewards").getAsJsonObject(reward.get("rewardProgramId").getAsString());
      progress.entrySet().forEach(e -> reward.add(e.getKey(), e.getValue()));
      available.add(reward);
      count += progress.get("numberRewards").getAsInt();
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("summaryText", count == 0 ? "No rewards yet: every visit counts."
        : "You have " + count + (count == 1 ? " reward" : " rewards") + " ready to redeem.");
    answer.add("availableRewards", available);
    return Reply.ok(answer);
  }

  private Reply setAutoRedeem(JsonObject card, Request request) {
    String programId = request.bodyString("rewardProgramId");
    JsonObject progress = programId == null ? null : card.getAsJsonObject("rewards").getAsJsonObject(programId);
    if (progress == null || !request.body.has("autoRedeem")) {
      return Reply.error(400, "rewardProgramId and autoRedeem are required.");
    }
    progress.addProperty("autoRedeem", request.body.get("autoRedeem").getAsBoolean());
    return Accounts.success();
  }

  private synchronized Reply addFunds(JsonObject account, JsonObject card, Request request) {
    JsonObject method = null;
    for (JsonElement m : customerRecords.paymentMethods(account)) {
      if (m.getAsJsonObject().get("paymentMethodId").getAsString().equals(request.bodyString("paymentMethodId"))) {
        method = m.getAsJsonObject();
      }
    }
    if (method == null) {
      return Reply.error(400, "That payment method was not found.");
    }
    String cvv = String.valueOf(request.bodyString("cvvCode"));
    if (!cvv.matches("amex".equals(method.get("creditCardType").getAsString()) ? "\\d{4}" : "\\d{3}")) {
      return Reply.error(400, "The security code (CVV) does not match this card.");
    }
    YearMonth expires = YearMonth.parse(method.get("expirationDate").getAsString(), DateTimeFormatter.ofPattern("MM/yy"));
    if (expires.isBefore(YearMonth.now())) {
      return Reply.error(400, "This card has expired. Please choose another payment method.");
    }
    BigDecimal amount = request.body.has("amount") ? request.body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
    BigDecimal balance = card.get("balance").getAsBigDecimal();
    if (amount.signum() <= 0 || balance.add(amount).compareTo(cardLimit) > 0) {
      return Reply.error(400, "You can add up to $" + cardLimit.subtract(balance) + " to your card.");
    }
    card.addProperty("balance", balance.add(amount));
    return Accounts.success();
  }

  private synchronized Reply claimCheck(JsonObject card, Request request) {
    String transactionId = request.bodyString("TransactionId");
    String storeId = request.bodyString("StoreId");
    String checkId = request.bodyString("CheckId");
    for (JsonElement c : card.getAsJsonArray("claims")) {
      JsonObject claim = c.getAsJsonObject();
      // A retry of a claim already taken is answered as before; another claim of the same check is refused.
      if (claim.get("TransactionId").getAsString().equals(transactionId)) return Accounts.success();
      if (claim.get("StoreId").getAsString().equals(storeId) && claim.get("CheckId").getAsString().equals(checkId)) {
        return Reply.error(400, "This check has already been claimed.");
      }
    }
    if (storeId == null || shops.shop(Integer.parseInt(storeId)) == null) {
      return Reply.error(400, "That shop was not found.");
    }
    try {
      LocalDate visit = LocalDate.parse(String.valueOf(request.bodyString("CheckDate")), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
      if (visit.isAfter(LocalDate.now())) return Reply.error(400, "The date of visit is in the future.");
    } catch (DateTimeParseException e) {
      return Reply.error(400, "The date of visit is not valid.");
    }
    if (transactionId == null || checkId == null || !request.body.has("CheckTotal")) {
      return Reply.error(400, "TransactionId, CheckId and CheckTotal are required.");
    }
    card.getAsJsonArray("claims").add(request.body.deepCopy());
    return Accounts.success();
  }
}
