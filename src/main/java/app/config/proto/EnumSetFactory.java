/*
 * Creates an empty EnumSet for a generic type such as EnumSet<Color>, taking the element class
 * from the first type argument. Any other shape of type raises ModelException.
 */
package app.config.proto;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory
    
    implements ObjectFactory
{
    public final Type type;

    public EnumSetFactory(Type type)
    {
        this.type = type;
    }

    @Override
    public final Object create()
    {
        // A raw EnumSet type carries no element class, so it is rejected with the same message as
        // a bad argument.
        if ((this.type instanceof ParameterizedType))
        {
            Type  actualType = ((ParameterizedType)this.type).getActualTypeArguments()[0];
            // Wildcard or type-variable arguments, such as EnumSet<? extends E>, are not Class
            // instances and fail.
            if ((actualType instanceof Class)) {
                return EnumSet.noneOf((Class) actualType);
            }
            throw new ModelException("Invalid EnumSet type: ".concat(String.valueOf(this.type.toString())));
        } else {
            throw new ModelException("Invalid EnumSet type: ".concat(String.valueOf(this.type.toString())));
        }
    }

}
