package unreal.fashion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signTaskStatusWrittenBySignManagerIsTheOneSignPreferencesReads() {
        SignManager.INSTANCE.updateSignStatus(2);
        assertEquals(2, SignPreferences.INSTANCE.getSignStatus());
    }
}
