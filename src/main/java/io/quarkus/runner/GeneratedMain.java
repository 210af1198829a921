package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {
    public static void main(String[] args) {
        // Log through the JBoss log manager, as LoggingSetupRecorder expects.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
