package unreal.fashion;

/**
 * One ad slot as configured: its config name (an AdStyle name, banners with their size, e.g.
 * "ironsource_banner_300_250") and the network's unit id.
 */
public class AdConfig {
    private final String name;
    private final String unitId;

    public AdConfig(String name, String unitId) {
        this.name = name;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public AdStyle getAdStyle() {
        // The name is resolved to an AdStyle on each call.
        return AdStyle.getAdStyle(name);
    }

    public int getMediaId() {
        return getAdStyle().getSourceId();
    }

    public String getUnitId() {
        return unitId;
    }
}
