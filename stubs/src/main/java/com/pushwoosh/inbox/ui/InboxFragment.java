/*
 * Stand-in for Pushwoosh's inbox screen (com.pushwoosh:pushwoosh-inbox-ui), which no registry here serves.
 * Lists the messages the inbox holds, styled by PushwooshInboxStyle, or the empty image and text.
 */
package com.pushwoosh.inbox.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pushwoosh.inbox.PushwooshInbox;

import java.util.List;

public class InboxFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PushwooshInboxStyle style = PushwooshInboxStyle.INSTANCE;
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Read once, when the view is built; the Pushwoosh screen loads messages from its service
        // and refreshes the list.
        List<PushwooshInbox.Message> messages = PushwooshInbox.messages();
        if (messages.isEmpty()) {
            list.setGravity(Gravity.CENTER);
            if (style.getListEmptyImage() != null) {
                ImageView image = new ImageView(requireContext());
                image.setImageResource(style.getListEmptyImage());
                list.addView(image);
            }
            TextView text = new TextView(requireContext());
            text.setText(style.getListEmptyText());
            list.addView(text);
        } else {
            for (PushwooshInbox.Message message : messages) {
                TextView item = new TextView(requireContext());
                StringBuilder sb = new StringBuilder();
                if (message.title != null) {
                    sb.append(message.title).append('\n');
                }
                if (message.text != null) {
                    sb.append(message.text);
                }
                sb.append(style.getDateFormatter().transform(message.date));
                item.setText(sb);
                list.addView(item);
                if (style.getDividerColor() != null) {
                    View divider = new View(requireContext());
                    divider.setBackgroundColor(style.getDividerColor());
                    list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.setFillViewport(true);
        scroll.addView(list);
        return scroll;
    }
}
