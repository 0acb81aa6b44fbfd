package c.d.f.i;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the purchase client.
 */
public interface b_2 {
}
