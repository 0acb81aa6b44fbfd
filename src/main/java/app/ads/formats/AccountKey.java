/*
 * Immutable key whose equality and hash code depend only on the account name.
 */
package app.ads.formats;

import android.text.TextUtils;

import a.b.e.f.o.a1;

import java.util.Arrays;

public final class AccountKey {
    static {
        new AccountKey("@@ContextManagerNullAccount@@");
    }

    public final String accountName;

    public AccountKey(String str) {
        a1.checkNotEmpty(str);
        this.accountName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountKey)) {
            return false;
        }
        return TextUtils.equals(accountName, ((AccountKey) obj).accountName);
    }

    @Override
    public final int hashCode() {
        // Hashes only accountName, the same value equals compares, so equal keys always share a
        // hash code.
        return Arrays.hashCode(new Object[]{this.accountName});
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so the account name never appears in toString output.
        return "#account#";
    }
}
