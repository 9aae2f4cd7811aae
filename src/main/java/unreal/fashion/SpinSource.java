package unreal.fashion;

/** Analytics names of the wheel page and of the way a spin was paid (ad, coins, free). */
public final class SpinSource {
    public static final SpinSource instance = new SpinSource();

    private static final String PAGE = "lucky_wheel";

    /**
     * Stays "lucky_wheel" until setSource is called.
     */
    private String source = PAGE;

    private SpinSource() {
    }

    public String defaultFrom() {
        return ScratchStatistics.DEFAULT_FROM;
    }

    /** The wheel page's name as last set by a spin's source. */
    public String currentPage() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The three suffixed names are fixed and do not follow setSource: "lucky_wheel_ad", "_coin"
     * and "_free".
     */
    public String afterRewardSource() {
        return PAGE + "_ad";
    }

    public String coinSource() {
        return PAGE + "_coin";
    }

    public String freeSource() {
        return PAGE + "_free";
    }
}
