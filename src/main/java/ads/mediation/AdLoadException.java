/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package ads.mediation;

public final class AdLoadException extends Exception {
    public AdLoadException(String str) {
        super(str);
    }
}
