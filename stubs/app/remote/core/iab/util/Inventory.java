package app.remote.core.iab.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing helper: the purchases a user owns, by sku.
 */
public class Inventory {
    public Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();
}
