/*
 * Keeps today's scratch cards as an in-memory list mirrored to the scratch preferences file.
 * getDatas loads or creates the list, and getResult draws and stores a card's prize the first time
 * it is asked for. clearResult removes a used card, adds task progress and starts the ScratchPrefs
 * countdown when the list empties. Stored records hold positions in CONF and THEMES, so reordering
 * either changes what stored cards mean.
 */
package unreal.fashion;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import steam.unreal.fashion.App;
import steam.unreal.fashion.gamecenter.meta.bean.CardMeta;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchConf;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchMeta;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchRewardResult;
import steam.unreal.fashion.gamecenter.meta.bean.SmallMeta;
import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

/**
 * Today's remaining scratch cards (a batch is 30), built from the card config and themes below and kept in
 * SharedPreferences with each card's prize once drawn. A used card is removed; the last one starts the countdown.
 */
public final class ScratchRepository {
    public static final ScratchRepository INSTANCE = new ScratchRepository();
    /**
     * Cards per new batch; each card gets a position from 0 to 29 in the order it was created.
     */
    static final int BATCH = 30;

    /** Card kinds (type 1 coins, 2 dollars; bigProb in percent) and small prizes, picked by weight. */
    static final ScratchConf CONF = new ScratchConf(map(
            new CardMeta(5000f, 5, 1, 1, 1, 40),
            new CardMeta(20000f, 2, 2, 1, 1, 20),
            new CardMeta(10f, 1, 3, 2, 2, 25),
            new CardMeta(50f, 0, 4, 2, 2, 15)),
            map(new SmallMeta(1, 1, 70, 50f, 300f),
                    new SmallMeta(2, 2, 30, 0.01f, 0.1f)),
            new HashMap<String, SpinMeta>());
    /** Card themes: symbols are assets named iconName + 1..6, winId the winning one. */
    static final List<ScratchMeta> THEMES = Arrays.asList(
            new ScratchMeta("#FF8A65", "file:///android_asset/scratch_cover_fruit.png", "fruit", 1, null, null, "Fruit", 1, 1),
            new ScratchMeta("#4FC3F7", "file:///android_asset/scratch_cover_gem.png", "gem", 2, null, null, "Gem", 1, 1));

    private final Random random = new Random();
    private ArrayList<ScratchData> datas;
    /**
     * The App instance the cached list was built for; when App.instance differs, the list is
     * rebuilt from the file.
     */
    private Object owner;

    private ScratchRepository() {
    }

    /**
     * Keys the items "1", "2", ... in argument order, which LinkedHashMap keeps and index-based
     * storage relies on. A small prize's id must equal its key, since results store the id and
     * look it up as a key.
     */
    private static <T> Map<String, T> map(T... items) {
        Map<String, T> map = new LinkedHashMap<>();
        for (int i = 0; i < items.length; i++) {
            map.put(String.valueOf(i + 1), items[i]);
        }
        return map;
    }

    private static SharedPreferences sp() {
        return ScratchPrefs.sp();
    }

    /** The live list of remaining cards (the same object across calls). */
    public List<ScratchData> getDatas() {
        if (datas == null || owner != App.instance) {
            owner = App.instance;
            datas = new ArrayList<>();
            // null means nothing was ever saved, so a fresh batch is made; an empty record leaves
            // the list empty.
            String saved = sp().getString("cards", null);
            if (saved == null) {
                setToDefaultReadAll();
            } else if (!saved.isEmpty()) {
                List<CardMeta> cards = new ArrayList<>(CONF.getCardMap().values());
                // Each record is scratchId:index:themeIndex:cardIndex, with records joined by ';'.
                // For example, "31:0:1:2" is card 31 at position 0, with the second theme and the
                // third card kind.
                for (String item : saved.split(";")) {
                    String[] f = item.split(":");
                    datas.add(new ScratchData(Integer.parseInt(f[0]), Integer.parseInt(f[1]),
                            THEMES.get(Integer.parseInt(f[2])), cards.get(Integer.parseInt(f[3]))));
                }
            }
        }
        return datas;
    }

    /** A new full batch of cards. */
    public void setToDefaultReadAll() {
        // Reuses the cached list when it belongs to this App and clears it in place, so earlier
        // holders of getDatas see the new batch.
        if (datas == null || owner != App.instance) {
            owner = App.instance;
            datas = new ArrayList<>();
        }
        SharedPreferences.Editor editor = sp().edit();
        // Drops every stored prize, so no card of the new batch inherits one; these removals are
        // applied together with next_id below.
        for (String key : sp().getAll().keySet()) {
            if (key.startsWith("result_")) {
                editor.remove(key);
            }
        }
        datas.clear();
        List<CardMeta> cards = new ArrayList<>(CONF.getCardMap().values());
        // Ids keep counting across batches: starting at 1, the first batch gets 1 to 30 and stores
        // 31, so an old result_ key cannot match a later card.
        int nextId = sp().getInt("next_id", 1);
        for (int i = 0; i < BATCH; i++) {
            CardMeta card = pick(cards);
            datas.add(new ScratchData(nextId++, i, THEMES.get(random.nextInt(THEMES.size())), card));
        }
        editor.putInt("next_id", nextId).apply();
        save();
    }

    private void save() {
        List<CardMeta> cards = new ArrayList<>(CONF.getCardMap().values());
        StringBuilder text = new StringBuilder();
        for (ScratchData data : datas) {
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(data.getScratchId()).append(':').append(data.getIndex()).append(':')
                    .append(THEMES.indexOf(data.getMeta())).append(':').append(cards.indexOf(data.getCard()));
        }
        sp().edit().putString("cards", text.toString()).apply();
    }

    private ScratchData find(int scratchId) {
        for (ScratchData data : getDatas()) {
            if (data.getScratchId() == scratchId) {
                return data;
            }
        }
        return null;
    }

    /** The card's prize, drawn once and kept: its big prize with its bigProb percent, else a small prize by weight. */
    public ScratchRewardResult getResult(int scratchId) {
        ScratchData data = find(scratchId);
        if (data == null) {
            return null;
        }
        // Stored as "0:prize" for the big prize or "smallId:prize" otherwise, so repeat calls
        // return the same prize until clearResult.
        String key = "result_" + scratchId;
        String saved = sp().getString(key, null);
        if (saved == null) {
            CardMeta card = data.getCard();
            // nextInt(100) gives 0 to 99, so a bigProb of 5 wins on 5 of 100 draws, and a bigProb
            // of 0 never wins.
            if (random.nextInt(100) < card.getBigProb()) {
                saved = "0:" + PrizeCalculator.calculate(card.getType(), card.getBigPrize(), true);
            } else {
                SmallMeta small = pick(CONF.getSmallMap().values());
                // Uniform in [min, max): with min 50, max 300 and nextFloat 0.4, the raw prize is
                // 150 before wallet scaling.
                float value = small.getMinPrize() + random.nextFloat() * (small.getMaxPrize() - small.getMinPrize());
                saved = small.getId() + ":" + PrizeCalculator.calculate(small.getType(), value, true);
            }
            sp().edit().putString(key, saved).apply();
        }
        String[] f = saved.split(":");
        float prize = Float.parseFloat(f[1]);
        if ("0".equals(f[0])) {
            return new ScratchRewardResult(true, false, null, data.getCard().getType(), prize);
        }
        SmallMeta small = CONF.getSmallMap().get(f[0]);
        return new ScratchRewardResult(false, true, small, small.getType(), prize);
    }

    /** The card was used: its prize and the card itself go; the last card starts the countdown to the next batch. */
    public void clearResult(int scratchId) {
        // The stored prize is removed even when the card is not in the list; progress and the
        // countdown happen only for a card that was found.
        sp().edit().remove("result_" + scratchId).apply();
        ScratchData data = find(scratchId);
        if (data != null) {
            TaskRewardState.INSTANCE.addProgress();
            datas.remove(data);
            save();
            if (datas.isEmpty()) {
                long seconds = PrizeCalculator.INSTANCE.getConfig().getScratch_card_countdown();
                ScratchPrefs.startCountdown(System.currentTimeMillis() + seconds * 1000);
            }
        }
    }

    /**
     * Weighted draw: with weights 40 and 20, r runs from 0 to 59; 0 to 39 picks the first item and
     * 40 to 59 the second. An empty collection or a zero total makes nextInt throw.
     */
    private <T> T pick(Collection<T> items) {
        int total = 0;
        for (T item : items) {
            total += weight(item);
        }
        int r = random.nextInt(total);
        for (T item : items) {
            r -= weight(item);
            if (r < 0) {
                return item;
            }
        }
        return null;
    }

    /**
     * Anything that is not a CardMeta is cast to SmallMeta, so only these two types may be passed
     * to pick.
     */
    private static int weight(Object item) {
        return item instanceof CardMeta ? ((CardMeta) item).getWeight() : ((SmallMeta) item).getWeight();
    }
}
