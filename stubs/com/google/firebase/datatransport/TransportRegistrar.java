// Stand-in for Firebase's data-transport registrar (com.google.firebase.datatransport.TransportRegistrar); the code calls factory methods the real one lacks.
package com.google.firebase.datatransport;

import app.ui.LogSessionHolder;

/**
 * Each factory method gives a transport factory bound to the component container and to one
 * destination.
 */
public final class TransportRegistrar {
    public final LogSessionHolder container;
    public final String destination;

    private TransportRegistrar(LogSessionHolder container, String destination) {
        this.container = container;
        this.destination = destination;
    }

    public static Object legacyFactory(LogSessionHolder container) {
        return new TransportRegistrar(container, "legacy");
    }

    public static Object defaultFactory(LogSessionHolder container) {
        return new TransportRegistrar(container, "default");
    }

    public static Object runtimeFactory(LogSessionHolder container) {
        return new TransportRegistrar(container, "runtime");
    }
}
