package steam.unreal.fashion;

/**
 * The styleables of the stroked text views (attrs in res/values/attrs_wheel.xml; their ids are pinned in
 * res/values/public_wheel.xml so these arrays and indexes match).
 */
public final class R$styleable {
    /** 0 stroke colour, 1 stroke width. */
    public static final int[] SimpleStrokeTextView = {0x7f0101f0, 0x7f0101f1};
    /** 0 stroke colour, 1 stroke width, 2 typeface asset path. */
    public static final int[] StrokeTextView = {0x7f0101f0, 0x7f0101f1, 0x7f0101f2};

    /**
     * Holds only constants; each array's order fixes the indexes the views read, as listed above
     * it.
     */
    private R$styleable() {
    }
}
