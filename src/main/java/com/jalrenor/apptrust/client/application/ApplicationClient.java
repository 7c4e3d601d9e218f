/*
 * Fetches one application through the ApplicationResource gRPC service, using the channel and
 * timeout handed in by the main client.
 */
package com.jalrenor.apptrust.client.application;

import java.util.concurrent.TimeUnit;

import com.jalrenor.apptrust.client.exception.ApplicationLifecycleClientException;
import com.jalrenor.apptrust.entity.application.Application;
import com.jalrenor.apptrust.entity.application.ApplicationResourceGrpc;
import com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest;

import io.grpc.Channel;
import io.grpc.StatusRuntimeException;

/**
 * Client for interacting with applications, over the ApplicationResource gRPC service.
 */
public class ApplicationClient {

    private final Channel channel;
    private final int requestTimeoutMillis;

    public ApplicationClient(Channel channel, int requestTimeoutMillis) {
        this.channel = channel;
        this.requestTimeoutMillis = requestTimeoutMillis;
    }

    /**
     * Get an application by its key.
     * @throws ApplicationLifecycleClientException when the call fails, for example for an unknown key
     */
    public Application getApplicationByKey(String applicationKey) {
        GetApplicationByKeyRequest request = GetApplicationByKeyRequest.newBuilder()
                .setApplicationKey(applicationKey)
                .build();
        try {
            // A new blocking stub is made for each call, and its deadline starts from this call.
            // Any gRPC failure, such as NOT_FOUND for an unknown key or DEADLINE_EXCEEDED, is
            // rethrown as ApplicationLifecycleClientException, with the StatusRuntimeException as
            // its cause.
            return ApplicationResourceGrpc.newBlockingStub(channel)
                    .withDeadlineAfter(requestTimeoutMillis, TimeUnit.MILLISECONDS)
                    .getApplicationByKey(request)
                    .getApplication();
        } catch (StatusRuntimeException e) {
            throw new ApplicationLifecycleClientException("Failed to get application " + applicationKey, e);
        }
    }
}
