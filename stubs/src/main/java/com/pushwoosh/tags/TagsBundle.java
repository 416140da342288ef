/*
 * Stand-in for Pushwoosh's tag bundle (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the members the app calls.
 */
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = Collections.unmodifiableMap(new HashMap<>(tags));
    }

    public Map<String, Object> toMap() {
        return tags;
    }

    public static final class Builder {
        private final Map<String, Object> tags = new HashMap<>();

        public Builder putString(String key, String value) {
            tags.put(key, value);
            return this;
        }

        public Builder putList(String key, List<String> value) {
            tags.put(key, new ArrayList<>(value));
            return this;
        }

        public Builder putDate(String key, Date value) {
            tags.put(key, new Date(value.getTime()));
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(tags);
        }
    }
}
