/*
 * Deprecated empty interface; it declares no members, so implementing it adds no methods.
 */
package ads.mediation;

@Deprecated
public interface MediationExtras {
}
