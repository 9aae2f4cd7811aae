package unreal.fashion;

import java.util.ArrayList;

import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMeta;
import steam.unreal.fashion.gamecenter.meta.bean.StepBoxMetaKt;

/**
 * The 25 step boxes of the Home strip, in strip order (index = box position). Their step marks follow the strip's
 * progress scale (0-100, 100-1000, 1000-7000, 7000-8000 steps); even boxes give coins, odd boxes dollars.
 */
public final class StepBoxRepository {
    /**
     * 25 marks, one per box. Index 23 (7000 steps) is the last odd box and gets BOX_BIG_DOLLAR;
     * index 24 (8000) is even, so it is a coin box.
     */
    private static final int[] STEPS = {0, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1500, 2000, 2500,
            3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500, 7000, 8000};

    private static StepBoxRepository instance;

    private final ArrayList<StepBoxMeta> stepBoxes = new ArrayList<>();

    private StepBoxRepository() {
        for (int i = 0; i < STEPS.length; i++) {
            if (i % 2 == 0) {
                // Coins grow by 5 per position: box 0 gives 20, box 2 gives 30, box 24 gives 140.
                stepBoxes.add(new StepBoxMeta(STEPS[i], StepBoxMetaKt.REWARD_TYPE_COIN, 20 + i * 5, 0, 0, 0.0, 0.0,
                        StepBoxMetaKt.BOX_COIN));
            } else {
                // The last dollar argument grows by 0.01 per position: box 1 gets 0.11, box 23
                // gets 0.33.
                stepBoxes.add(new StepBoxMeta(STEPS[i], StepBoxMetaKt.REWARD_TYPE_DOLLAR, 0, 0, 0, 0.05, 0.1 + i * 0.01,
                        i == STEPS.length - 2 ? StepBoxMetaKt.BOX_BIG_DOLLAR : StepBoxMetaKt.BOX_DOLLAR));
            }
        }
    }

    /**
     * Built once, on first use; synchronized so two threads cannot build two lists.
     */
    public static synchronized StepBoxRepository getInstance() {
        if (instance == null) {
            instance = new StepBoxRepository();
        }
        return instance;
    }

    /**
     * Returns the live list, so changes made by a caller are seen by every other caller.
     */
    public ArrayList<StepBoxMeta> getStepBoxes() {
        return stepBoxes;
    }
}
