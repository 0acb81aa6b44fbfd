package app.remote.core.iab.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the in-app billing helper: one purchase, read from the store's purchase JSON.
 */
public class Purchase {
    public String itemType;
    public String originalJson;
    public String signature;
    public String sku;
    public String developerPayload;

    public Purchase(String itemType, String json, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = json;
        this.signature = signature;
        JSONObject object = new JSONObject(json);
        this.sku = object.getString("productId");
        this.developerPayload = object.optString("developerPayload");
    }
}
