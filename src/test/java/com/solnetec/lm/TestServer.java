package com.solnetec.lm;

import server.Server;

/** The API server stand-in, started once for the tests on the port that the build reserved (lm.api.base points at it). */
public final class TestServer {
    private static Server server;

    private TestServer() {
    }

    public static synchronized Server get() {
        if (server == null) server = Server.start();
        return server;
    }
}
