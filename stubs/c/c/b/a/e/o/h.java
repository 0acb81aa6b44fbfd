package c.c.b.a.e.o;

import c.c.b.a.e.l.c_2;

import java.util.List;

/**
 * Stand-in for the AdMob SDK: a content ad mapper (headline e, images f, body g, logo h_2, call to action i, advertiser j,
 * video d).
 */
public class h extends f {
    public String e;
    public List f;
    public String g;
    public c_2 h_2;
    public String i;
    public String j;
    public c.c.b.a.e.i d;
}
