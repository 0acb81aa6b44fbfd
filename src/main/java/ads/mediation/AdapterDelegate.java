/*
 * Implements interface a_2 and only stores the AbstractAdViewAdapter given to its constructor; it
 * declares no methods of its own.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterDelegate implements c.c.b.a.e.p.a_2 {
    public AbstractAdViewAdapter adapter;

    public AdapterDelegate(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }
}
