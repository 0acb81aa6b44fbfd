package fido2.parcel;

/**
 * Thrown for a token binding type number that has no TokenBindingIdValueType.
 */
public class TokenBindingIdValueException extends Exception {
    public TokenBindingIdValueException(int type) {
        // The number is printed in decimal, e.g. type 3 gives "TokenBindingIdValueType 3 not
        // supported".
        super(String.format("TokenBindingIdValueType %s not supported", type));
    }
}
