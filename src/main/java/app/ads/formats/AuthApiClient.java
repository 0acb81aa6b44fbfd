package app.ads.formats;

/**
 * The client of the sign-in service that runs token refreshes.
 */
public class AuthApiClient {
}
