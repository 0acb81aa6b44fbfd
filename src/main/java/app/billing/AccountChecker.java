/*
 * Decides whether a purchase belongs to this device by comparing its developer payload with the
 * names of the device's accounts of a given type. It also supplies the licence key string that
 * callers store once a licence is confirmed. getAccounts feeds hasMatchingAccount, and both catch
 * exceptions and fall back to a negative result.
 */
package app.billing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Log;

import app.remote.ui.RemoteActivity;
import app.remote.core.iab.util.Purchase;
import app.remote.labels.CodeDecoder;

public abstract class AccountChecker {

    // True when the purchase payload is "UNKNOWN" or equals one of the device accounts of the given type
    public boolean hasMatchingAccount(RemoteActivity activity, String accountType, Purchase purchase) {
        // A missing purchase counts as no match, so a map lookup result can be passed in directly.
        if (purchase == null) {
            return false;
        }
        try {
            String receipt = purchase.developerPayload;
            Account[] accounts = getAccounts(activity, accountType);
            // With no accounts the loop never runs, so even an "UNKNOWN" payload yields false;
            // with payload "UNKNOWN" and one account, the first iteration returns true.
            if (accounts.length > 0) {
                for (Account acc : accounts) {
                    Log.d("c.b.a.n0.e.a", "Account name=[" + acc.name.toLowerCase() + "] but payload=[" + receipt + "]");
                    if (receipt.equals("UNKNOWN")) {
                        return true;
                    }
                    if (receipt.equalsIgnoreCase(acc.name)) {
                        return true;
                    }

                }
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns an empty array instead of null when the lookup throws, so callers can read length
     * without a null check.
     */
    public Account[] getAccounts(RemoteActivity activity, String typeAccount) {
        Account[] result = new Account[0];
        try {
            result = AccountManager.get(activity.getApplicationContext()).getAccountsByType(typeAccount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getKeyString() {
        String appKey = "XS4375YQJ393QG5007CK";
        // Callers store the decoded form of the literal, not the literal itself.
        appKey = new CodeDecoder().decodeCode(appKey);
        return appKey;
    }
}
