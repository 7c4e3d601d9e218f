/*
 * Turns the builder's settings into one Apache HTTP client and one gRPC channel, both aimed at
 * localhost on the router port, and shares the channel with the application and packages
 * sub-clients. Calls must go create(), init(), then ping() or the sub-client getters, then
 * close(): before init() the HTTP client, the channel and the sub-clients are all null. Both
 * transports take their headers from headers(), which is rebuilt for every HTTP request and every
 * gRPC call, so the token, trace and tenant providers are asked again each time.
 */
package com.jalrenor.apptrust.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.util.EntityUtils;
import org.jfrog.access.multitenant.TenantContextProvider;

import com.jalrenor.apptrust.client.activityLog.ActivityLogClient;
import com.jalrenor.apptrust.client.application.ApplicationClient;
import com.jalrenor.apptrust.client.build.BuildClient;
import com.jalrenor.apptrust.client.imports.ImportClient;
import com.jalrenor.apptrust.client.packages.PackagesClient;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Talks to the Application Lifecycle service through the router on this machine: HTTP under
 * {@link #SERVICE_PREFIX}, gRPC on the same port.
 */
public class ApplicationLifecycleClientImpl implements ApplicationLifecycleClient {

    /** Path under which the router serves the service; PING_URL is relative to it. */
    public static final String SERVICE_PREFIX = "/apptrust";
    /**
     * These names are public so tests can read the headers back; over gRPC, Metadata.Key
     * lower-cases them.
     */
    public static final String TRACE_HEADER = "X-Trace-Id";
    public static final String TENANT_HEADER = "X-Tenant-Id";

    private final int routerPort;
    private final long authTokenExpirySecs;
    private final String serviceId;
    private final String nodeId;
    private final TokenProvider tokenProvider;
    private final int connectionTimeoutMillis;
    private final int requestTimeoutMillis;
    private final int maxConnections;
    private final Supplier<String> traceHeaderSupplier;
    private final HttpProcessor httpProcessor;
    private final TenantContextProvider tenantProvider;

    /**
     * These fields are set by init(), not by the constructor.
     */
    private CloseableHttpClient httpClient;
    private ManagedChannel channel;
    private ApplicationClient applicationClient;
    private ImportClient importClient;
    private ActivityLogClient activityLogClient;
    private BuildClient buildClient;
    private PackagesClient packagesClient;

    /**
     * The constructor is package-private, so clients come only from the builder's create(). It
     * keeps no link back to the builder.
     */
    ApplicationLifecycleClientImpl(ApplicationLifecycleClientBuilder settings) {
        routerPort = settings.getRouterPort();
        authTokenExpirySecs = settings.getAuthTokenExpirySecs();
        serviceId = settings.getServiceId();
        nodeId = settings.getNodeId();
        tokenProvider = settings.getTokenProvider();
        connectionTimeoutMillis = settings.getConnectionTimeoutMillis();
        requestTimeoutMillis = settings.getRequestTimeoutMillis();
        maxConnections = settings.getMaxConnections();
        traceHeaderSupplier = settings.getTraceHeaderSupplier();
        httpProcessor = settings.getHttpProcessor();
        tenantProvider = settings.getTenantProvider();
    }

    @Override
    public void init() {
        // The connect timeout bounds opening the socket, and the socket timeout bounds each wait
        // for data rather than the whole exchange.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(connectionTimeoutMillis)
                .setSocketTimeout(requestTimeoutMillis)
                .build();
        // Interceptors run in the order they are added, so the caller's httpProcessor sees headers
        // that are already set. HttpProcessor is both a request and a response interceptor, hence
        // the casts that pick each addInterceptorLast overload. setHeader replaces any header of
        // the same name.
        httpClient = HttpClients.custom()
                .setDefaultRequestConfig(requestConfig)
                .setMaxConnTotal(maxConnections)
                .setMaxConnPerRoute(maxConnections)
                .addInterceptorLast((HttpRequestInterceptor) (request, context) -> headers().forEach(request::setHeader))
                .addInterceptorLast((HttpRequestInterceptor) httpProcessor)
                .addInterceptorLast((HttpResponseInterceptor) httpProcessor)
                .build();
        // gRPC uses the same router port without TLS. HeadersInterceptor adds the same headers
        // that HTTP gets.
        channel = ManagedChannelBuilder.forAddress("localhost", routerPort)
                .usePlaintext()
                .intercept(new HeadersInterceptor())
                .build();
        applicationClient = new ApplicationClient(channel, requestTimeoutMillis);
        importClient = new ImportClient();
        activityLogClient = new ActivityLogClient();
        buildClient = new BuildClient();
        packagesClient = new PackagesClient(channel, requestTimeoutMillis);
    }

    /**
     * The headers of each call, HTTP and gRPC alike: the bearer token, the trace header and the tenant.
     */
    private Map<String, String> headers() {
        // The LinkedHashMap keeps the order Authorization, trace, tenant. Example: with serviceId
        // service-1, nodeId node-1 and expiry 300, getToken("service-1", "node-1", 300) is called,
        // and its result "token-1" becomes "Bearer token-1". Without a token provider, the test
        // service answers 401.
        Map<String, String> headers = new LinkedHashMap<>();
        if (tokenProvider != null) {
            headers.put("Authorization", "Bearer " + tokenProvider.getToken(serviceId, nodeId, authTokenExpirySecs));
        }
        if (traceHeaderSupplier != null) {
            headers.put(TRACE_HEADER, traceHeaderSupplier.get());
        }
        if (tenantProvider != null) {
            headers.put(TENANT_HEADER, tenantProvider.getTenantId());
        }
        return headers;
    }

    @Override
    public boolean ping() {
        // Any status from 200 to 299 gives true. A 401 or 404 gives false, and so does an
        // IOException such as a refused connection or a timeout, which is caught rather than
        // thrown.
        try (CloseableHttpResponse response = httpClient.execute(new HttpGet(
                "http://localhost:" + routerPort + SERVICE_PREFIX + PING_URL))) {
            // The body is read to its end so the pooled connection can be reused.
            EntityUtils.consume(response.getEntity());
            int status = response.getStatusLine().getStatusCode();
            return status >= 200 && status < 300;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public ApplicationClient applicationClient() {
        return applicationClient;
    }

    @Override
    public ImportClient importClient() {
        return importClient;
    }

    @Override
    public ActivityLogClient activityLogClient() {
        return activityLogClient;
    }

    @Override
    public BuildClient buildClient() {
        return buildClient;
    }

    @Override
    public PackagesClient packagesClient() {
        return packagesClient;
    }

    @Override
    public void close() throws IOException {
        // shutdownNow cancels gRPC calls still in flight instead of waiting for them to end.
        channel.shutdownNow();
        httpClient.close();
    }

    /**
     * Before each gRPC call starts, this copies headers() into the call's metadata as ASCII keys.
     */
    private class HeadersInterceptor implements ClientInterceptor {
        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                                   CallOptions callOptions, Channel next) {
            return new ForwardingClientCall.SimpleForwardingClientCall<>(next.newCall(method, callOptions)) {
                @Override
                public void start(Listener<RespT> responseListener, Metadata metadata) {
                    headers().forEach((name, value) ->
                            metadata.put(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER), value));
                    super.start(responseListener, metadata);
                }
            };
        }
    }
}
