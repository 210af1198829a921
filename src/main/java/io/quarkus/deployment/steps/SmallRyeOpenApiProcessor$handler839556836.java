/*
 * Runs in doStart after the Swagger UI step. deploy_0 creates one OpenApiRecorder over the HTTP
 * configuration root and stores two objects it produces in the shared context. The first is stored
 * before the OpenAPI runtime config is read.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the OASFilter supplier that the OpenApiDocumentService bean is built with under
 * "proxykey68", and the document handler that initializeRouter puts on "/swagger" under
 * "proxykey70".
 */
public class SmallRyeOpenApiProcessor$handler839556836 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(runtimeValue);
        // autoSecurityFilterSupplier is called with null here, and its result is stored exactly as
        // returned.
        startupContext.putValue("proxykey68",openApiRecorder.autoSecurityFilterSupplier(null));
        io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig openApiRuntimeConfig = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        // The handler is built from the OpenAPI runtime config as it stands after the doStart
        // config re-read.
        startupContext.putValue("proxykey70",openApiRecorder.handler(openApiRuntimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}
