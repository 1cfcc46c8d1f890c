/*
 * Reads a JSON value as a String. Token 9 gives null, token 8 is read as a boolean and turned into
 * text, and anything else goes through readString.
 */
package app.config.proto;

public final class StringAdapter extends ValueAdapter {
    
    
    @Override
    public final Object read(JsonInput jsonIn)
    {
        int tag = jsonIn.peekToken();
        String result;
        if (tag == 9)
        {
            jsonIn.skipNull();
            result = null;
        }
        else if (tag == 8)
        {
            // A JSON true becomes the string "true" rather than failing.
            result = Boolean.toString(jsonIn.readBoolean());
        } else {
            result = jsonIn.readString();
        }

        
        return result;
    }

    @Override
    public final void write(JsonOutput jsonOut, Object str)
    {
        throw null;
    }
}
