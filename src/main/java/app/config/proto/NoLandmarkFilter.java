/*
 * Accepts the numbers 0 and 1, each matching a BlobAvailabilityMode constant, and rejects all
 * others.
 */
package app.config.proto;

public final class NoLandmarkFilter implements HashVerifier {
   public static final HashVerifier INSTANCE = new NoLandmarkFilter();

   @Override
   public final boolean isValid(int number) {
      // 0 maps to UNSUPPORTED and 1 to ANDROID_BLOB_WHEN_AVAILABLE; any other number gives null
      // and so false.
      return (number != 0 ? (number != 1 ? null : BlobAvailabilityMode.ANDROID_BLOB_WHEN_AVAILABLE) : BlobAvailabilityMode.UNSUPPORTED) != null;
   }
}
