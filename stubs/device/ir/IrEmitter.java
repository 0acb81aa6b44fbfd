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

    @Override
    public synchronized void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[]{30000, 60000};
    }

    public synchronized void clear() {
        frequencies.clear();
        patterns.clear();
    }
}
