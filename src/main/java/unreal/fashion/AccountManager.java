package unreal.fashion;

/** Today's sign-in (today's day of the sign cycle is signed) and the lucky-wheel draws left (SpinWheel's spin count). */
public final class AccountManager {
    public static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public boolean isSignedIn() {
        // Days are compared as formatted strings, so an entry matches by calendar day in the
        // tracker's format, not by instant.
        String today = DateFormatter.format(CycleTracker.INSTANCE.currentTime(), CycleTracker.INSTANCE.getDateFormat());
        for (CycleEntry entry : CycleTracker.INSTANCE.getEntries()) {
            if (today.equals(DateFormatter.format(entry.getDate(), CycleTracker.INSTANCE.getDateFormat()))) {
                // The first entry for today decides: signed when its status is 1.
                return entry.getStatus() == 1;
            }
        }
        // No entry for today counts as not signed.
        return false;
    }

    public int getAvailableDraws() {
        return SpinWheel.INSTANCE.getSpinCount();
    }
}
