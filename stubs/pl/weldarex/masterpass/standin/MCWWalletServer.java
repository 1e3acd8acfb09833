// Stand-in for the card wallet's server, which can't be had: the 12 POST endpoints of
// pl.weldarex.masterpass.network.service on a JDK HTTP server at a free localhost port. Accounts, SMS codes,
// sessions, cards, terms and payments are kept in memory and follow from what the app sends. The SMS
// codes it "sends" are read by a test through smsCode; a payment stays unpaid unless a test calls setPaid.
package pl.weldarex.masterpass.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class MCWWalletServer {
    private static final long SESSION_MILLIS = 15 * 60 * 1000;
    private static final Pattern PAYMENT_PATH = Pattern.compile("/cards/(\\d+)/external-payments\\.do");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> loggingTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private long nextCardId = 1;
    private int termsVersion = 1;

    private static final class Account {
        String phone, firstName, lastName, email, password;
        int acceptedTerms;
        final List<JsonObject> cards = new ArrayList<>();
        final Map<Long, String> cardNumbers = new HashMap<>();
        final Map<Long, String> expirationDates = new HashMap<>();
    }

    private static final class Session {
        String phone, refreshToken;
        long endMillis;
    }

    private static final class Payment {
        long cardId;
        String amount, currency, merchant;
        boolean paid;
    }

    private static final class ApiError extends Exception {
        final JsonObject body = new JsonObject();

        ApiError(String status) {
            super(status);
            body.addProperty("status", status);
        }
    }

    private MCWWalletServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free localhost port. */
    public static MCWWalletServer start() throws IOException {
        MCWWalletServer walletServer = new MCWWalletServer();
        walletServer.server.start();
        return walletServer;
    }

    /** The base URL to configure the app with (MCWMasterpassSdk.configure, MCWConfiguration.baseApiUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to a phone number (with or without the 48 prefix), or null. */
    public synchronized String smsCode(String phoneNumber) {
        return smsCodes.get(phone(phoneNumber));
    }

    /** Publishes new terms: every account has to accept them again after its next login or refresh. */
    public synchronized void changeTerms() {
        termsVersion++;
    }

    /** Ends the time of every session; their refresh tokens stay valid. */
    public synchronized void expireSessions() {
        sessions.values().forEach(session -> session.endMillis = 0);
    }

    public synchronized boolean isPaid(String itemId) {
        Payment payment = payments.get(itemId);
        return payment != null && payment.paid;
    }

    /** The amount (in the currency's hundredths) of the payment started under this item id, or null. */
    public synchronized String amount(String itemId) {
        Payment payment = payments.get(itemId);
        return payment == null ? null : payment.amount;
    }

    /** A test's own call marks a started payment as paid. */
    public synchronized void setPaid(String itemId) {
        payments.get(itemId).paid = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement response;
        try {
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            synchronized (this) {
                response = route(exchange.getRequestURI().getPath(), body == null ? new JsonObject() : body,
                        exchange.getRequestHeaders().getFirst("tokenUUID"));
            }
        } catch (ApiError error) {
            code = 400;
            response = error.body;
        } catch (RuntimeException | GeneralSecurityException e) {
            code = 500;
            response = new ApiError("UNKNOWN").body;
        }
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String path, JsonObject body, String token) throws ApiError, GeneralSecurityException {
        switch (path) {
            case "/accounts.do": return accounts(body);
            case "/registration/init.do": return registrationInit(body);
            case "/registration/finalize.do": return registrationFinalize(body);
            case "/login.do": return login(body);
            case "/sessions/init.do": return sessionsInit(body);
            case "/sessions/complete.do": return sessionsComplete(body);
            case "/users/passwords/complete.do": return passwordsComplete(body);
            case "/refreshToken.do": return refreshToken(body);
            case "/cards.do": return cards(token);
            case "/addCard.do": return addCard(body, token);
            case "/tos.do": return acceptTerms(body, token);
            default:
                Matcher matcher = PAYMENT_PATH.matcher(path);
                if (matcher.matches()) {
                    return externalPayment(Long.parseLong(matcher.group(1)), body, token);
                }
                throw new ApiError("UNKNOWN");
        }
    }

    private JsonElement accounts(JsonObject body) {
        Account account = accounts.get(phone(text(body, "phoneNumber")));
        if (account == null) {
            return links("registration_init");
        }
        return links(account.password != null ? "login" : "reset_password_by_otp_init");
    }

    private JsonElement registrationInit(JsonObject body) throws ApiError {
        String phone = phone(text(body, "phoneNumber"));
        if (accounts.containsKey(phone)) {
            throw new ApiError("USER_ALREADY_EXISTS");
        }
        sendSmsCode(phone);
        return links();
    }

    private JsonElement registrationFinalize(JsonObject body) throws ApiError {
        String phone = phone(text(body, "phone"));
        if (accounts.containsKey(phone)) {
            throw new ApiError("USER_ALREADY_EXISTS");
        }
        if (!text(body, "smsCode").equals(smsCodes.get(phone))) {
            throw new ApiError("ERROR_BAD_SMS_CODE");
        }
        if (!body.has("acceptTos") || !body.get("acceptTos").getAsBoolean()) {
            throw new ApiError("UNKNOWN");
        }
        smsCodes.remove(phone);
        Account account = new Account();
        account.phone = phone;
        account.firstName = text(body, "firstName");
        account.lastName = text(body, "lastName");
        account.email = text(body, "email");
        account.password = body.has("password") ? text(body, "password") : null;
        account.acceptedTerms = termsVersion;
        accounts.put(phone, account);
        return session(account);
    }

    private JsonElement login(JsonObject body) throws ApiError {
        Account account = account(text(body, "login"));
        if (account.password == null || !account.password.equals(text(body, "password"))) {
            throw new ApiError("INVALID_PASSWORD");
        }
        return session(account);
    }

    private JsonElement sessionsInit(JsonObject body) throws ApiError {
        Account account = account(text(body, "phoneNumber"));
        String loggingToken = UUID.randomUUID().toString();
        loggingTokens.put(loggingToken, account.phone);
        sendSmsCode(account.phone);
        JsonObject response = new JsonObject();
        response.addProperty("loggingToken", loggingToken);
        return response;
    }

    private JsonElement sessionsComplete(JsonObject body) throws ApiError {
        return session(accountOfSmsCode(text(body, "loggingToken"), text(body, "smsPassword")));
    }

    private JsonElement passwordsComplete(JsonObject body) throws ApiError {
        Account account = accountOfSmsCode(text(body, "resetPasswordToken"), text(body, "smsPassword"));
        account.password = text(body, "newPassword");
        return session(account);
    }

    private JsonElement refreshToken(JsonObject body) throws ApiError {
        String refreshToken = text(body, "refreshToken");
        String accessToken = sessions.entrySet().stream()
                .filter(entry -> entry.getValue().refreshToken.equals(refreshToken))
                .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new ApiError("TOKEN_ALREADY_INACTIVE"));
        Account account = accounts.get(sessions.remove(accessToken).phone);
        return session(account);
    }

    private JsonElement cards(String token) throws ApiError {
        JsonArray cards = new JsonArray();
        loggedIn(token).cards.forEach(cards::add);
        return cards;
    }

    private JsonElement addCard(JsonObject body, String token) throws ApiError {
        Account account = loggedIn(token);
        String number = text(body, "cardNo").replace(" ", "");
        if (!number.matches("\\d{13,19}")) {
            throw new ApiError("UNKNOWN");
        }
        for (Map.Entry<Long, String> entry : account.cardNumbers.entrySet()) {
            if (entry.getValue().equals(number)) {
                ApiError error = new ApiError("CARD_ALREADY_EXISTS");
                JsonObject data = new JsonObject();
                data.addProperty("cardId", entry.getKey());
                error.body.add("data", data);
                throw error;
            }
        }
        long cardId = nextCardId++;
        String lastFour = number.substring(number.length() - 4);
        boolean visa = number.startsWith("4");
        JsonObject card = new JsonObject();
        card.addProperty("id", cardId);
        card.addProperty("cardNo", "**** **** **** " + lastFour);
        card.addProperty("verified", true);
        card.addProperty("isDefault", account.cards.isEmpty());
        card.addProperty("description", (visa ? "Visa" : "Mastercard") + " *" + lastFour);
        card.addProperty("fullDescription", (visa ? "Visa" : "Mastercard") + " **** **** **** " + lastFour);
        card.addProperty("lastFourDigits", lastFour);
        card.addProperty("strongVerification", false);
        card.addProperty("type", visa ? "visa" : "mc");
        account.cards.add(card);
        account.cardNumbers.put(cardId, number);
        account.expirationDates.put(cardId, text(body, "expDate"));
        JsonObject response = links("cards");
        response.addProperty("cardId", cardId);
        return response;
    }

    private JsonElement acceptTerms(JsonObject body, String token) throws ApiError {
        Account account = loggedIn(token);
        if (body.has("acceptTos") && body.get("acceptTos").getAsBoolean()) {
            account.acceptedTerms = termsVersion;
        }
        return links("cards");
    }

    private JsonElement externalPayment(long cardId, JsonObject body, String token) throws ApiError, GeneralSecurityException {
        Account account = loggedIn(token);
        String number = account.cardNumbers.get(cardId);
        if (number == null) {
            throw new ApiError("UNKNOWN");
        }
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        Payment payment = new Payment();
        payment.cardId = cardId;
        payment.amount = text(body, "amount");
        payment.currency = text(body, "currency");
        payment.merchant = text(body, "merchantNumber");
        String itemId = UUID.randomUUID().toString();
        payments.put(itemId, payment);

        JsonObject response = new JsonObject();
        response.addProperty("firstName", account.firstName);
        response.addProperty("lastName", account.lastName);
        response.addProperty("encryptedCardNumber", Base64.getEncoder().encodeToString(cipher.doFinal(number.getBytes(StandardCharsets.UTF_8))));
        response.addProperty("encryptionKey", Base64.getEncoder().encodeToString(key.getEncoded()));
        response.addProperty("cardExpirationDate", account.expirationDates.get(cardId));
        response.addProperty("cardId", String.valueOf(cardId));
        response.addProperty("itemId", itemId);
        response.addProperty("userId", account.phone);
        response.addProperty("email", account.email);
        return response;
    }

    private Account account(String phoneNumber) throws ApiError {
        Account account = accounts.get(phone(phoneNumber));
        if (account == null) {
            throw new ApiError("CANT_FIND_USER");
        }
        return account;
    }

    private Account accountOfSmsCode(String loggingToken, String smsCode) throws ApiError {
        String phone = loggingTokens.get(loggingToken);
        if (phone == null || !smsCode.equals(smsCodes.get(phone))) {
            throw new ApiError("ERROR_INVALID_SMS_PASSWORD");
        }
        loggingTokens.remove(loggingToken);
        smsCodes.remove(phone);
        return accounts.get(phone);
    }

    private Account loggedIn(String token) throws ApiError {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new ApiError("USER_NOT_LOGGED_IN");
        }
        if (session.endMillis < System.currentTimeMillis()) {
            throw new ApiError("ERROR_TOKEN_EXPIRED");
        }
        return accounts.get(session.phone);
    }

    private JsonObject session(Account account) {
        Session session = new Session();
        session.phone = account.phone;
        session.refreshToken = UUID.randomUUID().toString();
        session.endMillis = System.currentTimeMillis() + SESSION_MILLIS;
        String accessToken = UUID.randomUUID().toString();
        sessions.put(accessToken, session);

        JsonObject response = links(account.acceptedTerms == termsVersion ? "cards" : "terms_of_service");
        response.addProperty("sessionToken", accessToken);
        response.addProperty("refreshToken", session.refreshToken);
        response.addProperty("endTimestamp", Instant.ofEpochMilli(session.endMillis).toString());
        response.addProperty("endTimeStamp", Instant.ofEpochMilli(session.endMillis).toString());
        response.addProperty("isPaired", true);
        response.addProperty("isLoggedIn", true);
        return response;
    }

    private void sendSmsCode(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
    }

    private static JsonObject links(String... destinations) {
        JsonArray links = new JsonArray();
        for (String destination : destinations) {
            JsonObject link = new JsonObject();
            link.addProperty("rel", destination);
            link.addProperty("href", "/" + destination);
            links.add(link);
        }
        JsonObject response = new JsonObject();
        response.add("links", links);
        return response;
    }

    /** Phone numbers are kept as digits with the 48 country prefix. */
    private static String phone(String phoneNumber) {
        String digits = phoneNumber == null ? "" : phoneNumber.replaceAll("\\D", "");
        return digits.length() == 9 ? "48" + digits : digits;
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
