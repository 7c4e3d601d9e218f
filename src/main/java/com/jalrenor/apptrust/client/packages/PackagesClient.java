package com.jalrenor.apptrust.client.packages;

import java.util.concurrent.TimeUnit;

import com.jalrenor.apptrust.client.exception.ApplicationLifecycleClientException;
import com.jalrenor.apptrust.v1.packages.PackageVersionCreatedRequest;
import com.jalrenor.apptrust.v1.packages.PackagesServiceGrpc;

import io.grpc.Channel;
import io.grpc.StatusRuntimeException;

/**
 * Client for package events, over the PackagesService gRPC service.
 */
public class PackagesClient {

    private final Channel channel;
    private final int requestTimeoutMillis;

    public PackagesClient(Channel channel, int requestTimeoutMillis) {
        this.channel = channel;
        this.requestTimeoutMillis = requestTimeoutMillis;
    }

    /**
     * Notify the service that a version of a package was created for an application.
     * @throws ApplicationLifecycleClientException when the call fails, for example for an unknown application
     */
    public void notifyPackageVersionCreated(String applicationKey, String packageType, String packageName,
                                            String packageVersion) {
        PackageVersionCreatedRequest request = PackageVersionCreatedRequest.newBuilder()
                .setApplicationKey(applicationKey)
                .setPackageType(packageType)
                .setPackageName(packageName)
                .setPackageVersion(packageVersion)
                .build();
        try {
            PackagesServiceGrpc.newBlockingStub(channel)
                    .withDeadlineAfter(requestTimeoutMillis, TimeUnit.MILLISECONDS)
                    .notifyPackageVersionCreated(request);
        } catch (StatusRuntimeException e) {
            throw new ApplicationLifecycleClientException("Failed to notify package version "
                    + packageType + ":" + packageName + ":" + packageVersion
                    + " of application " + applicationKey, e);
        }
    }
}
