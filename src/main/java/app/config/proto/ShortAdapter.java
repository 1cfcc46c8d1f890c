/*
 * Reads a JSON value as a Short. Token 9 gives null, and a number that fails to parse raises
 * MalformedDataException.
 */
package app.config.proto;

public final class ShortAdapter
    
    extends ValueAdapter
{
    @Override
    public final Object read(JsonInput jsonIn)
    {
        Short result;
        if (jsonIn.peekToken() == 9) {
            jsonIn.skipNull();
            result = null;
        }
        else
        {
            try
            {
                // The cast keeps only the low 16 bits, so 70000 becomes 4464.
                result =  (short) jsonIn.readInt();
            }
            catch (NumberFormatException e)
            {
                // The parse failure is wrapped, keeping the NumberFormatException as the cause.
                throw new MalformedDataException(e);
            
            }
        }
        return result;
    }

    @Override
    public final void write(JsonOutput jsonOut, Object object)
    {
        throw null;
    }
}
