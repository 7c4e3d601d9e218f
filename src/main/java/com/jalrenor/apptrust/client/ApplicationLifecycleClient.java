package com.jalrenor.apptrust.client;

import com.jalrenor.apptrust.client.activityLog.ActivityLogClient;
import com.jalrenor.apptrust.client.application.ApplicationClient;
import com.jalrenor.apptrust.client.build.BuildClient;
import com.jalrenor.apptrust.client.imports.ImportClient;
import com.jalrenor.apptrust.client.packages.PackagesClient;

import java.io.Closeable;

/**
 * The interface represents a client for accessing Application Lifecycle related services.
 */
public interface ApplicationLifecycleClient extends Closeable {
    /**
     * Relative path of the health-check endpoint. Interface fields are implicitly public static
     * final, so every implementation shares this one value.
     */
    String PING_URL = "/system/ping";

    /**
     * Initialize the Application Lifecycle Client
     */
    void init();

    /**
     * Ping the Application Lifecycle Service.
     * @return<code>true</code> if the ping was successful, <code>false</code> otherwise.
     */
    boolean ping();

    /**
     * Get the Application client for interacting with applications.
     */
    ApplicationClient applicationClient();

    /**
     * Get the Import client, for importing JFrog Platform resources into Application Lifecycle Management.
     */
    ImportClient importClient();

    /**
     * Get the Activity Log client.
     */
    ActivityLogClient activityLogClient();

    /**
     * Get the Build client.
     */
    BuildClient buildClient();

    /**
     * Get the Packages client. Because the client extends Closeable, callers should close it when
     * done, for example with try-with-resources.
     */
    PackagesClient packagesClient();
}
