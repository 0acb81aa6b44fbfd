/*
 * Plain holder for a tint ColorStateList, a PorterDuff tint mode and two boolean fields.
 */
package a.b.f.h;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean c;
    public boolean d;
}
