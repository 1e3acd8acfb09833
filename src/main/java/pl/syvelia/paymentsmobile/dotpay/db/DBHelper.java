/*
 * Stores favourite channels, one-click payment cards and payment results in one SQLite database,
 * opened through SQLiteOpenHelper. Every public method goes through the private helpers
 * (insertOrReplace, update, delete, query). These get the database from database() and rethrow
 * Android's unchecked SQL errors as the checked java.sql.SQLException, so callers have to handle
 * failures. Each table's primary key makes an insert replace the earlier row with the same key.
 * Cards carry a deleted flag, so the list of active cards and the list of cards marked deleted
 * come from the same table.
 */
package pl.syvelia.paymentsmobile.dotpay.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.utils.DateHelper;

/**
 * The SDK's database: the payer's favourite channels, the cards registered for one-click payments
 * (a removed card is first only marked deleted, so its removal can be undone) and the results of
 * payments. Database errors reach callers as java.sql.SQLException.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dotpay_sdk.db";
    /**
     * SQLiteOpenHelper runs onCreate only when no database file exists. On an existing database, a
     * higher number runs onUpgrade instead, so any schema change has to happen there.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * These names are shared by the CREATE statements and every query, so a table is renamed in
     * one place.
     */
    private static final String FAVORITE_CHANNELS = "favorite_channels";
    private static final String CREDIT_CARDS = "credit_cards";
    private static final String PAYMENT_RESULTS = "payment_results";

    /**
     * Maps onto the deleted column: ACTIVE reads rows with 0, DELETED reads rows with 1.
     */
    public enum CardState {
        ACTIVE, DELETED
    }

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Channel ids are INTEGER, card ids and payment control values are TEXT. Booleans
        // (cvv_required, deleted, interrupted) are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + FAVORITE_CHANNELS + " (id INTEGER PRIMARY KEY, name TEXT, logo TEXT, registration_date TEXT)");
        db.execSQL("CREATE TABLE " + CREDIT_CARDS + " (credit_card_id TEXT PRIMARY KEY, masked_number TEXT, brand_name TEXT,"
                + " brand_codename TEXT, brand_logo TEXT, customer_id TEXT, registration_date TEXT, cvv_required INTEGER, deleted INTEGER)");
        db.execSQL("CREATE TABLE " + PAYMENT_RESULTS + " (control TEXT PRIMARY KEY, status TEXT, status_i18n TEXT, type TEXT,"
                + " type_i18n TEXT, amount TEXT, currency TEXT, description TEXT, channel_id TEXT, recipient_id TEXT,"
                + " operation_number TEXT, creation_datetime TEXT, interrupted INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * getWritableDatabase keeps the database open after the first call, so later calls reuse it. A
     * database that cannot be opened surfaces here as java.sql.SQLException.
     */
    private SQLiteDatabase database() throws SQLException {
        try {
            return getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    private void insertOrReplace(String table, ContentValues values) throws SQLException {
        try {
            // With CONFLICT_REPLACE, SQLite deletes the row holding the same primary key and
            // inserts the new one. Any column missing from values therefore becomes NULL rather
            // than keeping its old value.
            database().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    private void update(String table, ContentValues values, String where, String... whereArgs) throws SQLException {
        try {
            // A key that matches no row changes nothing and raises no error; the row count is not
            // checked.
            database().update(table, values, where, whereArgs);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    private void delete(String table, String where, String... whereArgs) throws SQLException {
        try {
            // As with update, deleting a missing key is silent.
            database().delete(table, where, whereArgs);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /**
     * A null column list returns every column. The caller owns the cursor and must close it, which
     * each caller does with try-with-resources.
     */
    private Cursor query(String table, String where, String[] whereArgs, String orderBy) throws SQLException {
        try {
            return database().query(table, null, where, whereArgs, null, null, orderBy);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /**
     * A channel added again only gets a new date.
     */
    public void addChannel(Channel channel) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("id", channel.getId());
        values.put("name", channel.getName());
        values.put("logo", channel.getLogo());
        values.put("registration_date", DateHelper.generateDate());
        // The replace also rewrites name and logo from the given channel, and registration_date is
        // the column getFavoriteChannels sorts on.
        insertOrReplace(FAVORITE_CHANNELS, values);
    }

    public void removeFavoriteChannel(Channel channel) throws SQLException {
        // The INTEGER id column gives the bound text argument numeric affinity, so "5" matches the
        // row with id 5.
        delete(FAVORITE_CHANNELS, "id = ?", String.valueOf(channel.getId()));
    }

    public List<Channel> getFavoriteChannels() throws SQLException {
        List<Channel> channels = new ArrayList<>();
        // Rows come back in ascending text order of registration_date. An empty table yields an
        // empty list, never null.
        try (Cursor cursor = query(FAVORITE_CHANNELS, null, null, "registration_date")) {
            while (cursor.moveToNext()) {
                channels.add(new Channel(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("logo")),
                        cursor.getString(cursor.getColumnIndexOrThrow("registration_date"))));
            }
        }
        return channels;
    }

    public void addCreditCardInfo(CreditCardInfo creditCardInfo) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("credit_card_id", creditCardInfo.getCreditCardId());
        values.put("masked_number", creditCardInfo.getMaskedNumber());
        values.put("brand_name", creditCardInfo.getBrandName());
        values.put("brand_codename", creditCardInfo.getBrandCodename());
        values.put("brand_logo", creditCardInfo.getBrandLogo());
        values.put("customer_id", creditCardInfo.getCustomerId());
        values.put("registration_date", creditCardInfo.getRegistrationDate());
        values.put("cvv_required", creditCardInfo.isCvvRequired() ? 1 : 0);
        // Re-adding a card that was marked deleted makes it active again, because the replace
        // writes deleted as 0.
        values.put("deleted", 0);
        insertOrReplace(CREDIT_CARDS, values);
    }

    public List<CreditCardInfo> getCreditCardInfoList(CardState cardState) throws SQLException {
        List<CreditCardInfo> cards = new ArrayList<>();
        // Any value other than DELETED, null included, selects the active cards.
        String deleted = cardState == CardState.DELETED ? "1" : "0";
        try (Cursor cursor = query(CREDIT_CARDS, "deleted = ?", new String[]{deleted}, "registration_date")) {
            while (cursor.moveToNext()) {
                cards.add(readCreditCardInfo(cursor));
            }
        }
        return cards;
    }

    /**
     * Null when no card has this id.
     */
    public CreditCardInfo getCreditCardInfo(String creditCardId) throws SQLException {
        // No deleted filter here, so a card marked deleted is still found by its id.
        try (Cursor cursor = query(CREDIT_CARDS, "credit_card_id = ?", new String[]{creditCardId}, null)) {
            // The card is read before the try block closes the cursor, because the return
            // expression is evaluated first.
            return cursor.moveToFirst() ? readCreditCardInfo(cursor) : null;
        }
    }

    /**
     * The cursor must already sit on a row. A cvv_required value of exactly 1 reads as true, and
     * anything else as false.
     */
    private CreditCardInfo readCreditCardInfo(Cursor cursor) {
        return new CreditCardInfo(cursor.getString(cursor.getColumnIndexOrThrow("credit_card_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("masked_number")),
                cursor.getString(cursor.getColumnIndexOrThrow("brand_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("brand_codename")),
                cursor.getString(cursor.getColumnIndexOrThrow("brand_logo")),
                cursor.getString(cursor.getColumnIndexOrThrow("customer_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("registration_date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("cvv_required")) == 1);
    }

    /**
     * Stores whether paying with this card asks for its security code.
     */
    public void updateCreditCardInfo(String creditCardId, boolean isCvvRequired) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("cvv_required", isCvvRequired ? 1 : 0);
        // Only cvv_required changes; the card's other columns and its deleted flag are kept.
        update(CREDIT_CARDS, values, "credit_card_id = ?", creditCardId);
    }

    /**
     * Marks a card deleted, or with false takes the mark back.
     */
    public void updateCardInfoWithDeleteValue(boolean isDeleted, String creditCardId) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("deleted", isDeleted ? 1 : 0);
        // getCreditCardInfoList(CardState.DELETED) lists the cards marked here until
        // removeCreditCardInfo deletes them.
        update(CREDIT_CARDS, values, "credit_card_id = ?", creditCardId);
    }

    public void removeCreditCardInfo(String creditCardId) throws SQLException {
        // This deletes the row itself, so undo is no longer possible; the deleted flag is the step
        // before this.
        delete(CREDIT_CARDS, "credit_card_id = ?", creditCardId);
    }

    /**
     * One row per control value: a later result of the same payment replaces the earlier one.
     */
    public void updatePaymentResult(PaymentResult paymentResult) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("control", paymentResult.getControl());
        values.put("status", paymentResult.getStatus());
        values.put("status_i18n", paymentResult.getStatus_i18n());
        values.put("type", paymentResult.getType());
        values.put("type_i18n", paymentResult.getType_i18n());
        values.put("amount", paymentResult.getAmount());
        values.put("currency", paymentResult.getCurrency());
        values.put("description", paymentResult.getDescription());
        values.put("channel_id", paymentResult.getChannel_id());
        values.put("recipient_id", paymentResult.getRecipientId());
        values.put("operation_number", paymentResult.getOperation_number());
        values.put("creation_datetime", paymentResult.getCreation_datetime());
        // A transaction flagged interrupted is stored as 1, any other as 0.
        values.put("interrupted", paymentResult.isTransactionInterrupted() ? 1 : 0);
        insertOrReplace(PAYMENT_RESULTS, values);
    }
}
