package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both ids return the held value cast to ReceiverParameterDescriptor; any other id throws.
 */
public final class ValueGetter extends Lambda implements Function0 {
    public final int id;
    public final Object value;

    public ValueGetter(int i, Object obj) {
        super(0);
        this.id = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The cast fails if the held value is not a ReceiverParameterDescriptor.
                return (ReceiverParameterDescriptor) this.value;
            case 1:
                return (ReceiverParameterDescriptor) this.value;
            default:
                throw null;
        }
    }
}
