/*
 * Robolectric tests of the upgrade flow. On the Play store path, pro is granted only for an owned
 * premium purchase whose payload names an account on the device; a bad signature or a cancel is
 * rejected, and revoking consumes the purchase. The Huawei path stays unpaid even after a paid
 * result whose signature fails. The last test drives the billing binder proxy against a fake
 * in-process service. State is shared through static fields on MainActivity, PurchaseHelper and
 * BillingManager, and through the LCS_CODE setting in the app database.
 */
package com.torlenex.remote;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import app.billing.AccountChecker;
import app.billing.BillingManager;
import app.billing.HuaweiLicenseManager;
import app.remote.core.iab.util.Purchase;
import app.remote.core.iab.util.PurchaseHelper;
import app.remote.ui.data.FavoriteStore;
import c.a.b.a.a_2;
import c.a.b.a.b_2;
import c.a.b.a.c_2;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torlenex.remote.ControllerActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private FavoriteStore store;

    @Before
    public void setUp() {
        StartScreen.plugIn();
        MainActivity.isPro = false;
        // Opens the same database the app writes, so the tests can read the LCS_CODE setting it
        // stores.
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
    }

    MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains pending work so that what setup started has finished before the test checks
        // state.
        idle();
        return main;
    }

    void storeSells() {
        // A setup response of 0 marks the store as ready to sell.
        PurchaseHelper.setupResponse = 0;
    }

    void userOwnsPremium() throws JSONException {
        storeSells();
        // The purchase's developerPayload and the account added below carry the same name, so the
        // owned purchase matches an account on the device.
        PurchaseHelper.storeInventory.purchaseMap.put("torlenex.remote.premium", new Purchase("inapp",
                "{\"productId\":\"torlenex.remote.premium\",\"developerPayload\":\"user@example.com\"}", "signature"));
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@example.com", "com.google"));
    }

    @Test
    public void onlyAnOwnedPremiumPurchaseTurnsTheAppPro() throws JSONException {
        storeSells();
        start();
        // A store that sells but holds no purchase leaves the app free.
        assertFalse(MainActivity.isPro);

        userOwnsPremium();
        MainActivity main = start();
        assertTrue(MainActivity.isPro);
        // Granting pro stores the checker's key string under LCS_CODE.
        assertEquals(((AccountChecker) main.billing).getKeyString(), store.getOrDefault("LCS_CODE", ""));
        assertEquals(View.GONE, main.findViewById(R.id.upgrade_dialog).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.default_banner).getVisibility());
        // On the pro app the remote screen has no banner layout at all, so the lookup returns
        // null.
        assertNull(ControllerActivityTest.open("CAMERA", "Nikon", "ML-L3").findViewById(R.id.BannerLinearLayout));
    }

    @Test
    public void buyingEndsInTheStoresFailureAndStaysUnpaid() {
        MainActivity main = start();
        // Asked before the store is set up to sell, an upgrade leaves the app free.
        main.upgradePro(null);
        assertFalse(MainActivity.isPro);

        storeSells();
        main = start();
        // Back on the free app brings up the pro-version dialog, and confirming it starts a
        // purchase under request code 10005.
        main.onBackPressed();
        AlertDialog pro = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.pro_version), shadowOf(pro).getTitle().toString());
        pro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(pro.isShowing());
        assertFalse(MainActivity.isPro);
        assertEquals(10005, ((BillingManager) main.billing).purchaseHelper.requestCode);
        // The purchase never completes, so no licence key is stored.
        assertEquals("", store.getOrDefault("LCS_CODE", ""));
    }

    @Test
    public void purchaseResultsWithABadSignatureOrCancelAreRejectedAndAnAccountPickIsKept() {
        storeSells();
        MainActivity main = start();
        main.upgradePro(null);
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"torlenex.remote.premium\",\"developerPayload\":\"UNKNOWN\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "bm90IGEgc2lnbmF0dXJl");
        // RESULT_OK, but the payload names no account and the signature does not verify, so the
        // purchase is rejected.
        main.onActivityResult(10005, -1, result);
        // A RESULT_CANCELED answer with a non-zero response code is rejected as well.
        main.onActivityResult(10005, 0, new Intent().putExtra("RESPONSE_CODE", 1));
        assertFalse(MainActivity.isPro);
        assertEquals("", store.getOrDefault("LCS_CODE", ""));

        // Request code 10001 carries the picked account name, which becomes the active payload for
        // later purchases.
        main.onActivityResult(10001, -1, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com"));
        assertEquals("user@example.com", BillingManager.activePayload);
    }

    @Test
    public void revokeConsumesThePurchaseAndRefreshesTheUpgradeView() throws Exception {
        userOwnsPremium();
        MainActivity main = start();
        main.revokeLicense(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The consume finishes asynchronously, so the test polls up to 50 times, 20 ms apart,
        // about one second in all, until the inventory is empty.
        for (int wait = 0; wait < 50 && !PurchaseHelper.storeInventory.purchaseMap.isEmpty(); wait++) {
            Thread.sleep(20);
        }
        assertTrue(PurchaseHelper.storeInventory.purchaseMap.isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.upgrade_dialog).getVisibility());
    }

    @Test
    public void theHuaweiStoreAnswersUnpaidToo() {
        MainActivity.storeType = "HUAWEI";
        MainActivity main = start();
        assertTrue(main.billing instanceof HuaweiLicenseManager);
        // On the Huawei store, starting the app without a HUAWEI ID sign-in shows this toast and
        // leaves the app free.
        assertEquals("Please sign in to the app with a HUAWEI ID.", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.isPro);

        main.upgradePro(null);
        main.revokeLicense(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Bundle bought = new Bundle();
        bought.putInt("returnCode", 0);
        bought.putString("inAppPurchaseData", "{}");
        bought.putString("Signature", "bm90IGEgc2lnbmF0dXJl");
        // A Huawei result with returnCode 0 whose signature fails verification is reported as paid
        // but unsigned and grants nothing.
        main.onActivityResult(10005, -1, new Intent().putExtras(bought));
        assertEquals("Pay successful, sign failed", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.isPro);
        assertEquals("", store.getOrDefault("LCS_CODE", ""));
        assertTrue(main.findViewById(R.id.huawei_banner_view).getVisibility() == View.GONE);
    }

    @Test
    public void theBillingProxyReachesTheServiceOverTheBinder() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Reads the token, API version and package name in the same order the proxy writes
                // them.
                data.enforceInterface(a_2.DESCRIPTOR);
                int apiVersion = data.readInt();
                String packageName = data.readString();
                reply.writeNoException();
                if (code == 1 || code == 5) {
                    // Int calls answer code times 100 plus the API version: code 1 with version 3
                    // gives 103, code 5 gives 503.
                    reply.writeInt(code * 100 + apiVersion);
                } else {
                    Bundle answer = new Bundle();
                    // Bundle calls echo the code, the package and the next string, so each
                    // assertion shows which transaction code a method used and in what order its
                    // arguments went.
                    answer.putString("call", code + ":" + packageName + ":" + data.readString());
                    reply.writeInt(1);
                    answer.writeToParcel(reply, 0);
                }
                return true;
            }
        };
        // Gets the billing interface for the Binder; the assertions below check each method's
        // transaction code and argument order.
        c_2 billing = b_2.a(service);
        assertEquals(103, billing.a(3, "com.torlenex.remote", "inapp"));
        assertEquals(503, billing.b(3, "com.torlenex.remote", "token"));
        assertEquals("3:com.torlenex.remote:torlenex.remote.premium",
                billing.a(3, "com.torlenex.remote", "torlenex.remote.premium", "inapp", "payload").getString("call"));
        // The String cast picks the code 4 overload over the Bundle one and sends a null token.
        assertEquals("4:com.torlenex.remote:inapp", billing.a(3, "com.torlenex.remote", "inapp", (String) null).getString("call"));
        // The Bundle overload uses code 2; an empty Bundle is still sent with its present flag set
        // to 1.
        assertEquals("2:com.torlenex.remote:inapp", billing.a(3, "com.torlenex.remote", "inapp", new Bundle()).getString("call"));
    }
}
