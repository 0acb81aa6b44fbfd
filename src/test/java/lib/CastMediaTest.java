/*
 * Robolectric tests of the cast media layer. Queue operations run through RemoteMediaClient on a
 * recording MediaChannel. Failed statuses are wrapped into results, and MediaStatusUpdater copies
 * a MediaStatusFilter's answers into the client. ImagePicker and the binder stub it exposes are
 * exercised, and three Parcelable creators read bytes built by SafeParcelWriter. Each test builds
 * its own objects, so no state is shared between tests, and every binder check goes through the
 * request and call helpers.
 */
package lib;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.formats.CastApiClient;
import app.ads.formats.ParcelUtil;
import app.ads.formats.RequestRefusedException;
import app.cast.media.CastResult;
import app.cast.media.EmptyPendingResult;
import app.cast.media.ImageHintsCreator;
import app.cast.media.ImagePicker;
import app.cast.media.MediaChannel;
import app.cast.media.MediaStatusFilter;
import app.cast.media.MediaStatusUpdater;
import app.cast.media.NotificationActionCreator;
import app.cast.media.NotificationOptionsCreator;
import app.cast.media.QueueInsertOperation;
import app.cast.media.QueueLoadOperation;
import app.cast.media.QueueUpdateOperation;
import app.cast.media.RemoteMediaClient;
import app.cast.media.RemoteMediaClientListener;
import app.cast.media.ResultForwarder;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CastMediaTest {

    /** A channel that records each request's repeat mode, or refuses requests. */
    static class Channel implements MediaChannel {
        /**
         * Holds one entry per accepted request, in arrival order: "load" for a load, and
         * "repeatMode queueData" for a queue update, so the three queue operations can be told
         * apart by the arguments they passed.
         */
        final List<String> sent = new ArrayList<String>();
        /**
         * When set, both methods throw before recording anything, so a refused request leaves sent
         * unchanged.
         */
        boolean refuse;

        public long load(ResultForwarder request) {
            if (refuse) throw new IllegalStateException("not connected");
            sent.add("load");
            // The returned 1 is the request id that the test later hands to
            // load.resultHolder.onRequestCompleted.
            return 1;
        }

        public long updateQueue(ResultForwarder request, int insertBefore, long playPosition, Object items, int repeatMode, Object customData, JSONObject queueData) throws RequestRefusedException {
            if (refuse) throw new IllegalStateException("not connected");
            sent.add(repeatMode + " " + queueData);
            return 2;
        }
    }

    @Test
    public void queueOperationsSendOnTheChannelNotifyListenersAndFailWith2100() throws Exception {
        Channel channel = new Channel();
        RemoteMediaClient host = new RemoteMediaClient(channel);
        final List<String> notified = new ArrayList<String>();
        // Every notification is counted, so the count of 3 below means each of the three
        // successful operations notified once.
        host.listeners.add((RemoteMediaClientListener) () -> notified.add("updated"));

        QueueLoadOperation load = new QueueLoadOperation(host, null);
        load.run(new CastApiClient());
        new QueueInsertOperation(host, null, new JSONObject("{\"items\":1}")).run(new CastApiClient());
        new QueueUpdateOperation(host, null, new JSONObject("{\"items\":2}")).run(new CastApiClient());
        // Insert reaches the channel with repeat mode 1 and update with -1, each carrying its own
        // JSON as queue data.
        assertEquals(Arrays.asList("load", "1 {\"items\":1}", "-1 {\"items\":2}"), channel.sent);
        assertEquals(3, notified.size());
        // Completing request 1 with status code 0 fills load.result, which is read back as a
        // CastResult with code 0.
        load.resultHolder.onRequestCompleted(1, 0, null);
        assertEquals(0, ((CastResult) load.result).getStatus().statusCode);

        // From here every channel call throws, yet run must not rethrow; the refused operation
        // instead stores a result with status code 2100.
        channel.refuse = true;
        QueueUpdateOperation refused = new QueueUpdateOperation(host, null, new JSONObject());
        refused.run(new CastApiClient());
        assertEquals(2100, ((CastResult) refused.result).getStatus().statusCode);
    }

    @Test
    public void aFailedStatusGivesAResultHoldingIt() {
        Status status = new Status(2005);
        // assertSame requires both results to hold this very Status object, not an equal copy.
        assertSame(status, new QueueLoadOperation(new RemoteMediaClient(new Channel()), null).a(status).getStatus());
        assertSame(status, new EmptyPendingResult().a(status).getStatus());
    }

    @Test
    public void theStatusUpdaterWritesTheFiltersAnswers() {
        RemoteMediaClient host = new RemoteMediaClient(new Channel());
        host.mediaStatus = new MediaStatus();
        host.mediaInfo = new MediaInfo();
        final List items = Arrays.asList("first");
        // The filter always answers true and always returns the same list object, so the
        // assertions can check identity.
        host.statusFilter = new MediaStatusFilter() {
            public boolean shouldDisplay(MediaStatus status) {
                return true;
            }

            public List getFilteredItems(MediaStatus mediaStatus) {
                return items;
            }
        };
        new MediaStatusUpdater(host).updateMediaStatus();
        // The two assertions check that the filter's true answer and its exact list object both
        // reached the client's status and info.
        assertTrue(host.mediaStatus.r);
        assertSame(items, host.mediaInfo.i);
    }

    @Test
    public void thePickerGivesTheFirstImageAndItsStubAnswersFourCalls() throws RemoteException {
        ImagePicker picker = new ImagePicker();
        MediaMetadata metadata = new MediaMetadata();
        assertNull(picker.getFirstImage(null));
        // Null metadata and metadata with no images both give null.
        assertNull(picker.getFirstImage(metadata));
        metadata.a.add(new WebImage(Uri.parse("https://img.example/a.png"), 10, 10));
        metadata.a.add(new WebImage(Uri.parse("https://img.example/b.png"), 20, 20));
        // With two images the first one added is returned, even though the second is larger.
        assertEquals("https://img.example/a.png", picker.getFirstImage(metadata).url.toString());

        IBinder stub = picker.stub;
        // Code 1 takes the metadata and then an int (1 here), and replies with a WebImage.
        Parcel byType = request(stub, metadata);
        byType.writeInt(1);
        assertEquals("https://img.example/a.png", ((WebImage) ParcelUtil.readParcelable(call(stub, 1, byType), WebImage.CREATOR)).url.toString());
        // Code 2 replies with a strong binder, and the assertion checks that it leads back to this
        // very picker.
        assertSame(picker, c.c.b.a.n.c_2.w(c.c.b.a.n.c_2.a(call(stub, 2, request(stub, null)).readStrongBinder())));
        // Code 3 replies with a fixed int, which is checked as it stands.
        assertEquals(12211278, call(stub, 3, request(stub, null)).readInt());
        Parcel byHints = request(stub, metadata);
        // Code 4 takes the metadata followed by ImageHints, and still picks the first image here.
        ParcelUtil.writeParcelable(byHints, new ImageHints(2, 100, 100));
        assertEquals("https://img.example/a.png", ((WebImage) ParcelUtil.readParcelable(call(stub, 4, byHints), WebImage.CREATOR)).url.toString());
    }

    static Parcel request(IBinder stub, MediaMetadata metadata) throws RemoteException {
        // Starts with the stub's interface token, as any transaction to it does, then adds the
        // metadata when it is given; callers append any further arguments after this.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        if (metadata != null) ParcelUtil.writeParcelable(data, metadata);
        return data;
    }

    static Parcel call(IBinder stub, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // Rewinds the request so the stub reads it from the start. Then it requires transact to
        // report the code as handled, rewinds the reply and rethrows any exception the stub wrote
        // there. The returned parcel therefore sits at the first result value.
        data.setDataPosition(0);
        assertTrue(stub.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void theCastCreatorsReadTheirObjects() {
        // Field 7 is unknown to the creator and is written as a long; the creator must skip it by
        // its size and still read field 4, which follows it.
        ImageHints hints = (ImageHints) new ImageHintsCreator().createFromParcel(new SafeParcelWriter()
                .putInt(2, 1).putInt(3, 640).putUnknown(7).putInt(4, 480).done());
        assertEquals(640, hints.b);
        assertEquals(480, hints.c);
        // The int in field 3 sits between the two strings, and only the strings are asserted.
        NotificationAction action = (NotificationAction) new NotificationActionCreator().createFromParcel(new SafeParcelWriter()
                .putString(2, "PLAY").putInt(3, 7).putString(4, "Play").done());
        assertEquals("PLAY", action.action);
        assertEquals("Play", action.contentDescription);
        // Fields 2, 4, 5 and 6 are checked against what they fill; the int array in field 3 is
        // read but not asserted.
        NotificationOptions options = (NotificationOptions) new NotificationOptionsCreator().createFromParcel(new SafeParcelWriter()
                .putStringList(2, Arrays.asList("PLAY", "STOP")).putIntArray(3, new int[]{0, 1}).putLong(4, 30000L)
                .putString(5, "app.Target").putInt(6, 11).done());
        assertEquals(Arrays.asList("PLAY", "STOP"), options.actions);
        assertEquals(30000L, options.skipStepMs);
        assertEquals("app.Target", options.targetActivityClassName);
        assertEquals(11, options.i1);
    }
}
