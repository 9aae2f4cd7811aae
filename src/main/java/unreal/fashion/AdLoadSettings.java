package unreal.fashion;

import java.util.EnumMap;
import java.util.Map;

/** Load timeouts by ad style; a style without one (0) waits for the network as long as it takes. */
public class AdLoadSettings {
    private final Map<AdStyle, Long> timeouts = new EnumMap<>(AdStyle.class);

    public AdLoadSettings setTimeout(AdStyle style, long millis) {
        // A later call for the same style replaces the earlier timeout.
        timeouts.put(style, millis);
        return this;
    }

    public long getTimeoutFor(AdStyle style) {
        Long timeout = timeouts.get(style);
        // Styles never set give 0.
        return timeout != null ? timeout : 0;
    }
}
