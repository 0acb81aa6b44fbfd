package c.c.b.a.e.o;

import c.c.b.a.e.l.c_2;

import java.util.List;

/**
 * Stand-in for the AdMob SDK: an app-install ad mapper (headline e, images f, body g, icon h_2, call to action i, star
 * rating j, store k, price l, video d).
 */
public class g extends f {
    public String e;
    public List f;
    public String g;
    public c_2 h_2;
    public String i;
    public Double j;
    public String k;
    public String l;
    public c.c.b.a.e.i d;
}
