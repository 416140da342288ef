/* Stand-in for Firebase Remote Config's component registrar (see RemoteConfigComponent). */
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Declares no dependencies, unlike the SDK's registrar, which needs the app and context.
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class).factory(c -> new RemoteConfigComponent()).build());
    }
}
