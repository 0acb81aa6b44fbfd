package app.ads.formats;

/**
 * A request the cast channel refuses because its data cannot be sent.
 */
public class RequestRefusedException extends Exception {
  /**
   * A checked exception, so callers of a refusing request must catch or declare it.
   */
  public RequestRefusedException(String message) {
    super(message);
  }
}
