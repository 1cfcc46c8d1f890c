/*
 * Accepts the numbers 0, 1 and 2, each matching a LandmarkMode constant, and rejects all others.
 */
package app.config.proto;

public final class LandmarkFilter implements HashVerifier {
   public static final HashVerifier INSTANCE = new LandmarkFilter();

   @Override
   public final boolean isValid(int number) {
      // Maps 0 to UNKNOWN_LANDMARKS, 1 to NO_LANDMARKS and 2 to ALL_LANDMARKS; any other number
      // maps to null, which gives false.
      return (number != 0
            ? (number != 1 ? (number != 2 ? null : LandmarkMode.ALL_LANDMARKS) : LandmarkMode.NO_LANDMARKS)
            : LandmarkMode.UNKNOWN_LANDMARKS) != null;
   }
}
