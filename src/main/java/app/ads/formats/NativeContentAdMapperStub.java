/*
 * Binder stub that exposes a NativeAdData's fields to a remote caller under the content-ad mapper
 * interface descriptor. onTransact first offers each call to the base dispatcher, then maps the
 * listed transaction codes onto the getters and tracking methods. It writes each result into the
 * reply parcel after a no-exception marker. Image fields are converted from ImageDataItem to
 * ImageDataWrapper on every call. Views and maps arrive as a_2 values and are unwrapped through
 * c_2.w.
 */
package app.ads.formats;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import app.ads.common.VideoHolder;
import app.ads.common.images.MediationItem;
import app.ads.common.mediation.NativeAdData;
import c.c.b.a.n.a_2;
import c.c.b.a.n.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@KeepName
public final class NativeContentAdMapperStub extends ParcelableBinder implements NativeContentAdMapperInterface {
    /**
     * Source of every value the stub returns, set once in the constructor.
     */
    public final NativeAdData mapper;

    public NativeContentAdMapperStub(NativeAdData mapper) {
        // Registers this object as the local implementation for the descriptor, so callers in the
        // same process receive it directly instead of going through a transaction.
        attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
        this.mapper = mapper;
    }

    @Override
    public final String getHeadline() {
        return this.mapper.headline;
    }

    @Override
    public final List getImages() {
        // Builds a new list on every call, so the mapper's own list is never handed out. A null
        // list stays null rather than becoming empty. Every element must be an ImageDataItem, or
        // the cast throws ClassCastException.
        List images = this.mapper.images;
        if (images != null) {
            ArrayList wrapped = new ArrayList();
            for (MediationItem image : (List<MediationItem>) images) {
                ImageDataItem imageDataItem = (ImageDataItem) image;
                // Only the drawable, URI and scale are carried over into the new wrapper; the
                // ImageDataItem itself is not returned.
                wrapped.add(new ImageDataWrapper(imageDataItem.drawable, imageDataItem.uri, imageDataItem.scale));
            }
            return wrapped;
        }
        return null;
    }

    @Override
    public final String getBody() {
        return this.mapper.body;
    }

    @Override
    public final NativeAdImage getIcon() {
        // Same conversion as getImages, applied to a single image; a null icon yields null.
        MediationItem imageDataItem = this.mapper.icon;
        if (imageDataItem != null) {
            ImageDataItem imageDataItem2 = (ImageDataItem) imageDataItem;
            return new ImageDataWrapper(imageDataItem2.drawable, imageDataItem2.uri, imageDataItem2.scale);
        }
        return null;
    }

    @Override
    public final String getCallToAction() {
        return this.mapper.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.mapper.advertiser;
    }

    @Override
    public final VideoController getVideoController() {
        // Delegates to the holder's controller; with no video holder the result is null.
        VideoHolder videoHolder = this.mapper.videoHolder;
        return videoHolder != null ? videoHolder.getController() : null;
    }

    @Override
    public final a_2 getAdChoicesContent() {
        // Only the mapper's presence is checked; no content is provided.
        if (this.mapper == null) {
            throw null;
        }
        return null;
    }

    @Override
    public final a_2 getMediaView() {
        // Only the mapper's presence is checked; no view is provided.
        if (this.mapper == null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean isOverrideClickHandling() {
        return this.mapper.overrideClickHandling;
    }

    @Override
    public final boolean hasVideoContent() {
        return this.mapper.hasVideoContent;
    }

    @Override
    public final Bundle getExtras() {
        return this.mapper.extras;
    }

    @Override
    public final AdOverlayHandle getMediaContent() {
        return null;
    }

    @Override
    public final a_2 getAdChoicesIcon() {
        return null;
    }

    @Override
    public final void trackView(a_2 viewWrapper) {
        NativeAdData mapper = this.mapper;
        // The view is unwrapped but not passed on.
        View view = (View) c_2.w(viewWrapper);
        if (mapper == null) {
            throw null;
        }
    }

    @Override
    public final void trackSingleView(a_2 viewWrapper) {
        NativeAdData mapper = this.mapper;
        // The view is unwrapped but not passed on.
        View view = (View) c_2.w(viewWrapper);
        if (mapper == null) {
            throw null;
        }
    }

    @Override
    public final void trackViews(a_2 viewWrapper, a_2 clickMapWrapper, a_2 impressionMapWrapper) {
        // Both maps are cast to HashMap, so a wrapper holding any other Map type fails with
        // ClassCastException before the mapper check runs.
        HashMap hashMap = (HashMap) c_2.w(clickMapWrapper);
        HashMap hashMap2 = (HashMap) c_2.w(impressionMapWrapper);
        NativeAdData mapper = this.mapper;
        // The view and maps are unwrapped but not passed on.
        View view = (View) c_2.w(viewWrapper);
        if (mapper == null) {
            throw null;
        }
    }

    @Override
    public final void handleClick(a_2 viewWrapper) {
        // Unlike the tracking methods, this forwards the unwrapped view to the mapper.
        this.mapper.handleClick((View) c_2.w(viewWrapper));
    }

    @Override
    public final void recordImpression() {
        // Only the mapper's presence is checked.
        if (this.mapper == null) {
            throw null;
        }
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The base class gets the first chance at every code; the switch below runs only when it
        // declines.
        if (super.dispatchTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        switch (i) {
            case 2:
                String headline = getHeadline();
                // Each case writes the no-exception marker before its result, matching the order
                // in which the calling side reads the reply.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            case 5:
                NativeAdImage icon = getIcon();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, icon);
                break;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                break;
            case 8:
                recordImpression();
                parcel2.writeNoException();
                break;
            case 9:
                // The single strong binder in the request is wrapped with c_2.a before being
                // handed to the method.
                trackView(c_2.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 10:
                handleClick(c_2.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 11:
                boolean hasVideoContent = hasVideoContent();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, hasVideoContent);
                break;
            case 12:
                boolean isOverrideClickHandling = isOverrideClickHandling();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, isOverrideClickHandling);
                break;
            case 13:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeBundle(parcel2, extras);
                break;
            case 14:
                trackSingleView(c_2.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            case 15:
                a_2 mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, mediaView);
                break;
            case 16:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, videoController);
                break;
            case 19:
                AdOverlayHandle mediaContent = getMediaContent();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, mediaContent);
                break;
            case 20:
                a_2 adChoicesContent = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adChoicesContent);
                break;
            case 21:
                a_2 adChoicesIcon = getAdChoicesIcon();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adChoicesIcon);
                break;
            case 22:
                // Java evaluates arguments left to right, so the binders are read as view, click
                // map, then impression map. The caller must have written them in that order.
                trackViews(c_2.a(parcel.readStrongBinder()),
                        c_2.a(parcel.readStrongBinder()),
                        c_2.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                break;
            default:
                // Codes not listed here return false, so the Binder framework reports the
                // transaction as unhandled.
                return false;
        }
        return true;
    }
}
