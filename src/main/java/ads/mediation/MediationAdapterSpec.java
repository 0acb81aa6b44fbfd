/*
 * Deprecated adapter contract: a destroy hook plus the classes used for its additional and server
 * parameters.
 */
package ads.mediation;

@Deprecated
public interface MediationAdapterSpec {
    void destroy();

    Class getAdditionalParametersType();

    Class getServerParametersType();
}
