package c.d.f.i.h;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: a request with no fields of its own.
 */
public class c_2 {
}
