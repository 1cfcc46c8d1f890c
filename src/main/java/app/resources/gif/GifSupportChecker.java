/*
 * Reports whether both listed Glide classes can be loaded, logging an error and answering false
 * when either one is missing.
 */
package app.resources.gif;

import logger.SdkLogger;

public class GifSupportChecker {
    public static final String[] gifClassNames = {
            "com.bumptech.glide.load.resource.gif.GifDrawable",
            "com.bumptech.glide.Glide",
    };

    /** Whether Glide's GIF support is on the class path, as the card view holders ask it. */
    public static boolean hasGifSupport(){
        try {
            final ClassLoader loader = GifSupportChecker.class.getClassLoader();
            for (String className : gifClassNames) {
                // Passing false loads the class without running its static initializers; a missing
                // class throws ClassNotFoundException, which the first catch handles.
                Class clazz = Class.forName(className, false, loader);
                if (clazz == null) {
                    return false;
                }
            }
            return true;
        }catch (Exception | NoClassDefFoundError e){
            SdkLogger.error("Cards_2.1.00_ImageUtils hasGifSupport() Glide library not found");
        }catch (Throwable e) {
            SdkLogger.error("Cards_2.1.00_ImageUtils hasGifSupport() Glide library not found");
        }
        return false;
    }
}
