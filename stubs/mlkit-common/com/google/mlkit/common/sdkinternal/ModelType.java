// Stand-in for com.google.mlkit:common (sdkinternal.ModelType): only the members this app calls.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    DIGITAL_INK
}
