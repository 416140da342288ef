/*
 * Stand-in for Ada's embedded chat view (support.ada.embed.widget.AdaEmbedView in Ada's Android SDK), which
 * no registry here serves. A view usable from layouts; it keeps the settings it is given and reaches no chat
 * service.
 */
package support.ada.embed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A frame layout whose initialize only stores the built Settings; Settings copies the builder's
 * meta fields into an unmodifiable map, so later changes to the caller's map do not reach it.
 */
public class AdaEmbedView extends FrameLayout {
    private Settings settings;

    public AdaEmbedView(Context context) {
        super(context);
    }

    public AdaEmbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaEmbedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(Settings settings) {
        this.settings = settings;
    }

    public static final class Settings {
        private final String handle;
        private final String language;
        private final Map<String, String> metaFields;

        private Settings(Builder builder) {
            this.handle = builder.handle;
            this.language = builder.language;
            this.metaFields = Collections.unmodifiableMap(new HashMap<>(builder.metaFields));
        }

        public static final class Builder {
            private final String handle;
            private String language;
            private Map<String, String> metaFields = Collections.emptyMap();

            public Builder(String handle) {
                this.handle = handle;
            }

            public Builder language(String language) {
                this.language = language;
                return this;
            }

            public Builder metaFields(Map<String, String> metaFields) {
                this.metaFields = metaFields;
                return this;
            }

            public Settings build() {
                return new Settings(this);
            }
        }
    }
}
