/*
 * Runs in doStart between initializeRouter and finalizeRouter. deploy_0 collects a fixed set of
 * request paths and stores, in the shared context, what StaticResourcesRecorder.start returns for
 * that set.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the handler of the files under META-INF/resources of the program's jars under
 * "proxykey136"; finalizeRouter hands it the default route.
 */
public class StaticResourcesProcessor$runtimeInit1742689569 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder staticResourcesRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // Only these known paths are served; any other path goes on to the next handler.
        java.util.Set knownPaths = new java.util.HashSet();
        // A HashSet holds the paths, so the order of these adds does not matter and a repeated
        // path counts once. Each entry is a full path from the root with its leading slash,
        // matching the form of the test's request for "/openapi-ui/swagger-ui.css".
        knownPaths.add("/openapi-ui/favicon.ico");
        knownPaths.add("/openapi-ui/index.html");
        knownPaths.add("/openapi-ui/logo.png");
        knownPaths.add("/openapi-ui/oauth2-redirect.html");
        knownPaths.add("/openapi-ui/style.css");
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js");
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js.map");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        knownPaths.add("/openapi-ui/swagger-ui.css");
        knownPaths.add("/openapi-ui/swagger-ui.css.map");
        knownPaths.add("/openapi-ui/theme-feeling-blue.css");
        knownPaths.add("/openapi-ui/theme-flattop.css");
        knownPaths.add("/openapi-ui/theme-material.css");
        knownPaths.add("/openapi-ui/theme-monokai.css");
        knownPaths.add("/openapi-ui/theme-muted.css");
        knownPaths.add("/openapi-ui/theme-newspaper.css");
        knownPaths.add("/openapi-ui/theme-outline.css");
        // This is the only entry outside /openapi-ui.
        knownPaths.add("/template/index.html");
        // The cast only restates the set's type. start receives the filled set, so every add must
        // come before this call.
        startupContext.putValue("proxykey136",staticResourcesRecorder.start(( java.util.Set ) knownPaths));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
