/*
 * MemoryAccessor over sun.misc.Unsafe. Floats and doubles are stored as their raw int and long
 * bits through the inherited getInt, putInt, getLong and putLong. Byte and boolean access go
 * through MemoryUtil helpers, chosen by the platform's byte order.
 */
package app.config.proto;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }


    @Override
    public final double getDouble(Object obj, long offset) {
        // Reinterprets the stored 64 bits instead of converting them. For example, the bits
        // 0x3FF0000000000000 read back as 1.0.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // A boolean is written as a single byte, 1 for true and 0 for false, using the helper for
        // the current byte order.
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putByteBigEndian(obj, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical bit pattern, so NaN payloads are
        // not kept when written.
        putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        // floatToIntBits also collapses NaNs to a single canonical pattern before the int is
        // stored.
        putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        // Uses the same byte-order branch as putBoolean, so a boolean written here reads back
        // unchanged.
        if (MemoryUtil.isBigEndian) {
            return MemoryUtil.getBooleanBigEndian(obj, offset);
        }
        return MemoryUtil.getBooleanLittleEndian(obj, offset);
    }
}
