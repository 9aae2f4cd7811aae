package unreal.fashion;

/** ComponentFactory under the name FirebaseAppComponent implements. */
public interface Component extends ComponentFactory {
}
