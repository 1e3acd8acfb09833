/*
 * Builds a photobook cart item from a React Native ReadableMap. A field is set only when its key
 * exists with the expected ReadableType; other cases are logged through Timber and keep the
 * field's default. Here the map keys match the field names (thumbnailUrl, projectId), and id stays
 * a String.
 */
package com.solnovo.domain.model;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import timber.log.Timber;

public class PhotobookCartItem {
    public String id;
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

    /**
     * Returns true only for a present key of the exact requested type. A missing key and a type
     * mismatch each log and return false before the final check.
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

    public PhotobookCartItem(ReadableMap map) {
        // id is kept as the raw string, so unlike a parsed numeric id, no number-format failure
        // can happen here.
        if (validMapKey(map, "id", ReadableType.String)) {
            id = map.getString("id");
        }
        if (validMapKey(map, "name", ReadableType.String)) {
            name = map.getString("name");
        }
        if (validMapKey(map, "thumbnailUrl", ReadableType.String)) {
            thumbnailUrl = map.getString("thumbnailUrl");
        }
        if (validMapKey(map, "typeId", ReadableType.Number)) {
            typeId = map.getInt("typeId");
        }
        // When the key is absent or mistyped, price stays null, while the int fields typeId and
        // pageCount fall back to 0.
        if (validMapKey(map, "price", ReadableType.Number)) {
            price = map.getDouble("price");
        }
        if (validMapKey(map, "projectId", ReadableType.String)) {
            projectId = map.getString("projectId");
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

    }
}
