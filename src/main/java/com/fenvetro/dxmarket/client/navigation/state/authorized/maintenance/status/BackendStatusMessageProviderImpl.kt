/*
 * Builds the three maintenance messages from string resources once, when the provider is
 * constructed. A later change of locale is therefore not reflected in them.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

import android.content.Context
import com.fenvetro.dxmarket.library.R

class BackendStatusMessageProviderImpl(
    context: Context
) : BackendDefaultStatusMessageProvider {

    /**
     * Unlike the other two messages, the first one uses the _new variant of its text resource.
     */
    override val message1 = Message(
        title = context.getString(R.string.maintenance_system_is_down_message_title_1),
        text = context.getString(R.string.maintenance_system_is_down_message_text_1_new)
    )

    override val message2 = Message(
        title = context.getString(R.string.maintenance_system_is_down_message_title_2),
        text = context.getString(R.string.maintenance_system_is_down_message_text_2)
    )

    override val message3 = Message(
        title = context.getString(R.string.maintenance_system_is_down_message_title_3),
        text = context.getString(R.string.maintenance_system_is_down_message_text_3)
    )
}
