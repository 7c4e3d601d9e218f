/*
 * Describes a chained builder for an ApplicationLifecycleClient: each setter returns the builder
 * so configuration calls can be strung together, each getter reads back the matching setting, and
 * create returns the client. Implementations decide defaults and how the settings are used.
 */
package com.jalrenor.apptrust.client;

import java.util.function.Supplier;

import org.apache.http.protocol.HttpProcessor;
import org.jfrog.access.multitenant.TenantContextProvider;

public interface ApplicationLifecycleClientBuilder {

    /**
     * Returns an ApplicationLifecycleClient, which is Closeable, so the caller is responsible for
     * closing it.
     */
    ApplicationLifecycleClient create();

    ApplicationLifecycleClientBuilder routerPort(int routerPort);

    int getRouterPort();

    ApplicationLifecycleClientBuilder authTokenExpirySecs(long authTokenExpirySecs);

    long getAuthTokenExpirySecs();

    ApplicationLifecycleClientBuilder serviceId(String serviceId);

    String getServiceId();

    ApplicationLifecycleClientBuilder nodeId(String nodeId);

    String getNodeId();

    ApplicationLifecycleClientBuilder tokenProvider(TokenProvider tokenProvider);

    TokenProvider getTokenProvider();

    ApplicationLifecycleClientBuilder connectionTimeoutMillis(int connectionTimeoutMillis);

    int getConnectionTimeoutMillis();

    ApplicationLifecycleClientBuilder requestTimeoutMillis(int requestTimeoutMillis);

    int getRequestTimeoutMillis();

    ApplicationLifecycleClientBuilder maxConnections(int maxConnections);

    int getMaxConnections();

    /**
     * A Supplier, not a fixed String, so its value can be produced anew each time get is called.
     */
    ApplicationLifecycleClientBuilder traceHeaderSupplier(Supplier<String> traceHeaderSupplier);

    Supplier<String> getTraceHeaderSupplier();

    ApplicationLifecycleClientBuilder httpProcessor(HttpProcessor httpProcessor);

    HttpProcessor getHttpProcessor();

    ApplicationLifecycleClientBuilder tenantProvider(TenantContextProvider tenantProvider);

    TenantContextProvider getTenantProvider();
}
