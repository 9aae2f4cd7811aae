/*
 * Builds ad-tracking events. Each factory method fixes an event name and passes the placement,
 * style, unit id, ad object, milliseconds and error to AdEvent. AdEvent flattens them into one log
 * line when it is built, and send writes that line under the AdEvent tag. Fields an event kind
 * lacks are passed as null or 0.
 */
package unreal.fashion;

/** Tracking events of ad requests; send() logs them through Logger. */
public class AdEventFactory {

    public static AdEvent createRequest(Placement placement, AdStyle adStyle, String unitId) {
        // With no ad object and no time, the line shows ms=0 and no ad part.
        return new AdEvent("request", placement, adStyle, unitId, null, 0, null);
    }

    public static AdEvent createLoadStart(Placement placement, AdStyle adStyle, String unitId, Object ad, long millis) {
        // The event is logged under the name "loaded".
        return new AdEvent("loaded", placement, adStyle, unitId, ad, millis, null);
    }

    public static AdEvent createFailure(Placement placement, AdStyle adStyle, String unitId, Object ad, long millis,
                                        String error) {
        return new AdEvent("failed", placement, adStyle, unitId, ad, millis, error);
    }

    /**
     * The unit id comes before the style here, and the timeout is printed in the ms field.
     */
    public static AdEvent createTimeout(Placement placement, String unitId, AdStyle adStyle, long timeout) {
        return new AdEvent("timeout", placement, adStyle, unitId, null, timeout, null);
    }

    public static AdEvent createShow(Placement placement, AdStyle adStyle, String unitId, Object ad, long millis) {
        return new AdEvent("show", placement, adStyle, unitId, ad, millis, null);
    }

    public static AdEvent createClick(Placement placement, AdStyle adStyle, String unitId, Object ad, long millis) {
        return new AdEvent("click", placement, adStyle, unitId, ad, millis, null);
    }

    public static AdEvent createImpression(Placement placement, AdStyle adStyle, String unitId, Object ad,
                                           long millis) {
        return new AdEvent("impression", placement, adStyle, unitId, ad, millis, null);
    }

    public static AdEvent createReward(Placement placement, AdStyle adStyle, String unitId, long millis) {
        return new AdEvent("reward", placement, adStyle, unitId, null, millis, null);
    }

    public static class AdEvent {
        private final String text;

        AdEvent(String name, Placement placement, AdStyle adStyle, String unitId, Object ad, long millis,
                String error) {
            // For example, a null placement, unit "U", 150 ms and error "x" give "failed pos=0
            // style=… unit=U ms=150 error=x", with the null ad left out.
            this.text = name + " pos=" + (placement != null ? placement.getPlacementId() : 0) + " style=" + adStyle
                    + " unit=" + unitId + (ad != null ? " ad=" + ad : "") + " ms=" + millis
                    + (error != null ? " error=" + error : "");
        }

        public void send() {
            Logger.d("AdEvent", text);
        }
    }
}
