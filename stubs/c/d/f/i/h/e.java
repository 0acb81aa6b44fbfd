package c.d.f.i.h;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: a purchase request; a is the product type.
 */
public class e {
    public int a;
}
