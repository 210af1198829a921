/*
 * Runs in doStart before the OpenAPI step. deploy_0 builds two web root entries, each a code
 * location on disk paired with a folder inside it. It then stores the Swagger UI handler that the
 * recorder makes from them, the "/swagger-ui" path, the runtime config and the shutdown context.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the Swagger UI handler under "proxykey65". It serves the program's own index.html,
 * which loads "/swagger", then the UI files of the smallrye-open-api-ui jar.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.swaggerui.runtime.SwaggerUiRecorder swaggerUiRecorder = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        java.util.List webRootConfigurations = new java.util.ArrayList(2);
        // The first root is the location that holds this class, found through its protection
        // domain's code source, paired with the folder META-INF/swagger-ui-files.
        webRootConfigurations.add(new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration(getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "META-INF/swagger-ui-files"));
        // The second root is the location that holds IndexHtmlCreator, found the same way; the
        // list keeps this entry after the first.
        webRootConfigurations.add(new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration(io.smallrye.openapi.ui.IndexHtmlCreator.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "META-INF/resources/openapi-ui"));
        io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;
        java.lang.Object shutdownContext;
        // The shutdown context is read from the shared context under its class name and then cast,
        // so a stored value of another type fails here with ClassCastException.
        shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The first argument is passed as null.
        startupContext.putValue("proxykey65",swaggerUiRecorder.handler(null,"/swagger-ui", webRootConfigurations,swaggerUiRuntimeConfig, ( io.quarkus.runtime.ShutdownContext ) shutdownContext));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
