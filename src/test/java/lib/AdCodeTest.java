/*
 * Robolectric tests that pin the behaviour of ad mediation listeners, native ad mappers, binder
 * stubs, parcel creators and a set of small helpers by driving each with hand-built inputs.
 * Mediation listeners report into an AdapterListenerBridge wrapping an Events recorder, so a test
 * compares the recorded strings against the calls it made. Binder stubs are driven through real
 * Parcels, some built with the CastMediaTest helpers, and creators read parcels produced by
 * SafeParcelWriter. The remaining tests use a settable Clock, inline executors and main-looper
 * idling so timed and asynchronous code completes inside the test.
 */
package lib;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import ads.mediation.AdapterBannerListener;
import ads.mediation.AdapterInterstitialListener;
import ads.mediation.AdapterNativeListener;
import ads.mediation.NativeAdData;
import ads.mediation.NativeAppInstallAdMapper;
import ads.mediation.NativeContentAdMapper;
import ads.size.AdSize;
import app.ads.common.internal.AdSizeInfo;
import app.ads.formats.*;
import app.ads.services.time.Clock;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationAdapterListener;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.PropertyListParcel;
import com.google.android.gms.internal.PropertyParcel;
import com.google.android.gms.internal.zzbdd;
import com.google.android.gms.internal.zzbjp;
import com.google.android.gms.internal.zzbrg;
import com.google.android.gms.internal.zzbtr;
import com.google.android.gms.internal.zzeby;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdCodeTest {

    /** The ad service's listener: records each event it is told. */
    static class Events implements MediationAdapterListener {
        /**
         * Keeps each callback in arrival order as a short string with its arguments appended, so a
         * whole sequence can be compared in one assertion.
         */
        final List<String> seen = new ArrayList<String>();
        public void onAdClosed() { seen.add("closed"); }
        public void onAdFailedToLoad(int errorCode) { seen.add("failed " + errorCode); }
        public void onAdLeftApplication() { seen.add("left"); }
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdOpened() { seen.add("opened"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAppEvent(String name, String info) { seen.add("event " + name + "=" + info); }
        public void onAdImpression() { seen.add("impression"); }
    }

    /**
     * Empty subclass used to construct the listeners under test; no test calls it directly.
     */
    static class Adapter extends AbstractAdViewAdapter {
    }

    /** A native ad with fixed answers. */
    static class Ad extends Binder implements UnifiedNativeAd {
        /**
         * attachInterface registers this object under the unified native ad descriptor, so when it
         * travels as a strong binder within the process, queryLocalInterface on the receiving side
         * returns this object rather than a proxy.
         */
        Ad() { attachInterface(this, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd"); }
        public IBinder asBinder() { return this; }
        /**
         * Declared to throw RemoteException so the subclass further down can make this read fail.
         */
        public String getHeadline() throws RemoteException { return "Headline"; }
        public String getBody() { return "Body"; }
        public String getCallToAction() { return "Install"; }
        public String getAdvertiser() { return "Advertiser"; }
        public double getStarRating() { return 4.5; }
        public String getStore() { return "Store"; }
        public String getPrice() { return "Free"; }
        public c.c.b.a.n.a_2 getMediatedAd() { return new c.c.b.a.n.c_2("mediated"); }
        public VideoController getVideoController() { return null; }
    }

    @Test
    public void mediationListenersForwardEachEvent() {
        // Banner and interstitial listeners share one bridge, so both streams land in one list:
        // seven banner calls then four interstitial calls give the eleven expected entries, with
        // the app event's name and info joined by '='.
        Events events = new Events();
        AdapterListenerBridge bridge = new AdapterListenerBridge(events);
        AdapterBannerListener banner = new AdapterBannerListener(new Adapter(), bridge);
        banner.d();
        banner.e();
        banner.onAdClicked();
        banner.c();
        banner.a();
        banner.a("name", "info");
        banner.a(3);
        AdapterInterstitialListener interstitial = new AdapterInterstitialListener(new Adapter(), bridge);
        interstitial.d();
        interstitial.e();
        interstitial.a();
        interstitial.a(2);
        assertEquals(Arrays.asList("loaded", "opened", "clicked", "left", "closed", "event name=info", "failed 3",
                "loaded", "opened", "closed", "failed 2"), events.seen);
    }

    @Test
    public void theNativeListenerReportsImpressionsAndClicksOnlyAsTheMapperAllows() {
        // Traced against the expected list: the calls made before the mapper's a_3 and b fields
        // are set true record nothing, including the two made after a fresh mapper is installed;
        // afterwards one impression and one click pass, followed by the failure with code 0.
        Events events = new Events();
        AdapterListenerBridge bridge = new AdapterListenerBridge(events);
        AdapterNativeListener listener = new AdapterNativeListener(new Adapter(), bridge);
        listener.b();
        bridge.mapper = new c.c.b.a.e.o.f();
        listener.b();
        listener.onAdClicked();
        bridge.mapper.a_3 = true;
        bridge.mapper.b = true;
        listener.b();
        listener.onAdClicked();
        listener.a(0);
        assertEquals(Arrays.asList("impression", "clicked", "failed 0"), events.seen);
    }

    @Test
    public void nativeMappersCopyTheAdsFieldsAndAdSizesCompareBySize() {
        // Every mapper wraps the same fixed Ad, so each expected value traces back to one of its
        // getters; the star rating arrives boxed as a Double.
        NativeAdData data = new NativeAdData(new LoadedNativeAd(new Ad()));
        assertEquals("Headline", data.headline);
        assertEquals("Body", data.body);
        assertEquals(Double.valueOf(4.5), data.starRating);
        assertEquals("mediated", data.mediatedAd);
        // Both override flags are expected to be on for this mapper.
        assertTrue(data.overrideClickHandling && data.overrideImpressionRecording);

        NativeAppInstallAdMapper install = new NativeAppInstallAdMapper(new LoadedAppInstallAd(new Ad()));
        assertEquals("Install", install.i);
        assertEquals(Double.valueOf(4.5), install.j);
        assertEquals("Store", install.k);
        assertEquals("Free", install.l);
        NativeContentAdMapper content = new NativeContentAdMapper(new LoadedContentAd(new Ad()));
        assertEquals("Headline", content.e);
        assertEquals("Advertiser", content.j);

        View container = new View(RuntimeEnvironment.getApplication());
        c.c.b.a.e.l.h holder = new c.c.b.a.e.l.h();
        // The holder is registered for the container in a static map shared by the mappers;
        // attaching the install mapper after the content mapper replaces the ad stored in that
        // same holder.
        c.c.b.a.e.l.h.a.put(container, holder);
        content.a(container);
        assertSame(content.ad, holder.nativeAd);
        install.a(container);
        assertSame(install.ad, holder.nativeAd);

        // a failed headline read and a content ad without attribution leave those fields empty
        Ad failing = new Ad() {
            // Fails the headline read the way a broken remote call would.
            public String getHeadline() throws RemoteException { throw new RemoteException("gone"); }
            public String getAdvertiser() { return null; }
        };
        // The RemoteException from the headline read is expected to leave a null field rather than
        // escape the constructor.
        assertNull(new NativeAppInstallAdMapper(new LoadedAppInstallAd(failing)).e);
        NativeContentAdMapper noAttribution = new NativeContentAdMapper(new LoadedContentAd(failing));
        assertNull(noAttribution.e);
        assertNull(noAttribution.j);
        // Other fields are still copied, as the body shows.
        assertEquals("Body", noAttribution.g);

        // Equality and hashing follow width and height, so a new AdSize equals the constant of the
        // same dimensions.
        assertEquals(AdSize.BANNER_320X50, new AdSize(320, 50));
        assertNotEquals(AdSize.BANNER_320X50, AdSize.FULL_BANNER_468X60);
        assertEquals(new AdSize(300, 250).hashCode(), AdSize.MEDIUM_RECTANGLE_300X250.hashCode());
    }

    @Test
    public void theBinderStubsAnswerTheirTransactions() throws RemoteException {
        Events events = new Events();
        AdapterListenerBridge bridge = new AdapterListenerBridge(events);
        AdapterNativeListener adapterListener = new AdapterNativeListener(new Adapter(), bridge);
        UnifiedNativeAdLoadedStub loaded = new UnifiedNativeAdLoadedStub(adapterListener);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request is the interface token followed by the ad as a strong binder; rewinding to
        // position 0 lets the stub read it from the start.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        data.writeStrongBinder(new Ad());
        data.setDataPosition(0);
        // Transaction 1 delivers the loaded ad; the mapper and the loaded event are checked only
        // after the main looper has been idled.
        assertTrue(loaded.transact(1, data, reply, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Headline", bridge.unifiedMapper.headline);
        assertEquals(Arrays.asList("loaded"), events.seen);

        app.ads.common.mediation.NativeAdData mapper = new app.ads.common.mediation.NativeAdData();
        mapper.headline = "Content";
        mapper.overrideClickHandling = true;
        NativeContentAdMapperStub content = new NativeContentAdMapperStub(mapper);
        // Booleans come back as ints, so the flag set above reads 1 and a flag left unset reads 0.
        assertEquals("Content", call(content, 2).readString());
        assertEquals(1, call(content, 12).readInt());
        assertEquals(0, call(content, 11).readInt());
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
        unknown.setDataPosition(0);
        // A transaction code the stub does not handle returns false.
        assertFalse(content.transact(17, unknown, Parcel.obtain(), 0));
    }

    /**
     * Sends one transaction to a stub with the request CastMediaTest builds for it from a null
     * argument, and returns the reply parcel.
     */
    static Parcel call(Binder stub, int code) throws RemoteException {
        return CastMediaTest.call(stub, code, CastMediaTest.request(stub, null));
    }

    /**
     * Each creator reads fields by id from a SafeParcelWriter parcel; the leading unknown field 9
     * does not stop the string at id 2 from being read, and the seven-string creator is given only
     * ids 2, 5 and 8.
     */
    @Test
    public void theSafeParcelCreatorsReadTheirObjects() {
        assertEquals("value", ((zzbdd) new StringHolderCreator().createFromParcel(
                new SafeParcelWriter().putUnknown(9).putString(2, "value").done())).value);
        assertArrayEquals(new byte[]{1, 2}, ((zzbjp) new ByteArrayCreator().createFromParcel(
                new SafeParcelWriter().putBytes(2, new byte[]{1, 2}).done())).bytes);
        zzeby seven = (zzeby) new SevenStringCreator().createFromParcel(new SafeParcelWriter()
                .putString(2, "a").putString(5, "d").putString(8, "g").done());
        assertEquals("a", seven.a);
        assertEquals("d", seven.d);
        assertEquals("g", seven.g);
        // A parcelable field is read back as an object, here a DriveId whose resource id is
        // compared.
        assertEquals("file", ((zzbtr) new DriveIdCreator().createFromParcel(
                new SafeParcelWriter().putParcelable(2, new DriveId("file")).done())).driveId.resourceId);
        zzbrg flagged = (zzbrg) new DriveIdBoolCreator().createFromParcel(
                new SafeParcelWriter().putParcelable(2, new DriveId("file")).putBoolean(3, true).done());
        assertTrue(flagged.flag);
        // The int at id 2 ends up in propertiesPos and the typed list at id 3 in properties.
        PropertyListParcel list = (PropertyListParcel) new ArrayDataCreator().createFromParcel(new SafeParcelWriter()
                .putInt(2, 7).putTypedList(3, Arrays.asList(new PropertyParcel("k", "v"))).putInt(4, 1).done());
        assertEquals(7, list.propertiesPos);
        assertEquals("v", ((PropertyParcel) list.properties.get(0)).value);
    }

    /**
     * Serialises a message with four fields set and parses it into a fresh one: the byte count
     * must match getSerializedSize, the numbers come back boxed, and source, never set, stays
     * null.
     */
    @Test
    public void thePayloadMessageRoundTrips() throws Exception {
        PayloadMessage message = new PayloadMessage();
        message.id = "id-1";
        message.timestamp = 1700000000000L;
        message.value = 42L;
        message.content = "text";
        byte[] bytes = MessageNano.toByteArray(message);
        assertEquals(bytes.length, message.getSerializedSize());
        PayloadMessage read = MessageNano.mergeFrom(new PayloadMessage(), bytes);
        assertEquals("id-1", read.id);
        assertEquals(Long.valueOf(1700000000000L), read.timestamp);
        assertEquals(Long.valueOf(42L), read.value);
        assertEquals("text", read.content);
        assertNull(read.source);
    }

    @Test
    public void scriptFunctionsComputeTheirValues() {
        // The SDK function's string ends with the running SDK level after a dash.
        assertEquals("5.06-" + Build.VERSION.SDK_INT, ((StringValue) new SdkVersionFunction().evaluate(new ScriptContext())).value);
        // The app-name function must match the label the package manager gives the application.
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager().getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString(),
                ((StringValue) new AppNameFunction(RuntimeEnvironment.getApplication()).evaluate(new ScriptContext())).value);
        // Worked example: the pattern matches 12.3 in the sample, which comes back as the first
        // entry of a ListValue; a pattern that cannot match returns the shared SpecialValue.NULL.
        ScriptValue match = new RegexMatchFunction().evaluate(new ScriptContext(), new StringValue("remote v12.3"), new StringValue("\\d+\\.\\d+"));
        assertEquals("12.3", ((StringValue) ((ListValue) match).values.get(0)).value);
        assertSame(SpecialValue.NULL, new RegexMatchFunction().evaluate(new ScriptContext(), new StringValue("abc"), new StringValue("\\d")));
    }

    @Test
    public void theRateLimiterAllowsSixtyThenOneEveryTwoSeconds() {
        // A one-element array lets the anonymous Clock read the time the test moves forward.
        final long[] now = {1000000L};
        RateLimiter limiter = new RateLimiter("hits", new Clock() {
            @Override
            public long now() {
                return now[0];
            }
        });
        // Worked timeline: sixty acquires pass at once and the sixty-first fails; one second later
        // it still fails, and at two seconds exactly one more passes before the next is refused.
        for (int i = 0; i < 60; i++) assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
        now[0] += 1000;
        assertFalse(limiter.tryAcquire());
        now[0] += 1000;
        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
    }

    /**
     * A callback added after setValue still receives the value, giving two entries; cancelling
     * another future runs its failure callback, the third entry.
     */
    @Test
    public void theValueFutureDeliversItsValueOrFailure() {
        final List<Object> got = new ArrayList<Object>();
        ValueFuture future = new ValueFuture();
        future.addCallbacks(got::add, () -> got.add("failed"));
        future.setValue("value");
        future.addCallbacks(got::add, () -> got.add("failed"));
        assertEquals(Arrays.asList("value", "value"), got);

        ValueFuture cancelled = new ValueFuture();
        cancelled.addCallbacks(got::add, () -> got.add("failed"));
        cancelled.cancel();
        assertEquals("failed", got.get(2));
    }

    /**
     * The loader starts loading its URL on create; the test then calls onPageFinished on the
     * view's client by hand, after which the future's value is that same web view.
     */
    @Test
    public void theWebViewLoaderCompletesWhenThePageLoads() {
        WebViewLoader loader = new WebViewLoader(RuntimeEnvironment.getApplication(), new LoaderConfig(),
                new com.google.android.gms.internal.VersionInfo("1"), new AdSizeInfo(320, 50), "https://ads.example/ad.html");
        AdWebViewFuture future = (AdWebViewFuture) loader.create(null);
        assertEquals("https://ads.example/ad.html", shadowOf(future.webView).getLastLoadedUrl());
        future.webView.getWebViewClient().onPageFinished(future.webView, "https://ads.example/ad.html");
        assertSame(future.webView, future.value);
    }

    @Test
    public void theSmallHelpersDoWhatTheirCodeSays() throws Exception {
        // A click reported through AdClickListener reaches the recorder as an AdClickedEvent.
        AdEventRecorder recorder = new AdEventRecorder();
        new AdClickListener(recorder).onAdClicked();
        assertTrue(recorder.events.get(0) instanceof AdClickedEvent);
        // AccountKey compares by value, so two keys built from the same text are equal.
        assertEquals(new AccountKey("a@b"), new AccountKey("a@b"));

        // An inline executor runs the client's callbacks on the test thread, so open and the
        // message list can be checked right after.
        WebSocketClient client = new WebSocketClient(Runnable::run);
        WebSocket socket = new WebSocket();
        WebSocketListener listener = new WebSocketListener(client, socket, new WebSocketConfig());
        listener.onOpen();
        listener.onMessage(new WebSocketMessage("hello"));
        assertSame(listener, socket.listener);
        assertTrue(client.open);
        assertEquals(Arrays.asList("hello"), client.messages);

        AuthContext auth = new AuthContext(RuntimeEnvironment.getApplication(), true);
        new ConnectionOpener(auth).run();
        assertNull(auth.channel);

        final Object[] result = new Object[1];
        DispatchItem item = new DispatchItem("done");
        // The dispatcher hands the item itself to the holder's handler, not a copy.
        new ResultDispatcher(new DispatchHolder((app.ads.common.internal.ResultHandler) r -> result[0] = r), item).run();
        assertSame(item, result[0]);

        AnalyticsTracker tracker = new AnalyticsTracker();
        // A recorded hit time of 0 is removed by the cleanup, which also clears hitsPending and
        // sets its next delay to 86400000.
        tracker.store.hitTimes.add(0L);
        ServiceSettings settings = new ServiceSettings();
        tracker.cleanupTask = new StaleHitsCleanup(tracker, settings);
        tracker.cleanupTask.run();
        assertTrue(tracker.store.hitTimes.isEmpty());
        assertFalse(tracker.hitsPending);
        assertEquals(86400000L, tracker.cleanupTask.scheduledDelay);

        android.os.HandlerThread thread = new android.os.HandlerThread("ads");
        thread.start();
        // Posting LooperQuitter ends the thread's looper, so the thread exits within the
        // five-second join.
        new android.os.Handler(thread.getLooper()).post(new LooperQuitter());
        thread.join(5000);
        assertFalse(thread.isAlive());

        AuthOptions options = new AuthOptions();
        // The task is given Signals by class name and the method name adbEnabled; its true answer
        // is expected to show up as a settingState of 1.
        new SettingTask(new ConnectionHolder(RuntimeEnvironment.getApplication()), Signals.class.getName(), "adbEnabled", options, 1).call();
        assertEquals(1, options.settingState);
    }

    /**
     * execute is expected to call tokenCallback and then responseHandler, so the refresh token and
     * then the access token are recorded; reportFailure passes the status on to failureCallback.
     */
    @Test
    public void theTokenRefreshClientHolderAndErrorLogDoWhatTheirCodeSays() {
        TokenRefreshOperation refresh = new TokenRefreshOperation("refresh-token");
        refresh.tokenResponse = new com.google.android.gms.internal.zzebw("", "access-token");
        final List<Object> told = new ArrayList<Object>();
        refresh.tokenCallback = (com.platform.backend.auth.internal.TokenCallback) (token, user) -> told.add(token.a);
        refresh.responseHandler = (tokenResult, error) -> told.add(tokenResult.token);
        refresh.execute();
        assertEquals(Arrays.asList("refresh-token", "access-token"), told);
        refresh.failureCallback = status -> told.add(status.statusCode);
        refresh.reportFailure(new com.google.android.gms.common.api.Status(17));
        assertEquals(17, told.get(2));

        LazyInstanceHolder holder = new LazyInstanceHolder();
        // getOrCreate builds the client on the first call; a second call, even with a null
        // argument, returns the same instance.
        AdClientInstance client = holder.getOrCreate(RuntimeEnvironment.getApplication(), new com.google.android.gms.internal.zzala("1"));
        assertSame(client, holder.getOrCreate(RuntimeEnvironment.getApplication(), null));

        // The runtime config is installed before the logger runs; the report is then read back as
        // the tag, a colon and the throwable's toString.
        app.ads.common.runtime.AdManagerProvider.runtimeConfig = new RuntimeConfig(RuntimeEnvironment.getApplication(), null);
        new ThrowableLogger("loader").onFailure(new IllegalStateException("boom"));
        assertTrue(app.ads.formats.RemoteActivity.obtain(null, null).reports.contains("loader: java.lang.IllegalStateException: boom"));
    }

    /** A device signal that a setting task reads. */
    public static class Signals {
        /**
         * Always answers true, so the setting task under test has a fixed value to record.
         */
        public static Boolean adbEnabled(android.content.Context context) {
            return true;
        }
    }
}
