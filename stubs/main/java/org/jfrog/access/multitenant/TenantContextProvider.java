package org.jfrog.access.multitenant;

/**
 * Stand-in for the outside multitenancy type that no registry serves: only the one method that the
 * client calls. The application that uses the client hands in its own implementation.
 */
public interface TenantContextProvider {

    /**
     * @return the id of the current tenant
     */
    String getTenantId();
}
