package unreal.fashion;

import android.content.Context;

/** Today's scratch cards: its store loads them (ScratchRepository keeps them). */
public final class DrawManager {
    public static final DrawManager INSTANCE = new DrawManager();
    private final Store store = new Store();

    private DrawManager() {
    }

    public Store getStore() {
        return store;
    }

    public static final class Store {
        public void reload(Context context) {
            // ScratchRepository holds the cards; reload only asks it for them.
            ScratchRepository.INSTANCE.getDatas();
        }
    }
}
