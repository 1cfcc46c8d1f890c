/*
 * Element data types paired with their wire numbers 0 through 4, which getNumber exposes.
 */
package app.config.proto;

public enum DataType
implements NumberedEnum
{
    UNKNOWN_DATA_TYPE(0),TYPE_FLOAT32(1),TYPE_INT32(2),TYPE_BYTE(3),TYPE_LONG(4);

    private DataType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Output has the form <className@identityHashHex number=N name=NAME>. The 66 is only the
        // builder's starting capacity.
        return new StringBuilder(66).append("<").append(getClass().getName()).append("@").append(Integer.toHexString(System.identityHashCode(this))).append(" number=").append(this.value).append(" name=").append(name()).append(">").toString();
    }

    public final int value;
}
