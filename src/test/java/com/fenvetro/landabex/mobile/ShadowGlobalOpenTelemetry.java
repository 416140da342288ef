package com.fenvetro.landabex.mobile;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.OpenTelemetry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric keeps static state between the tests of a sandbox, while each test creates the application anew;
 * the application registers its OpenTelemetry globally, once per process. Each registration here starts clean.
 */
@Implements(GlobalOpenTelemetry.class)
public class ShadowGlobalOpenTelemetry {
    @Implementation
    protected static void set(OpenTelemetry openTelemetry) {
        GlobalOpenTelemetry.resetForTest();
        Shadow.directlyOn(GlobalOpenTelemetry.class, "set", ClassParameter.from(OpenTelemetry.class, openTelemetry));
    }
}
