/*
 * Loads the wheel's slots once from an assets JSON array into SpinMeta objects and draws winning
 * slots from them by weight. load must run before getSpinMeta; until then the list is empty and
 * each draw returns null. Every draw adds to a counter that is never reset. From the eleventh draw
 * on, every slot's using weight is set to its late weight for as long as the holder lives.
 */
package unreal.fashion;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import steam.unreal.fashion.gamecenter.meta.bean.SpinMeta;

/** Holds the wheel's slot configuration (assets/spin_config.json). */
public final class SpinDataHolder {
    public static final SpinDataHolder INSTANCE = new SpinDataHolder();

    private final Config config = new Config();

    private SpinDataHolder() {
    }

    public Config getConfig() {
        return config;
    }

    /**
     * The 24 slots (ids 1..24, 15 degrees apart) and the draw of the next winning slot: by each slot's weight for the
     * first spins of a run, by its late weight after that.
     */
    public static final class Config {
        static final int LATE_AFTER = 10;

        private final List<SpinMeta> spinMetas = new ArrayList<>();
        private final Random random = new Random();
        private int draws;

        public List<SpinMeta> getSpinMetas() {
            return Collections.unmodifiableList(spinMetas);
        }

        public void load(Context context) {
            // A second call keeps the slots already read and does not read the file again.
            if (!spinMetas.isEmpty()) {
                return;
            }
            try (InputStream in = context.getAssets().open("spin_config.json")) {
                // The buffer is sized by available(), and the loop keeps reading until that many
                // bytes are in it.
                byte[] data = new byte[in.available()];
                int read = 0;
                while (read < data.length) {
                    read += in.read(data, read, data.length - read);
                }
                JSONArray slots = new JSONArray(new String(data, "UTF-8"));
                for (int i = 0; i < slots.length(); i++) {
                    JSONObject slot = slots.getJSONObject(i);
                    int weight = slot.getInt("weight");
                    // The using weight starts as the slot's weight. bigPrize is kept as a Number,
                    // so the JSON can give it as an integer or a decimal.
                    spinMetas.add(new SpinMeta(slot.getInt("id"), weight, slot.getInt("lateWeight"), slot.getInt("type"),
                            (Number) slot.get("bigPrize"), slot.getString("unselectBg"), slot.getString("selectBg"), weight));
                }
            } catch (Exception e) {
                // A missing key, bad JSON or read error fails the load with the file name as the
                // message. Slots parsed before the error remain in the list.
                throw new IllegalStateException("spin_config.json", e);
            }
        }

        /** Draws the next winning slot; currentIndex is the slot now under the pointer. Null when no slot can win. */
        public SpinMeta getSpinMeta(int currentIndex) {
            // The pre-increment makes draw 11 the first one on late weights; each later draw sets
            // them again.
            if (++draws > LATE_AFTER) {
                for (SpinMeta meta : spinMetas) {
                    meta.setUsingWeight(meta.getLateWeight());
                }
            }
            int total = 0;
            for (SpinMeta meta : spinMetas) {
                total += meta.getUsingWeight();
            }
            if (total <= 0) {
                return null;
            }
            // Weighted pick. With weights 5, 3 and 2 (total 10), a pick of 0–4 gives the first
            // slot, 5–7 the second and 8–9 the third. Tracing pick 6: 6−5=1, then 1−3=−2, which is
            // below zero, so the second slot is chosen.
            int pick = random.nextInt(total);
            for (SpinMeta meta : spinMetas) {
                pick -= meta.getUsingWeight();
                if (pick < 0) {
                    return meta;
                }
            }
            return null;
        }
    }
}
