/*
 * Serves HTTP and gRPC on one free localhost port. It answers the ping at the client's path with
 * 200, and backs the ApplicationResource and PackagesService gRPC services with in-memory maps
 * kept for the server's life. A decorator answers 401, before any service runs, when the
 * Authorization header is missing or does not start with "Bearer ". Both services give NOT_FOUND
 * for an unknown application key.
 */
package com.jalrenor.apptrust.standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.protobuf.Empty;
import com.jalrenor.apptrust.client.ApplicationLifecycleClient;
import com.jalrenor.apptrust.client.ApplicationLifecycleClientImpl;
import com.jalrenor.apptrust.entity.application.Application;
import com.jalrenor.apptrust.entity.application.ApplicationResourceGrpc;
import com.jalrenor.apptrust.entity.application.ApplicationResponse;
import com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest;
import com.jalrenor.apptrust.v1.packages.PackageVersionCreatedRequest;
import com.jalrenor.apptrust.v1.packages.PackagesServiceGrpc;
import com.linecorp.armeria.common.HttpHeaderNames;
import com.linecorp.armeria.common.HttpResponse;
import com.linecorp.armeria.common.HttpStatus;
import com.linecorp.armeria.common.SessionProtocol;
import com.linecorp.armeria.server.Server;
import com.linecorp.armeria.server.grpc.GrpcService;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the Application Lifecycle service and the router in front of it, which can't be had
 * here. It serves HTTP and gRPC on one free port of localhost: the ping under the client's path
 * prefix, ApplicationResource and PackagesService. It refuses any call without a bearer token
 * (HTTP 401, which a gRPC client sees as UNAUTHENTICATED).
 */
public class ApplicationLifecycleServiceStandIn implements AutoCloseable {

    private final Map<String, Application> applications = new ConcurrentHashMap<>();
    private final Map<String, List<PackageVersionCreatedRequest>> packageVersions = new ConcurrentHashMap<>();
    private final Server server;

    public ApplicationLifecycleServiceStandIn() {
        server = Server.builder()
                .localPort(0, SessionProtocol.HTTP)
                .service(ApplicationLifecycleClientImpl.SERVICE_PREFIX + ApplicationLifecycleClient.PING_URL, (ctx, req) -> HttpResponse.of(HttpStatus.OK))
                .service(GrpcService.builder()
                        .addService(new Applications())
                        .addService(new Packages())
                        .build())
                .decorator((delegate, ctx, req) -> {
                    String authorization = req.headers().get(HttpHeaderNames.AUTHORIZATION);
                    if (authorization == null || !authorization.startsWith("Bearer ")) {
                        return HttpResponse.of(HttpStatus.UNAUTHORIZED);
                    }
                    return delegate.serve(ctx, req);
                })
                .build();
        server.start().join();
    }

    public int port() {
        return server.activeLocalPort();
    }

    public void putApplication(Application application) {
        applications.put(application.getApplicationKey(), application);
    }

    /**
     * The package versions that the service was told of for an application, in the order received.
     */
    public List<PackageVersionCreatedRequest> packageVersions(String applicationKey) {
        return packageVersions.getOrDefault(applicationKey, List.of());
    }

    @Override
    public void close() {
        server.stop().join();
    }

    private class Applications extends ApplicationResourceGrpc.ApplicationResourceImplBase {
        @Override
        public void getApplicationByKey(GetApplicationByKeyRequest request,
                                        StreamObserver<ApplicationResponse> responseObserver) {
            Application application = applications.get(request.getApplicationKey());
            if (application == null) {
                responseObserver.onError(Status.NOT_FOUND
                        .withDescription("No application " + request.getApplicationKey()).asRuntimeException());
                return;
            }
            responseObserver.onNext(ApplicationResponse.newBuilder().setApplication(application).build());
            responseObserver.onCompleted();
        }
    }

    private class Packages extends PackagesServiceGrpc.PackagesServiceImplBase {
        @Override
        public void notifyPackageVersionCreated(PackageVersionCreatedRequest request,
                                                StreamObserver<Empty> responseObserver) {
            if (!applications.containsKey(request.getApplicationKey())) {
                responseObserver.onError(Status.NOT_FOUND
                        .withDescription("No application " + request.getApplicationKey()).asRuntimeException());
                return;
            }
            packageVersions.computeIfAbsent(request.getApplicationKey(), key -> new CopyOnWriteArrayList<>())
                    .add(request);
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();
        }
    }
}
