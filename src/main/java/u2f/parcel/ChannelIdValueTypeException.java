/*
 * Checked exception whose message names the channel id value type number that was refused.
 */
package u2f.parcel;

public class ChannelIdValueTypeException extends Exception {
    public ChannelIdValueTypeException(int type) {
        super(String.format("ChannelIdValueType %s not supported", type));
    }
}
