package c.d.f.i;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: one call on the purchase client.
 */
public class j {
    public final String uri;
    public final String json;
    public final String transactionId;

    public j(String uri, String json, String transactionId) {
        this.uri = uri;
        this.json = json;
        this.transactionId = transactionId;
    }
}
