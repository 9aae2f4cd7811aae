/*
 * Checks how a SignAdapter row binds one sign-in record: it creates a row holder by hand, binds
 * the second CycleTracker entry, and compares the row's date text, coin text and view tag with
 * that record.
 */
package steam.unreal.fashion.gamecenter.sign.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stepmaster.funny.lifestyle.R;
import unreal.fashion.CycleTracker;
import unreal.fashion.DateFormatter;
import unreal.fashion.SignRecord;

@RunWith(RobolectricTestRunner.class)
public class SignAdapterTest {

    @Test
    public void rowShowsTheDayDateAndCoins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The entries are copied into a new list for the adapter, and the tracker needs at least
        // two of them for position 1 to exist.
        List<SignRecord> days = new ArrayList<>(CycleTracker.INSTANCE.getEntries());
        SignAdapter adapter = new SignAdapter(days);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        String date = DateFormatter.format(days.get(1).getDate(), CycleTracker.INSTANCE.getDateFormat());
        assertEquals(date, ((TextView) row.itemView.findViewById(R.id.date)).getText().toString());
        // The expected coin text "2000" is fixed rather than read from the record, so it ties the
        // test to the second day's reward.
        assertEquals("2000", ((TextView) row.itemView.findViewById(R.id.coin_value)).getText().toString());
        // assertSame proves the tag is the very record object from the list, not an equal one.
        assertSame(days.get(1), row.itemView.getTag());
    }
}
