/*
 * Robolectric tests of support widget helpers. TintContextWrapper wraps only below API 21 and
 * reuses its wrapper, and AvdcInflateDelegate inflates an animated vector from a real drawable
 * resource. DropDownItemSelectedListener clears a hidden selection, and VersionedParcelParcel
 * finds fields by their id. The tint test fakes a global SDK_INT and restores it in finally, so
 * that later tests see the real level again.
 */
package lib;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Xml;

import a.b.f.h.AvdcInflateDelegate;
import a.b.f.h.DropDownItemSelectedListener;
import a.b.f.h.DropDownListView;
import a.b.f.h.ListPopup;
import a.b.f.h.TintContextWrapper;
import b.a.VersionedParcelParcel;
import com.torlenex.remote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupportWidgetTest {

    @Test
    public void tintWrapperWrapsBeforeApi21AndReusesTheWrapper() {
        Context base = RuntimeEnvironment.getApplication();
        // At the runner's own SDK level the context comes back unwrapped; wrapping happens only
        // once the level is faked to 19.
        assertSame(base, TintContextWrapper.wrap(base));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            Context wrapped = TintContextWrapper.wrap(base);
            assertTrue(wrapped instanceof TintContextWrapper);
            assertSame(base, ((TintContextWrapper) wrapped).getBaseContext());
            // Wrapping the same base again gives the same wrapper, and wrapping the wrapper does
            // not nest a second one.
            assertSame(wrapped, TintContextWrapper.wrap(base));
            assertSame(wrapped, TintContextWrapper.wrap(wrapped));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theDelegateInflatesAnAnimatedVector() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlPullParser parser = context.getResources().getXml(R.drawable.vector_dot_animated);
        // Advances to the first start tag so that the parser sits on the root element before
        // inflate reads it.
        while (parser.next() != XmlPullParser.START_TAG) { }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        assertTrue(new AvdcInflateDelegate().inflate(context, parser, attrs, context.getTheme()) instanceof a.b.c.a.f);
    }

    @Test
    public void selectingAnItemShowsTheDropDownSelectionAgain() {
        ListPopup popup = new ListPopup();
        popup.dropDownList = new DropDownListView();
        popup.dropDownList.listSelectionHidden = true;
        // Position -1 leaves the selection hidden, while a real position such as 2 clears the
        // flag.
        new DropDownItemSelectedListener(popup).onItemSelected(null, null, -1, -1);
        assertTrue(popup.dropDownList.listSelectionHidden);
        new DropDownItemSelectedListener(popup).onItemSelected(null, null, 2, 2);
        assertFalse(popup.dropDownList.listSelectionHidden);
    }

    @Test
    public void theVersionedParcelFindsFieldsByTheirNumber() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel out = new VersionedParcelParcel(parcel, 0, 0, "");
        // Each setOutputField call marks a field id ahead of the raw value written after it, and
        // closeField ends the last open field.
        out.setOutputField(1);
        parcel.writeInt(42);
        out.setOutputField(7);
        parcel.writeString("seven");
        out.closeField();

        // A new reader covers the whole written range; a true readField(7) leaves the parcel at
        // that field's value.
        VersionedParcelParcel in = new VersionedParcelParcel(parcel, 0, parcel.dataSize(), "");
        assertTrue(in.readField(7));
        assertEquals("seven", parcel.readString());
        // Id 3 was never written, so readField reports false.
        assertFalse(in.readField(3));
        // A fresh reader is used for field 1, which lies before field 7, rather than seeking
        // backwards with the first one.
        VersionedParcelParcel again = new VersionedParcelParcel(parcel, 0, parcel.dataSize(), "");
        assertTrue(again.readField(1));
        assertEquals(42, parcel.readInt());
        // recycle is called only after both readers are finished with the shared parcel.
        parcel.recycle();
    }
}
