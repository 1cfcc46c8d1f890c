/*
 * Enum of three scopes, each carrying a fixed wire number that getNumber returns and forNumber
 * looks up; toString prints the class name, identity hash, number and name instead of just the
 * constant name.
 */
package app.config.proto;

public enum AppScope implements NumberedEnum {
    ALL_GOOGLE_APPS(0),
    ONLY_GOOGLE_PLAY_SERVICES(1),
    ALL_APPS(2);
    
    public final int value;

    AppScope(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        String obj = AppScope.class.getName();
        // The identity hash is used rather than hashCode, so the text points at this exact
        // constant object.
        int identityHashCode = System.identityHashCode(this);
        String hexString = Integer.toHexString(identityHashCode);
        String name = name();
        StringBuilder sb = new StringBuilder(obj.length() + 24 + hexString.length() + 6 + 7 + name.length() + 1);
        sb.append("<");
        sb.append(obj);
        sb.append("@");
        sb.append(hexString);
        sb.append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(name);
        sb.append(">");
        return sb.toString();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Linear scan over values(); any number outside 0 to 2, for example 3 or -1, falls through and
     * gives null.
     */
    public static AppScope forNumber(int number) {
        for (AppScope scope : values()) {
            if (scope.value == number) {
                return scope;
            }
        }
        return null;
    }
}
