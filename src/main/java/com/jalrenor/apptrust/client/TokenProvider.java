package com.jalrenor.apptrust.client;

/**
 * Supplies the bearer token that the client sends with each call. The library's caller implements
 * it and hands it to the builder.
 */
public interface TokenProvider {

    /**
     * @param serviceId the builder's serviceId
     * @param nodeId the builder's nodeId
     * @param expirySecs the builder's authTokenExpirySecs
     * @return the token to send as {@code Authorization: Bearer <token>}
     */
    String getToken(String serviceId, String nodeId, long expirySecs);
}
