package device.ir;

import android.hardware.IConsumerIrService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter (a device): the consumer_ir service, which records every
 * transmission (carrier frequency and pattern in microseconds) instead of sending light. Runs
 * under Robolectric plug it in as "consumer_ir" before the app starts.
 */
public class IrEmitter extends IConsumerIrService.Stub {
    public static final IrEmitter INSTANCE = new IrEmitter();

    public final List<Integer> frequencies = new ArrayList<Integer>();
    public final List<int[]> patterns = new ArrayList<int[]>();

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    /**
     * Refuses what the emitter cannot send, as the phone's service does: a slice that is not
     * positive, or a pattern longer than two seconds.
     */
    @Override
    public synchronized void transmit(String packageName, int carrierFrequency, int[] pattern) {
        long total = 0;
        for (int slice : pattern) {
            if (slice <= 0) throw new IllegalArgumentException("Non-positive IR slice");
            total += slice;
        }
        if (total > 2000000) throw new IllegalArgumentException("IR pattern too long");
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        // Always one fixed range, 30–60 kHz; the phone's service returns its hardware's ranges.
        return new int[]{30000, 60000};
    }

    public synchronized void clear() {
        frequencies.clear();
        patterns.clear();
    }
}
