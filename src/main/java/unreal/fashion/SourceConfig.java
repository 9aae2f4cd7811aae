package unreal.fashion;

/** The source a page reports before a caller sets one. */
public final class SourceConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String defaultSource() {
            // Same value as SpinSource.defaultFrom(), so both report the same default.
            return ScratchStatistics.DEFAULT_FROM;
        }
    }
}
