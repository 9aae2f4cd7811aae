package unreal.fashion;

import android.content.Context;

import steam.unreal.fashion.App;

/** The date the daily data were last reset for, kept in SharedPreferences. */
public final class DayRecord {
    public static final DayRecord INSTANCE = new DayRecord();

    private DayRecord() {
    }

    /**
     * Overwrites the single stored date; apply() writes it in the background.
     */
    public void setDate(String date) {
        App.instance.getSharedPreferences("day_record", Context.MODE_PRIVATE).edit()
                .putString("date", date).apply();
    }
}
