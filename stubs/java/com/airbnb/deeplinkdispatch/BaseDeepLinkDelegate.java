// Stand-in for DeepLinkDispatch 6.x's BaseDeepLinkDelegate (com.airbnb:deeplinkdispatch), built on the served deeplinkdispatch-base 5.1.0 registry classes.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Dispatches an activity's deep link: finds the entry matching the intent's data URI in the
 * registries, starts the matched activity, or calls the matched static method with
 * (Context, Bundle) or (Context) and starts the Intent or TaskStackBuilder it returns. The
 * Bundle holds the path parameters, the query parameters and "deep_link_uri". Every dispatch ends
 * with a local broadcast of {@link DeepLinkHandler#ACTION}.
 */
public class BaseDeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";

    protected final List<? extends BaseRegistry> registries;
    private final Map<String, String> configurablePathSegmentReplacements;
    private final Function0<TypeConverters> typeConverters;
    private final ErrorHandler errorHandler;
    /**
     * Neither this function nor the next is ever read in this stub, unlike DeepLinkDispatch 6,
     * which uses them when converting a DeepLinkHandler's arguments.
     */
    private final Function3<? super DeepLinkUri, ? super Type, ? super String, Integer> typeConversionErrorNullable;
    private final Function3<? super DeepLinkUri, ? super Type, ? super String, Integer> typeConversionErrorNonNullable;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.<String, String>emptyMap());
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements) {
        this(registries, configurablePathSegmentReplacements, null);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements,
            Function0<TypeConverters> typeConverters) {
        this(registries, configurablePathSegmentReplacements, typeConverters, null);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements,
            Function0<TypeConverters> typeConverters,
            ErrorHandler errorHandler) {
        this(registries, configurablePathSegmentReplacements, typeConverters, errorHandler, null, null);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
            Map<String, String> configurablePathSegmentReplacements,
            Function0<TypeConverters> typeConverters,
            ErrorHandler errorHandler,
            Function3<? super DeepLinkUri, ? super Type, ? super String, Integer> typeConversionErrorNullable,
            Function3<? super DeepLinkUri, ? super Type, ? super String, Integer> typeConversionErrorNonNullable) {
        if (registries == null) {
            throw new NullPointerException("registries == null");
        }
        this.registries = registries;
        this.configurablePathSegmentReplacements = configurablePathSegmentReplacements == null
                ? Collections.<String, String>emptyMap() : configurablePathSegmentReplacements;
        this.typeConverters = typeConverters;
        this.errorHandler = errorHandler;
        this.typeConversionErrorNullable = typeConversionErrorNullable;
        this.typeConversionErrorNonNullable = typeConversionErrorNonNullable;
        checkPathSegmentReplacements();
    }

    public List<? extends BaseRegistry> getRegistries() {
        return registries;
    }

    /** The type converters given to the constructor, or an empty set. */
    public TypeConverters getTypeConverters() {
        TypeConverters converters = typeConverters == null ? null : typeConverters.invoke();
        return converters == null ? new TypeConverters() : converters;
    }

    /** Dispatches the deep link of {@code activity.getIntent()}. */
    public DeepLinkResult dispatchFrom(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }
        Uri data = sourceIntent.getData();
        if (data == null) {
            return notify(activity, false, null, null, "No Uri in given activity's intent.", null);
        }
        String uriString = data.toString();
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        DeepLinkEntry entry = deepLinkUri == null ? null : findEntry(deepLinkUri);
        if (entry == null) {
            return notify(activity, false, uriString, null,
                    "DeepLinkEntry cannot be found for " + uriString, null);
        }

        Bundle parameters = sourceIntent.getExtras() != null
                ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> p : parametersOf(entry, deepLinkUri).entrySet()) {
            parameters.putString(p.getKey(), p.getValue());
        }
        parameters.putString(DeepLink.URI, uriString);

        String template = entry.getUriTemplate();
        try {
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                Intent intent = new Intent(activity, entry.getActivityClass());
                fillIntent(intent, sourceIntent, parameters, activity);
                activity.startActivity(intent);
                return notify(activity, true, uriString, template, null, entry);
            }
            Object result = invokeMethod(entry, activity, parameters);
            if (result instanceof Intent) {
                Intent intent = (Intent) result;
                fillIntent(intent, sourceIntent, parameters, activity);
                activity.startActivity(intent);
            } else if (result instanceof androidx.core.app.TaskStackBuilder) {
                androidx.core.app.TaskStackBuilder stack = (androidx.core.app.TaskStackBuilder) result;
                if (stack.getIntentCount() == 0) {
                    return notify(activity, false, uriString, template,
                            "Could not deep link to method: " + entry.getMethod() + " intents length == 0", entry);
                }
                Intent top = stack.editIntentAt(stack.getIntentCount() - 1);
                if (top != null) {
                    fillIntent(top, sourceIntent, parameters, activity);
                }
                stack.startActivities();
            } else if (result instanceof android.app.TaskStackBuilder) {
                android.app.TaskStackBuilder stack = (android.app.TaskStackBuilder) result;
                if (stack.getIntentCount() == 0) {
                    return notify(activity, false, uriString, template,
                            "Could not deep link to method: " + entry.getMethod() + " intents length == 0", entry);
                }
                Intent top = stack.editIntentAt(stack.getIntentCount() - 1);
                if (top != null) {
                    fillIntent(top, sourceIntent, parameters, activity);
                }
                stack.startActivities();
            } else {
                return notify(activity, false, uriString, template,
                        "Could not deep link to method: " + entry.getMethod()
                                + ", it returned " + (result == null ? "null" : result.getClass().getName()),
                        entry);
            }
            return notify(activity, true, uriString, template, null, entry);
        } catch (NoSuchMethodException e) {
            return notify(activity, false, uriString, template,
                    "Deep link to non-existent method: " + entry.getMethod(), entry);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            return notify(activity, false, uriString, template,
                    "Could not deep link to method: " + entry.getMethod() + " (" + e + ")", entry);
        } catch (InvocationTargetException e) {
            return notify(activity, false, uriString, template,
                    "Could not deep link to method: " + entry.getMethod() + " (" + e.getCause() + ")", entry);
        }
    }

    /** True when some registry has an entry for {@code uriString}. */
    public boolean supportsUri(String uriString) {
        return findEntry(uriString) != null;
    }

    /** The first registry entry matching {@code uriString}, or null. */
    public DeepLinkEntry findEntry(String uriString) {
        DeepLinkUri uri = uriString == null ? null : DeepLinkUri.parse(uriString);
        return uri == null ? null : findEntry(uri);
    }

    private DeepLinkEntry findEntry(DeepLinkUri uri) {
        List<DeepLinkEntry> matches = new ArrayList<>();
        for (BaseRegistry registry : registries) {
            DeepLinkEntry entry = registry.idxMatch(uri, configurablePathSegmentReplacements);
            if (entry != null) {
                matches.add(entry);
            }
        }
        if (matches.size() > 1 && errorHandler != null) {
            errorHandler.duplicateMatch(uri.toString(), matches);
        }
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** Path parameters of the match, then the query parameters (a query value wins on a clash). */
    private static Map<String, String> parametersOf(DeepLinkEntry entry, DeepLinkUri uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        Map<String, String> pathParameters = entry.getParameters(uri);
        if (pathParameters != null) {
            parameters.putAll(pathParameters);
        }
        for (String name : uri.queryParameterNames()) {
            for (String value : uri.queryParameterValues(name)) {
                if (parameters.containsKey(name)) {
                    Log.w(TAG, "Duplicate parameter name in path and query param: " + name);
                }
                parameters.put(name, value);
            }
        }
        return parameters;
    }

    private static Object invokeMethod(DeepLinkEntry entry, Context context, Bundle parameters)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException,
            NoSuchFieldException {
        Class<?> owner = entry.getActivityClass();
        String name = entry.getMethod();
        Method method;
        Object[] args;
        try {
            method = owner.getMethod(name, Context.class, Bundle.class);
            args = new Object[] {context, parameters};
        } catch (NoSuchMethodException e) {
            method = owner.getMethod(name, Context.class);
            args = new Object[] {context};
        }
        Object receiver = null;
        if (!Modifier.isStatic(method.getModifiers())) {
            // A Kotlin object's method without @JvmStatic: call it on the object's INSTANCE.
            receiver = owner.getField("INSTANCE").get(null);
        }
        return method.invoke(receiver, args);
    }

    private static void fillIntent(Intent intent, Intent sourceIntent, Bundle parameters, Activity activity) {
        if (intent.getAction() == null) {
            intent.setAction(sourceIntent.getAction());
        }
        if (intent.getData() == null) {
            intent.setData(sourceIntent.getData());
        }
        intent.putExtras(parameters);
        intent.putExtra(DeepLink.IS_DEEP_LINK, true);
        intent.putExtra(DeepLink.REFERRER_URI, sourceIntent.getData());
        if (activity.getCallingActivity() != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
    }

    private static DeepLinkResult notify(Context context, boolean successful, String uriString,
            String uriTemplate, String error, DeepLinkEntry entry) {
        Intent intent = new Intent(DeepLinkHandler.ACTION);
        intent.putExtra(DeepLinkHandler.EXTRA_URI, uriString == null ? "" : uriString);
        intent.putExtra(DeepLinkHandler.EXTRA_URI_TEMPLATE, uriTemplate == null ? "" : uriTemplate);
        intent.putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, successful);
        if (!successful) {
            intent.putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, error);
            Log.e(TAG, error);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        return new DeepLinkResult(successful, uriString, error, entry);
    }

    private void checkPathSegmentReplacements() {
        Set<String> missing = new HashSet<>();
        for (BaseRegistry registry : registries) {
            for (String key : registry.getPathSegmentReplacementKeysInRegistry()) {
                if (!configurablePathSegmentReplacements.containsKey(key)) {
                    missing.add(key);
                }
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException(
                    "Keys not found in BaseDeepLinkDelegate's mapping of PathVariableReplacementValues. "
                            + "Missing keys are: " + missing);
        }
    }
}
