package c.d.f.i;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: one call on the purchase client.
 */
public class c_2 {
    public final String uri;
    public final String json;
    public final String transactionId;

    public c_2(String uri, String json, String transactionId) {
        this.uri = uri;
        this.json = json;
        this.transactionId = transactionId;
    }
}
