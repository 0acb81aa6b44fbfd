package lib;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.formats.ParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBindingIdValue;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.zzaa;
import com.google.android.gms.fitness.request.zzah;
import com.google.android.gms.fitness.request.zzaj;
import com.google.android.gms.fitness.request.zzao;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzs;
import com.google.android.gms.fitness.request.zzw;
import fido2.parcel.PublicKeyCredentialUserEntityCreator;
import fido2.parcel.TokenBindingIdValueCreator;
import fido2.parcel.TokenBindingIdValueException;
import fido2.parcel.TokenBindingIdValueTypeCreator;
import fitness.data.parcel.DataSourceListener;
import fitness.data.parcel.DataSourceListenerProxy;
import fitness.data.parcel.DataSourceListenerStub;
import fitness.data.parcel.GoalCreator;
import fitness.data.parcel.MapValueCreator;
import fitness.data.parcel.RawBucketCreator;
import fitness.request.parcel.*;
import u2f.parcel.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class FidoFitnessParcelTest {
    /**
     * One shared binder, so assertSame can prove that readers hand back the same object.
     */
    private final IBinder binder = new Binder();

    /**
     * Key handle fields: 1 is an int, 2 is the bytes, 3 is the protocol string, and 4 is an empty
     * typed list (count 0).
     */
    static SafeParcelWriter keyHandle() {
        return new SafeParcelWriter().putInt(1, 1).putBytes(2, new byte[]{7}).putString(3, "U2F_V2")
                .putObjects(4);
    }

    /**
     * A raw parcel with no SafeParcel headers, for creators that read one bare value. Any value
     * that is not a String or a Long is cast to Integer. The parcel is rewound for reading.
     */
    static Parcel plain(Object... values) {
        Parcel parcel = Parcel.obtain();
        for (Object value : values) {
            if (value instanceof String) parcel.writeString((String) value);
            else if (value instanceof Long) parcel.writeLong((Long) value);
            else parcel.writeInt((Integer) value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void u2fCreatorsReadTheirObjectsAndNestedOnes() {
        SafeParcelWriter channel = new SafeParcelWriter().putInt(2, 1).putString(3, "cid");
        // The nested key handle is field 2. The unknown field 9 sits before field 4 and must be
        // skipped.
        RegisteredKey key = (RegisteredKey) new RegisteredKeyCreator().createFromParcel(new SafeParcelWriter()
                .putObject(2, keyHandle()).putString(3, "challenge").putUnknown(9).putString(4, "app").done());
        assertEquals("U2F_V2", key.keyHandle.protocolVersion);
        assertArrayEquals(new byte[]{7}, key.keyHandle.bytes);
        assertEquals("app", key.appId);

        // Field 4 is a Uri, 5 is a list of one register request, 6 is a list of one registered
        // key, and 7 is the nested channel id.
        RegisterRequestParams register = (RegisterRequestParams) new RegisterRequestParamsCreator().createFromParcel(new SafeParcelWriter()
                .putInt(2, 5).putDouble(3, 30.0).putParcelable(4, Uri.parse("https://app.example"))
                .putObjects(5, new SafeParcelWriter().putInt(1, 1).putString(2, "U2F_V2").putBytes(3, new byte[]{1}).putString(4, "app"))
                .putObjects(6, new SafeParcelWriter().putObject(2, keyHandle()))
                .putObject(7, channel).putString(8, "hint").done());
        // The request id is read as a boxed Integer.
        assertEquals(Integer.valueOf(5), register.requestId);
        assertEquals("https://app.example", register.appId.toString());
        assertEquals("app", ((RegisterRequest) register.registerRequests.get(0)).appId);
        assertEquals(1, register.registeredKeys.size());
        assertEquals(ChannelIdValue.ChannelIdValueType.STRING, register.channelIdValue.type);
        assertEquals("hint", register.displayHint);

        // Fields 3, 4, 6 and 7 are left out. An absent timeout must read as null, not 0.
        SignRequestParams sign = (SignRequestParams) new SignRequestParamsCreator().createFromParcel(new SafeParcelWriter()
                .putInt(2, 6).putBytes(5, new byte[]{3}).putString(8, "hint").done());
        assertEquals(Integer.valueOf(6), sign.requestId);
        assertNull(sign.timeoutSeconds);
        assertArrayEquals(new byte[]{3}, sign.defaultSignChallenge);

        RegisterResponseData registered = (RegisterResponseData) new RegisterResponseDataCreator().createFromParcel(new SafeParcelWriter()
                .putInt(1, 1).putBytes(2, new byte[]{4}).putString(3, "U2F_V2").putString(4, "client").done());
        assertEquals("client", registered.clientData);
        SignResponseData signed = (SignResponseData) new SignResponseDataCreator().createFromParcel(new SafeParcelWriter()
                .putBytes(2, new byte[]{5}).putString(3, "client").putBytes(4, new byte[]{6}).done());
        assertArrayEquals(new byte[]{6}, signed.signatureData);
        ErrorResponseData error = (ErrorResponseData) new ErrorResponseDataCreator().createFromParcel(new SafeParcelWriter()
                .putInt(2, 2).putString(3, "bad").done());
        assertEquals("bad", error.errorMessage);
    }

    @Test
    public void fido2CreatorsReadTheirObjects() {
        PublicKeyCredentialUserEntity user = (PublicKeyCredentialUserEntity) new PublicKeyCredentialUserEntityCreator().createFromParcel(
                new SafeParcelWriter().putString(2, "id").putString(3, "name").putString(4, "icon").putString(5, "Display").done());
        assertEquals("Display", user.displayName);
        TokenBindingIdValue binding = (TokenBindingIdValue) new TokenBindingIdValueCreator().createFromParcel(
                new SafeParcelWriter().putInt(2, 1).putString(3, "token").done());
        assertEquals(1, binding.type);
        assertEquals("token", binding.stringValue);
    }

    @Test
    public void fitnessCreatorsReadTheirObjects() {
        Parcel recurrence = plain(2, 3);
        // Inside field 6, field 9 is written before fields 1 to 3, and field 2 appears in two
        // places. No recurrence field is written, so recurrence must stay null.
        Goal goal = (Goal) new GoalCreator().createFromParcel(new SafeParcelWriter()
                .putLong(1, 10L).putLong(2, 20L).putList(3, Arrays.asList(7, 8)).putInt(5, 2)
                .putObject(6, new SafeParcelWriter().putObject(9, new SafeParcelWriter().putDouble(2, 5000.0))
                        .putString(1, "steps").putDouble(2, 5000.0).putDouble(3, 1.0))
                .putObject(8, new SafeParcelWriter().putInt(1, 3)).done());
        assertEquals(20L, goal.endTime);
        assertEquals(Arrays.asList(7, 8), goal.activityTypes);
        assertEquals("steps", goal.metricObjective.dataTypeName);
        assertEquals(5000.0, goal.metricObjective.value, 0.0);
        assertEquals(3, goal.frequencyObjective.frequency);
        assertNull(goal.recurrence);

        MapValue value = (MapValue) new MapValueCreator().createFromParcel(new SafeParcelWriter().putInt(1, 2).putFloat(2, 1.5f).done());
        assertEquals(1.5f, value.value, 0.0f);
        RawBucket bucket = (RawBucket) new RawBucketCreator().createFromParcel(new SafeParcelWriter()
                .putLong(1, 1L).putLong(2, 2L).putInt(4, 9).putBoolean(7, true).done());
        assertEquals(9, bucket.activityType);
        assertTrue(bucket.serverHasMoreData);
    }

    @Test
    public void fitnessRequestCreatorsReadTheirRequests() {
        // Newer Android versions refuse to create a PendingIntent without a mutability flag.
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("fit"), PendingIntent.FLAG_IMMUTABLE);
        assertSame(binder, ((zzah) new ClientRequestCreator().createFromParcel(new SafeParcelWriter().putBinder(1, binder).done())).callback);
        assertSame(binder, ((zzaa) new ListenerRequestCreator().createFromParcel(new SafeParcelWriter().putBinder(1, binder).done())).listener);
        assertEquals("key", ((zzs) new SubscriptionRequestCreator().createFromParcel(new SafeParcelWriter().putString(1, "key").putBinder(3, binder).done())).key);
        assertEquals(intent, ((zzw) new PendingIntentRequestCreator().createFromParcel(new SafeParcelWriter().putParcelable(1, intent).putBinder(2, binder).done())).pendingIntent);
        assertSame(binder, ((zzar) new PendingListenerRequestCreator().createFromParcel(new SafeParcelWriter().putBinder(1, binder).putParcelable(2, intent).done())).listener);
        assertEquals(12L, ((DataUpdateRequest) new DataUpdateRequestCreator().createFromParcel(new SafeParcelWriter().putLong(1, 11L).putLong(2, 12L).done())).endTime);
        assertEquals(intent, ((DataUpdateListenerRegistrationRequest) new DataUpdateListenerRegistrationRequestCreator().createFromParcel(
                new SafeParcelWriter().putParcelable(3, intent).done())).pendingIntent);
        assertSame(binder, ((zzaj) new DataTypeRequestCreator().createFromParcel(new SafeParcelWriter().putBinder(2, binder).done())).callback);
        assertEquals(Arrays.asList(1), ((GoalsReadRequest) new GoalsReadRequestCreator().createFromParcel(new SafeParcelWriter()
                .putBinder(1, binder).putList(2, Arrays.asList(1)).done())).dataTypes);
        assertSame(binder, ((SessionInsertRequest) new SessionInsertRequestCreator().createFromParcel(new SafeParcelWriter().putBinder(4, binder).done())).callback);
        // Only fields 4 and 6 are written; each must land in its own member.
        zzao sensor = (zzao) new SensorRegistrationRequestCreator().createFromParcel(new SafeParcelWriter().putInt(4, 3).putLong(6, 1000L).done());
        assertEquals(3, sensor.samplingRate);
        assertEquals(1000L, sensor.samplingIntervalMicros);
    }

    @Test
    public void enumCreatorsMapKnownValuesAndRefuseOthers() {
        // These creators read one raw int or string, not a SafeParcel object.
        assertEquals(ChannelIdValue.ChannelIdValueType.OBJECT, new ChannelIdValueTypeCreator().createFromParcel(plain(2)));
        assertEquals(TokenBindingIdValue.TokenBindingIdValueType.STRING, new TokenBindingIdValueTypeCreator().createFromParcel(plain(1)));
        assertEquals(ProtocolVersion.V2, new ProtocolVersionCreator().createFromParcel(plain("U2F_V2")));
        assertEquals(ErrorCode.TIMEOUT, new ErrorCodeCreator().createFromParcel(plain(5)));
        // An error code the creator does not know, such as 99, maps to OTHER_ERROR instead of
        // being refused.
        assertEquals(ErrorCode.OTHER_ERROR, new ErrorCodeCreator().createFromParcel(plain(99)));
        // For these three creators an unknown value is refused instead of mapped.
        refused(() -> new ChannelIdValueTypeCreator().createFromParcel(plain(9)), ChannelIdValueTypeException.class);
        refused(() -> new TokenBindingIdValueTypeCreator().createFromParcel(plain(9)), TokenBindingIdValueException.class);
        refused(() -> new ProtocolVersionCreator().createFromParcel(plain("U2F_V9")), ProtocolVersionException.class);
    }

    /**
     * The creator is expected to wrap its specific exception as the cause of a RuntimeException;
     * only the cause's type is checked.
     */
    static void refused(Runnable read, Class cause) {
        try {
            read.run();
            fail("read an unknown value");
        } catch (RuntimeException e) {
            assertTrue(cause.isInstance(e.getCause()));
        }
    }

    @Test
    public void aParcelThatEndsEarlyOrLateIsRefused() {
        Parcel late = new SafeParcelWriter().putInt(2, 1).done();
        // Offset 4 is the object's size slot. The real body is 8 bytes, one int field, and 200
        // claims far more than the parcel holds.
        late.setDataPosition(4);
        late.writeInt(200);
        late.setDataPosition(0);
        try {
            new ErrorResponseDataCreator().createFromParcel(late);
            fail("read past the parcel");
        } catch (ParcelReader.ParseException expected) {
        }
        Parcel early = new SafeParcelWriter().putInt(2, 1).putString(3, "message").done();
        // The body starts with field 2 (8 bytes) and field 3's header int (4 bytes), so a size of
        // 12 ends before the string field's size and data.
        early.setDataPosition(4);
        early.writeInt(12);
        early.setDataPosition(0);
        try {
            new ErrorResponseDataCreator().createFromParcel(early);
            fail("read past the object's end");
        } catch (ParcelReader.ParseException expected) {
        }
    }

    @Test
    public void listenerStubAndProxiesWrapABinder() {
        // A null binder gives null, not a proxy.
        assertNull(DataSourceListenerStub.asInterface(null));
        DataSourceListener remote = DataSourceListenerStub.asInterface(binder);
        assertTrue(remote instanceof DataSourceListenerProxy);
        assertSame(binder, remote.asBinder());
        Binder local = new Binder();
        DataSourceListener listener = new DataSourceListenerStub() { };
        // A binder that has a local interface attached under this descriptor must give back that
        // object as is, not wrapped in a proxy.
        local.attachInterface(listener, "com.google.android.gms.fitness.data.IDataSourceListener");
        assertSame(listener, DataSourceListenerStub.asInterface(local));
        assertSame(binder, new BleScanCallbackProxy(binder).asBinder());
    }
}
