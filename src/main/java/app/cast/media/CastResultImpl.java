/*
 * Result wrapping only a Status; the JSON constructor argument is not stored, and getStatus
 * returns the status given.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Result holding a status.
 */
public final class CastResultImpl implements CastResult {
  public final Status status;

  public CastResultImpl(Status status, JSONObject jSONObject) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }
}
