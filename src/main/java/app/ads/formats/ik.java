package app.ads.formats;

/**
 * A request the cast channel refuses because its data cannot be sent.
 */
public class ik extends Exception {
  public ik(String message) {
    super(message);
  }
}
