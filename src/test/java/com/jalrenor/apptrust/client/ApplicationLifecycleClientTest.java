/*
 * Runs the client end to end against one in-process service. The service starts once for the class
 * and is shared by every test, so each test uses its own application keys. builder(port) sets
 * every setting. It records each token request, and the trace and tenant headers the HTTP
 * processor reads. Only HTTP requests pass through that processor, so headersSeen fills only from
 * ping().
 */
package com.jalrenor.apptrust.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.ImmutableHttpProcessor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jalrenor.apptrust.client.exception.ApplicationLifecycleClientException;
import com.jalrenor.apptrust.entity.application.Application;
import com.jalrenor.apptrust.entity.application.Label;
import com.jalrenor.apptrust.entity.application.Owner;
import com.jalrenor.apptrust.standin.ApplicationLifecycleServiceStandIn;
import com.jalrenor.apptrust.v1.packages.PackageVersionCreatedRequest;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

class ApplicationLifecycleClientTest {

    private static ApplicationLifecycleServiceStandIn service;

    /**
     * JUnit creates a new test instance for each test method by default, so these collections
     * start empty in every test.
     */
    private final List<String> tokenRequests = new CopyOnWriteArrayList<>();
    private final Map<String, String> headersSeen = new ConcurrentHashMap<>();

    @BeforeAll
    static void startService() {
        service = new ApplicationLifecycleServiceStandIn();
    }

    @AfterAll
    static void stopService() {
        service.close();
    }

    /**
     * The token provider records serviceId/nodeId/expiry, so a single HTTP request with these
     * values leaves exactly "service-1/node-1/300".
     */
    private ApplicationLifecycleClientBuilder builder(int port) {
        return new ApplicationLifecycleClientBuilderImpl()
                .routerPort(port)
                .serviceId("service-1")
                .nodeId("node-1")
                .authTokenExpirySecs(300)
                .tokenProvider((serviceId, nodeId, expirySecs) -> {
                    tokenRequests.add(serviceId + "/" + nodeId + "/" + expirySecs);
                    return "token-1";
                })
                .connectionTimeoutMillis(2000)
                .requestTimeoutMillis(5000)
                .maxConnections(4)
                .traceHeaderSupplier(() -> "trace-1")
                .tenantProvider(() -> "tenant-1")
                .httpProcessor(new ImmutableHttpProcessor((HttpRequestInterceptor) (request, context) -> {
                    // getFirstHeader returns null for a missing header, so this line would throw
                    // if the client's header interceptor had not already run.
                    headersSeen.put("trace", request.getFirstHeader(ApplicationLifecycleClientImpl.TRACE_HEADER).getValue());
                    headersSeen.put("tenant", request.getFirstHeader(ApplicationLifecycleClientImpl.TENANT_HEADER).getValue());
                }));
    }

    // Jobs 1 and 2: build, init, ping, close.

    @Test
    void pingsTheServiceWithEverySetting() throws IOException {
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            assertTrue(client.ping());
        }
        // One ping is one HTTP request, so exactly one token request is expected.
        assertEquals(List.of("service-1/node-1/300"), tokenRequests);
        assertEquals(Map.of("trace", "trace-1", "tenant", "tenant-1"), headersSeen);
    }

    @Test
    void pingIsFalseWhenNothingListens() throws IOException {
        int port;
        // Binding port 0 yields a free port, which is closed at once so nothing listens there. The
        // refused connection makes ping() return false instead of throwing.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (ApplicationLifecycleClient client = builder(port).create()) {
            client.init();
            assertFalse(client.ping());
        }
    }

    @Test
    void pingIsFalseWithoutTokenAndUnsetSettingsDoNotBreakInit() throws IOException {
        // Only the port is set. With no token, the service answers 401, so ping() is false. init()
        // still builds with null providers, a null processor and zero timeouts and pool sizes.
        try (ApplicationLifecycleClient client = new ApplicationLifecycleClientBuilderImpl()
                .routerPort(service.port()).create()) {
            client.init();
            assertFalse(client.ping());
        }
    }

    // Job 5: the other sub-clients.

    @Test
    void handsOutImportActivityLogAndBuildClients() throws IOException {
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            assertNotNull(client.importClient());
            assertNotNull(client.activityLogClient());
            assertNotNull(client.buildClient());
        }
    }

    // Job 3: get an application by its key.

    @Test
    void getsAnApplicationWhole() throws IOException {
        // Every field is set, including two labels and two owners, so assertEquals on the protobuf
        // messages shows nothing was lost or reordered over gRPC.
        Application application = Application.newBuilder()
                .setProjectKey("project-1")
                .setApplicationKey("app-get")
                .setDisplayName("App")
                .setDescription("An application")
                .setCriticality("high")
                .setMaturityLevel("production")
                .addLabels(Label.newBuilder().setKey("team").setValue("core"))
                .addLabels(Label.newBuilder().setKey("tier").setValue("1"))
                .addOwners(Owner.newBuilder().setName("alice").setType("user"))
                .addOwners(Owner.newBuilder().setName("devs").setType("group"))
                .build();
        // The service is shared, so this entry stays for later tests.
        service.putApplication(application);
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            assertEquals(application, client.applicationClient().getApplicationByKey("app-get"));
        }
    }

    @Test
    void unknownApplicationKeyThrows() throws IOException {
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            // The client wraps the service's NOT_FOUND: the message names the key, and the cause
            // keeps the gRPC status.
            ApplicationLifecycleClientException e = assertThrows(ApplicationLifecycleClientException.class,
                    () -> client.applicationClient().getApplicationByKey("app-missing"));
            assertTrue(e.getMessage().contains("app-missing"));
            assertEquals(Status.Code.NOT_FOUND, assertInstanceOf(StatusRuntimeException.class, e.getCause()).getStatus().getCode());
        }
    }

    // Job 4: notify that a package version was created.

    @Test
    void notificationsReachTheService() throws IOException {
        // The application must exist first, or the service refuses the notification with
        // NOT_FOUND.
        service.putApplication(Application.newBuilder().setApplicationKey("app-pkg").build());
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            client.packagesClient().notifyPackageVersionCreated("app-pkg", "maven", "lib", "1.0.0");
            client.packagesClient().notifyPackageVersionCreated("app-pkg", "npm", "ui", "2.1.0");
        }
        // This is checked after close(). Both blocking calls had returned by then, so both
        // requests are stored, in call order.
        assertEquals(List.of(
                PackageVersionCreatedRequest.newBuilder().setApplicationKey("app-pkg")
                        .setPackageType("maven").setPackageName("lib").setPackageVersion("1.0.0").build(),
                PackageVersionCreatedRequest.newBuilder().setApplicationKey("app-pkg")
                        .setPackageType("npm").setPackageName("ui").setPackageVersion("2.1.0").build()),
                service.packageVersions("app-pkg"));
    }

    @Test
    void notificationForUnknownApplicationThrows() throws IOException {
        try (ApplicationLifecycleClient client = builder(service.port()).create()) {
            client.init();
            // No application was put under app-missing, so the service refuses; the message must
            // name the package.
            ApplicationLifecycleClientException e = assertThrows(ApplicationLifecycleClientException.class,
                    () -> client.packagesClient().notifyPackageVersionCreated("app-missing", "maven", "lib", "1.0.0"));
            assertTrue(e.getMessage().contains("lib"));
            assertInstanceOf(StatusRuntimeException.class, e.getCause());
        }
    }
}
