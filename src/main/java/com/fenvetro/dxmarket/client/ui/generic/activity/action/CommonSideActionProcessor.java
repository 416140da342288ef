/*
 * Runs start actions by matching each action's name to a SideAction constant and calling the
 * consumer registered for it through Builder. processStartActions walks the list in order and
 * skips null entries, unknown names and actions with no consumer. It stops after the first
 * consumer it calls. SideActionParcelable stores the constant's name, not its key, so those names
 * resolve through valueOf.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable;
import com.fenvetro.dxmarket.client.actions.impl.StartActions;
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class CommonSideActionProcessor implements SideActionProcessor {

    @NonNull
    private final Map<SideAction, Consumer<ActionParcelable>> actionsMap;

    private CommonSideActionProcessor(@NonNull Map<SideAction, Consumer<ActionParcelable>> actionsMap) {
        this.actionsMap = actionsMap;
    }

    @Override
    public boolean processStartActions(@Nullable StartActions startActions) {
        if (startActions == null) {
            return false;
        }
        List<ActionParcelable> actionParcelables = startActions.getActionParcelables();
        if (actionParcelables == null) {
            return false;
        }
        for (ActionParcelable actionParcelable : actionParcelables) {
            if (actionParcelable == null) {
                continue;
            }
            // Names must match an enum constant exactly; an unknown name makes valueOf throw an
            // IllegalArgumentException, and that action is skipped.
            SideAction sideAction;
            try {
                sideAction = SideAction.valueOf(actionParcelable.getName());
            } catch (IllegalArgumentException e) {
                continue;
            }
            Consumer<ActionParcelable> action = actionsMap.get(sideAction);
            if (action != null) {
                action.accept(actionParcelable);
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        @NonNull
        private final Map<SideAction, Consumer<ActionParcelable>> actionsMap = new HashMap<>();

        public SideActionProcessor build() {
            // The builder's map is passed on without copying, so withSideAction calls made after
            // build still change this processor.
            return new CommonSideActionProcessor(actionsMap);
        }

        public Builder withSideAction(SideAction sideAction, Consumer<ActionParcelable> action) {
            // Registering the same SideAction again replaces the earlier consumer.
            actionsMap.put(sideAction, action);
            return this;
        }
    }
}
