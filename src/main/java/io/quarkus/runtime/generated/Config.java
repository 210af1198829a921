/*
 * Fills the public static config root fields in two passes over the same reflective walk. The
 * first pass gathers every @ConfigItem default under its full property key. The second builds a
 * SmallRyeConfig with those defaults as the lowest-ordinal source, then reads each root anew from
 * it. fill walks a class and its superclasses, recursing into groups and handing map fields to
 * map, which turns property names below a prefix into entries; name and converter decide each
 * field's key and conversion.
 */
package io.quarkus.runtime.generated;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the startup tasks read, filled from application.properties, system
 * properties and the environment over the defaults of their own @ConfigItem annotations.
 */
public class Config {
    /**
     * Each root stays null until readConfig first runs, and each call replaces it with a new
     * instance. Its name must match an entry in ROOTS, because readConfig finds it with getField.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static TlsConfig TlsConfig;
    public static VertxConfiguration VertxConfiguration;
    public static OidcConfig OidcConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Set by readConfig between its two passes. fill with null defaults, map and converter all use
     * it, so they cannot run before the first readConfig.
     */
    private static SmallRyeConfig config;

    /**
     * Each root's field name and prefix.
     */
    private static final String[][] ROOTS = {{"HttpBuildTimeConfig", "quarkus.http"}, {"HttpConfiguration_2", "quarkus.http"},
            {"LiveReloadConfig_2", "quarkus.live-reload"}, {"ShutdownConfig", "quarkus.shutdown"}, {"ThreadPoolConfig", "quarkus.thread-pool"},
            {"TlsConfig", "quarkus.tls"}, {"VertxConfiguration", "quarkus.vertx"}, {"OidcConfig", "quarkus.oidc"},
            {"SwaggerUiRuntimeConfig", "quarkus.swagger-ui"}, {"OpenApiRuntimeConfig", "quarkus.smallrye-openapi"}, {"LogConfig", "quarkus.log"},
            {"LogBuildTimeConfig", "quarkus.log"}, {"ConsoleRuntimeConfig", "quarkus.console"}};

    public static void readConfig() {
        try {
            // In the first pass the objects fill builds are discarded and only the defaults map is
            // kept. This pass never touches config, so it works on the first call, when config is
            // still null.
            Map<String, String> defaults = new HashMap<>();
            for (String[] root : ROOTS) {
                fill(root[1], Config.class.getField(root[0]).getType(), defaults);
            }
            // The defaults source has ordinal Integer.MIN_VALUE and the HTTP host source sits 100
            // above it. The host source therefore beats the gathered defaults, and any
            // higher-ordinal source, such as the system properties ConfigTest sets, beats both.
            config = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL).withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100), new PropertiesConfigSource(defaults, "Config root defaults", Integer.MIN_VALUE)).build();
            QuarkusConfigFactory.setConfig(config);
            for (String[] root : ROOTS) {
                Field field = Config.class.getField(root[0]);
                // A static field takes null as its target object in Field.set.
                field.set(null, fill(root[1], field.getType(), null));
            }
        } catch (ReflectiveOperationException e) {
            // A ROOTS name with no public field of that name ends up here as NoSuchFieldException
            // wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes a root or group under prefix. With defaults given, only the items' default values are
     * gathered into it; without, every item is read from the config.
     */
    static Object fill(String prefix, Class<?> type, Map<String, String> defaults) {
        try {
            // Every root and group type needs a public no-arg constructor, since getConstructor
            // finds only public ones; fields not set below keep what this constructor leaves in
            // them.
            Object o = type.getConstructor().newInstance();
            // Walking up to Object also picks up items declared in superclasses, which the default
            // OIDC tenant in ConfigTest relies on.
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static, final and synthetic fields are not treated as config items.
                    if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    String name = name(field);
                    // For example, prefix "quarkus.http" and a field named host give
                    // "quarkus.http.host". A field whose name is PARENT reuses the prefix itself,
                    // so its items sit directly under it.
                    String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                    if (field.getType() == Map.class) {
                        // In the defaults pass a map is left empty and no defaults are gathered
                        // for its entries, so a map value's items missing from the config keep
                        // what the constructor left. In the read pass, a PARENT map skips the
                        // names of the items beside it.
                        field.set(o, defaults == null ? map(key, field.getGenericType(), name.equals(ConfigItem.PARENT) ? siblings(type) : Set.of()) : new HashMap<>());
                    } else if (item == null || field.getType().isAnnotationPresent(ConfigGroup.class)) {
                        // A field with no @ConfigItem, or whose type is a @ConfigGroup, is treated
                        // as a group and filled recursively under its own key.
                        field.set(o, fill(key, field.getType(), defaults));
                    } else if (defaults != null) {
                        // Items marked NO_DEFAULT add nothing, so the defaults source has no value
                        // for them.
                        if (!item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                            defaults.put(key, item.defaultValue());
                        }
                    } else {
                        Optional<?> value = config.getOptionalValue(key, converter(field.getGenericType()));
                        // When no source has the key, the field is left as the constructor set it
                        // rather than cleared.
                        if (value.isPresent()) {
                            field.set(o, value.get());
                        }
                    }
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A map shares its parent's prefix when it is named PARENT, so the keys that are the names of
     * the items beside it are skipped.
     */
    private static Map<String, Object> map(String key, Type type, Set<String> siblings) {
        // The second type argument is the value type; map keys are always strings taken from
        // property names.
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        // Each property name is scanned. With key "quarkus.oidc",
        // "quarkus.oidc.tenant-b.token.issuer" gives segment tenant-b and one group entry, while
        // "quarkus.oidc.auth-server-url" gives a sibling item name and is skipped.
        for (String property : config.getPropertyNames()) {
            if (!property.startsWith(key + ".")) {
                continue;
            }
            String rest = property.substring(key.length() + 1);
            // A quoted segment runs to its closing quote and keeps the quotes, so a map key may
            // contain dots. Only the map key has the quotes stripped.
            String segment = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
            String mapKey = segment.replace("\"", "");
            // Several properties can lead to one entry, as tenant-b has two in ConfigTest, so an
            // entry already built is not built again.
            if (siblings.contains(segment) || map.containsKey(mapKey)) {
                continue;
            }
            if (valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)) {
                // The group prefix keeps the segment as written, quotes included, so its items
                // match the property names.
                map.put(mapKey, fill(key + "." + segment, (Class<?>) valueType, null));
            } else {
                // A plain value is converted from the matching property through getValue, which
                // requires the property to be present.
                map.put(mapKey, config.getValue(property, converter(valueType)));
            }
        }
        return map;
    }

    /**
     * Collects the names of all fields of type and its superclasses. A PARENT field that is not a
     * map adds its own type's names instead, since those items share the prefix; a PARENT map adds
     * none.
     */
    private static Set<String> siblings(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = name(field);
                if (!name.equals(ConfigItem.PARENT)) {
                    names.add(name);
                } else if (field.getType() != Map.class) {
                    names.addAll(siblings(field.getType()));
                }
            }
        }
        return names;
    }

    private static String name(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        if (item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return StringUtil.hyphenate(field.getName());
        }
        return item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
    }

    /**
     * Optional and List wrap the converter of their element type, found by recursion; enums accept
     * hyphenated constant names. Any other type uses its raw class's converter, which
     * requireConverter must find registered.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Converter<?> converter(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(((ParameterizedType) type).getActualTypeArguments()[0]));
        } else if (raw == List.class) {
            // The collection converter builds a new ArrayList for each list value.
            return Converters.newCollectionConverter(converter(((ParameterizedType) type).getActualTypeArguments()[0]), ArrayList::new);
        }
        return config.requireConverter(raw);
    }
}
