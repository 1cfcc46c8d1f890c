package app.config.proto;

public abstract class ImmutableCollectionBuilder<E> {

    public static int growCapacity(int currentCapacity, int minCapacity) {
        // Standard growth: increase by 50% + 1
        int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
        
        // If the standard growth result is still less than the required minimum
        if (newCapacity < minCapacity) {
            // Calculate next power of 2 greater than (minCapacity - 1)
            // Integer.highestOneBit(minCapacity - 1) finds the highest power of 2 
            // that is <= minCapacity - 1. Shifting it left by 1 gives the next power of 2.
            int next2 = Integer.highestOneBit(minCapacity - 1);
            newCapacity = next2 << 1;
        }
        
        // Guard against integer overflow
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        
        return newCapacity;
    }
}
