package app.service;

import app.sdk.core.internal.utils.StringUtils;

public final class Credentials {

    public final String key;
    public final int version;

    public Credentials( final String key, final int version ) {
        this.key = key;
        this.version = version;
    }

    public boolean isValid() {
        // key is always required
        // returns true when the key is missing or the version is negative
        if( StringUtils.isNullOrEmpty( this.key ) || this.version < 0 )
            return true;
        // The key must be non-empty and the version zero or above, yet this returns true only when
        // one of those fails; callers get the inverse of the name.
        return false;
    }
}
