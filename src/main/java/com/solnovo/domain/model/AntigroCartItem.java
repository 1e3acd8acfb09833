/*
 * Builds a cart item from a React Native ReadableMap. Each field is copied only when its key
 * exists and has the expected ReadableType. An absent or mistyped key is logged through Timber and
 * leaves the field at its default: null for Integer, Double and String, and 0 for int.
 */
package com.solnovo.domain.model;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import timber.log.Timber;

public class AntigroCartItem {
    public Integer id;
    public String name;
    public String thumbnailUrl;
    public int typeId;
    public Double price;
    public String projectId;
    public int numberOfPhotos;
    public int pageCount;
    public String paperType;
    public String coverType;
    public String dimension;
    public String antigroUrl;
    public String productType;

    /**
     * Returns true only when the key is present with exactly the requested type. Both early
     * branches return false, so the final return is reached only when the types match.
     */
    private static Boolean validMapKey(ReadableMap map, String key, ReadableType type) {
        if (!map.hasKey(key)) {
            Timber.d("Map has not Key: %s", key);
            return false;
        } else if (map.hasKey(key) && map.getType(key) != type) {
            Timber.d("Map has not Key: %s with Type: %s, should has Type %s", key, type,
                    map.getType(key));
            return false;
        }

        return map.hasKey(key) && map.getType(key) == type;
    }

    public AntigroCartItem(ReadableMap map) {
        // "id" arrives as a string but is stored as an Integer. "42" becomes 42, while a
        // non-numeric value such as "12a" makes parseInt throw NumberFormatException and aborts
        // the whole constructor.
        if (validMapKey(map, "id", ReadableType.String)) {
            String string = map.getString("id");
            id = Integer.parseInt(string);
        }
        if (validMapKey(map, "name", ReadableType.String)) {
            name = map.getString("name");
        }
        // The map key "thumbnail" fills thumbnailUrl, and later "project_ak" fills projectId;
        // these key names differ from the field names.
        if (validMapKey(map, "thumbnail", ReadableType.String)) {
            thumbnailUrl = map.getString("thumbnail");
        }
        if (validMapKey(map, "typeId", ReadableType.Number)) {
            typeId = map.getInt("typeId");
        }
        // A number such as 19 is stored as 19.0. When the key is absent or mistyped, price stays
        // null, whereas typeId and pageCount default to 0.
        if (validMapKey(map, "price", ReadableType.Number)) {
            price = map.getDouble("price");
        }
        if (validMapKey(map, "project_ak", ReadableType.String)) {
            projectId = map.getString("project_ak");
        }
        if (validMapKey(map, "pageCount", ReadableType.Number)) {
            pageCount = map.getInt("pageCount");
        }
        if (validMapKey(map, "dimension", ReadableType.String)) {
            dimension = map.getString("dimension");
        }
        if (validMapKey(map, "coverType", ReadableType.String)) {
            coverType = map.getString("coverType");
        }
        if (validMapKey(map, "paperType", ReadableType.String)) {
            paperType = map.getString("paperType");
        }
        if (validMapKey(map, "antigroUrl", ReadableType.String)) {
            antigroUrl = map.getString("antigroUrl");
        }

    }
}
