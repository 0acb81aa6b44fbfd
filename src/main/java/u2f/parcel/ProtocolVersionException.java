/*
 * Checked exception whose message names the protocol version string that was refused.
 */
package u2f.parcel;

public class ProtocolVersionException extends Exception {
    public ProtocolVersionException(String version) {
        super(String.format("Protocol version %s not supported", version));
    }
}
