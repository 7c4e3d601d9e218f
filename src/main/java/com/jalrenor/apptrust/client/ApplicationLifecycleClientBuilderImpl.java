/*
 * Collects client settings through chained setters, each storing one value and returning the same
 * builder, with a matching getter for each. create() hands the builder itself to the client
 * constructor, which reads every getter once. No setter checks its argument, and any setting left
 * unset keeps the Java default of 0 or null.
 */
package com.jalrenor.apptrust.client;

import java.util.function.Supplier;

import org.apache.http.protocol.HttpProcessor;
import org.jfrog.access.multitenant.TenantContextProvider;

/**
 * Holds the settings of a client; create() builds a client from the values set so far.
 */
public class ApplicationLifecycleClientBuilderImpl implements ApplicationLifecycleClientBuilder {

    /**
     * Unset numbers stay 0. The client passes a 0 timeout to Apache HttpClient's RequestConfig,
     * which treats it as no timeout, and to gRPC as a deadline that has already passed when the
     * call starts. HttpClientBuilder ignores a connection limit below 1, so 0 leaves the pool's
     * own limits in place. A provider left null just drops its header.
     */
    private int routerPort;
    private long authTokenExpirySecs;
    private String serviceId;
    private String nodeId;
    private TokenProvider tokenProvider;
    private int connectionTimeoutMillis;
    private int requestTimeoutMillis;
    private int maxConnections;
    private Supplier<String> traceHeaderSupplier;
    private HttpProcessor httpProcessor;
    private TenantContextProvider tenantProvider;

    @Override
    public ApplicationLifecycleClient create() {
        // The client's constructor copies every value at once, so one builder can create several
        // clients, and a setter called later affects only clients created after it.
        return new ApplicationLifecycleClientImpl(this);
    }

    @Override
    public ApplicationLifecycleClientBuilder routerPort(int routerPort) {
        this.routerPort = routerPort;
        return this;
    }

    @Override
    public int getRouterPort() {
        return routerPort;
    }

    @Override
    public ApplicationLifecycleClientBuilder authTokenExpirySecs(long authTokenExpirySecs) {
        this.authTokenExpirySecs = authTokenExpirySecs;
        return this;
    }

    @Override
    public long getAuthTokenExpirySecs() {
        return authTokenExpirySecs;
    }

    @Override
    public ApplicationLifecycleClientBuilder serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public ApplicationLifecycleClientBuilder nodeId(String nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }

    @Override
    public ApplicationLifecycleClientBuilder tokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
        return this;
    }

    @Override
    public TokenProvider getTokenProvider() {
        return tokenProvider;
    }

    @Override
    public ApplicationLifecycleClientBuilder connectionTimeoutMillis(int connectionTimeoutMillis) {
        this.connectionTimeoutMillis = connectionTimeoutMillis;
        return this;
    }

    @Override
    public int getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }

    @Override
    public ApplicationLifecycleClientBuilder requestTimeoutMillis(int requestTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        return this;
    }

    @Override
    public int getRequestTimeoutMillis() {
        return requestTimeoutMillis;
    }

    @Override
    public ApplicationLifecycleClientBuilder maxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    @Override
    public int getMaxConnections() {
        return maxConnections;
    }

    @Override
    public ApplicationLifecycleClientBuilder traceHeaderSupplier(Supplier<String> traceHeaderSupplier) {
        this.traceHeaderSupplier = traceHeaderSupplier;
        return this;
    }

    @Override
    public Supplier<String> getTraceHeaderSupplier() {
        return traceHeaderSupplier;
    }

    /**
     * The client uses this value twice: as a request interceptor that runs after its own header
     * interceptor, so it sees the Authorization, trace and tenant headers, and as a response
     * interceptor.
     */
    @Override
    public ApplicationLifecycleClientBuilder httpProcessor(HttpProcessor httpProcessor) {
        this.httpProcessor = httpProcessor;
        return this;
    }

    @Override
    public HttpProcessor getHttpProcessor() {
        return httpProcessor;
    }

    @Override
    public ApplicationLifecycleClientBuilder tenantProvider(TenantContextProvider tenantProvider) {
        this.tenantProvider = tenantProvider;
        return this;
    }

    @Override
    public TenantContextProvider getTenantProvider() {
        return tenantProvider;
    }
}
