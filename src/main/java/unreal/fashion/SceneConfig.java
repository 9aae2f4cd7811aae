package unreal.fashion;

/** The scene name the scratch page hands to its reward dialog and reward overlay. */
public final class SceneConfig {
    public static final SceneConfig INSTANCE = new SceneConfig();

    private SceneConfig() {
    }

    public String getScene() {
        // Always the same name.
        return "scratch";
    }
}
