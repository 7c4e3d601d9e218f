/*
 * Stores the checkout application in an in-process service and builds a client with every setting.
 * It then pings, fetches checkout, sends one package-version notification and prints each result.
 */
package com.jalrenor.apptrust.example;

import java.util.UUID;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.ImmutableHttpProcessor;

import com.jalrenor.apptrust.client.ApplicationLifecycleClient;
import com.jalrenor.apptrust.client.ApplicationLifecycleClientBuilderImpl;
import com.jalrenor.apptrust.entity.application.Application;
import com.jalrenor.apptrust.entity.application.Label;
import com.jalrenor.apptrust.entity.application.Owner;
import com.jalrenor.apptrust.standin.ApplicationLifecycleServiceStandIn;

/**
 * Starts the service's stand-in, then uses the client against it: ping, get an application, notify
 * a package version.
 */
public class ApplicationLifecycleExample {

    public static void main(String[] args) throws Exception {
        // The nested try-with-resources blocks close the client before the service.
        try (ApplicationLifecycleServiceStandIn service = new ApplicationLifecycleServiceStandIn()) {
            service.putApplication(Application.newBuilder()
                    .setProjectKey("payments")
                    .setApplicationKey("checkout")
                    .setDisplayName("Checkout")
                    .setCriticality("high")
                    .addLabels(Label.newBuilder().setKey("team").setValue("web"))
                    .addOwners(Owner.newBuilder().setName("alice").setType("user"))
                    .build());

            // The token sent is "token-for-example-service". The trace supplier yields a new UUID
            // for each HTTP request and each gRPC call, because headers are rebuilt for every
            // call.
            try (ApplicationLifecycleClient client = new ApplicationLifecycleClientBuilderImpl()
                    .routerPort(service.port())
                    .tokenProvider((serviceId, nodeId, expirySecs) -> "token-for-" + serviceId)
                    .serviceId("example-service")
                    .nodeId("node-1")
                    .authTokenExpirySecs(600)
                    .connectionTimeoutMillis(2000)
                    .requestTimeoutMillis(5000)
                    .maxConnections(10)
                    .traceHeaderSupplier(() -> UUID.randomUUID().toString())
                    .httpProcessor(new ImmutableHttpProcessor((HttpRequestInterceptor) (request, context) ->
                            System.out.println("HTTP " + request.getRequestLine())))
                    .tenantProvider(() -> "default")
                    .create()) {
                client.init();
                // Only the ping goes over HTTP, so it is the one request the processor prints.
                System.out.println("ping: " + client.ping());

                System.out.println("application checkout:\n" + client.applicationClient().getApplicationByKey("checkout"));

                client.packagesClient().notifyPackageVersionCreated("checkout", "maven", "checkout-core", "1.4.0");
                // The service stores the notification before the blocking call returns, so this
                // list already holds it.
                System.out.println("package versions received:\n" + service.packageVersions("checkout"));
            }
        }
    }
}
