/*
 * Turns each ad click callback into an AdClickedEvent appended to the shared recorder's event
 * list.
 */
package app.ads.formats;

public final class AdClickListener extends BaseAdListener {
    public AdEventRecorder listener;

    public AdClickListener(AdEventRecorder recorder) {
        this.listener = recorder;
    }

    @Override
    public final void onAdClicked() {
        this.listener.events.add(new AdClickedEvent());
    }
}
