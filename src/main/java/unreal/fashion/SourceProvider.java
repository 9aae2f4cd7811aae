package unreal.fashion;

/** The wheel page's current analytics source: the same value as SpinSource.instance.currentPage(). */
public final class SourceProvider {
    public static final SourceProvider INSTANCE = new SourceProvider();

    public final String currentSourceKey() {
        return SpinSource.instance.currentPage();
    }
}
