/*
 * Maps each ad style to one ad loader in a class-wide EnumMap; register and get both lock on the
 * class.
 */
package unreal.fashion;

import java.util.EnumMap;
import java.util.Map;

/** The ad loader registered for each ad style. */
public class AdRegistry {
    private static final Map<AdStyle, BaseAdLoader> loaders = new EnumMap<>(AdStyle.class);

    public static synchronized void register(BaseAdLoader loader) {
        // Registering a second loader for the same style replaces the earlier one.
        loaders.put(loader.adStyle, loader);
    }

    public static synchronized BaseAdLoader get(AdStyle style) {
        return loaders.get(style);
    }
}
