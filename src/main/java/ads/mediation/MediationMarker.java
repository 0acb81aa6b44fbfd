/*
 * Deprecated empty interface that carries no members and serves only as a type.
 */
package ads.mediation;

@Deprecated
public interface MediationMarker {
}
