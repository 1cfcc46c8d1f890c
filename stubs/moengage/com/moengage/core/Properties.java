// Stand-in for com.moengage:moe-android-sdk (com.moengage.core.Properties): only the members this app calls.
package com.moengage.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one tracked event. */
public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private boolean nonInteractive;

    /** Adds an attribute; a null name or value is ignored. */
    public Properties addAttribute(String attributeName, Object attributeValue) {
        if (attributeName != null && !attributeName.trim().isEmpty() && attributeValue != null) {
            attributes.put(attributeName, attributeValue);
        }
        return this;
    }

    public Properties setNonInteractive() {
        nonInteractive = true;
        return this;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    public boolean isNonInteractive() {
        return nonInteractive;
    }

    @Override
    public String toString() {
        return "Properties" + attributes + (nonInteractive ? " (non-interactive)" : "");
    }
}
