package a.b.f.h;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Holds a tint list and mode; c and d are flags alongside them.
 */
public class TintInfo {
    public ColorStateList a;
    public PorterDuff.Mode b;
    public boolean c;
    public boolean d;
}
