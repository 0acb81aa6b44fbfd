package lib;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Xml;

import a.b.f.h.TintContextWrapper;
import a.b.f.h.f1;
import a.b.f.h.s0;
import a.b.f.h.z;
import a.b.f.h.z0;
import b.a.c_2;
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
        assertSame(base, TintContextWrapper.wrap(base));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            Context wrapped = TintContextWrapper.wrap(base);
            assertTrue(wrapped instanceof TintContextWrapper);
            assertSame(base, ((TintContextWrapper) wrapped).getBaseContext());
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
        while (parser.next() != XmlPullParser.START_TAG) { }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        assertTrue(new z().a(context, parser, attrs, context.getTheme()) instanceof a.b.c.a.f);
    }

    @Test
    public void selectingAnItemShowsTheDropDownSelectionAgain() {
        f1 spinner = new f1();
        spinner.c = new s0();
        spinner.c.listSelectionHidden = true;
        new z0(spinner).onItemSelected(null, null, -1, -1);
        assertTrue(spinner.c.listSelectionHidden);
        new z0(spinner).onItemSelected(null, null, 2, 2);
        assertFalse(spinner.c.listSelectionHidden);
    }

    @Test
    public void theVersionedParcelFindsFieldsByTheirNumber() {
        Parcel parcel = Parcel.obtain();
        c_2 out = new c_2(parcel, 0, 0, "");
        out.b(1);
        parcel.writeInt(42);
        out.b(7);
        parcel.writeString("seven");
        out.a();

        c_2 in = new c_2(parcel, 0, parcel.dataSize(), "");
        assertTrue(in.a(7));
        assertEquals("seven", parcel.readString());
        assertFalse(in.a(3));
        c_2 again = new c_2(parcel, 0, parcel.dataSize(), "");
        assertTrue(again.a(1));
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
