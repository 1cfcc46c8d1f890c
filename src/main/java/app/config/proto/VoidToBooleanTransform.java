package app.config.proto;

/**
 * Function that ignores a Void input and always returns true.
 */
public final class VoidToBooleanTransform implements KeyedFunction {
   public static final VoidToBooleanTransform INSTANCE = new VoidToBooleanTransform();

   @Override
   public final Object apply(Object obj) {
      // A null input, the normal Void value, passes this cast; any other type throws
      // ClassCastException.
      Void ignored = (Void) obj;
      return true;
   }
}
