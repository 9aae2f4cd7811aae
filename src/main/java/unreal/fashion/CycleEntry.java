/*
 * Holds one day of the sign-in cycle and serves it through two interfaces. getDate and getStatus
 * return the same fields as getTime and getState, so callers of either interface see the same
 * values.
 */
package unreal.fashion;

/** One day of the 7-day sign-in cycle: its date, state (0 unsigned, 1 signed), coin count and flag (2 when generated). */
public final class CycleEntry implements SignRecord, SignDayInfo {
    private final long time;
    /**
     * Only state can change: setState updates it in place, and both getState and getStatus then
     * report the new value.
     */
    private int state;
    private final int count;
    private final int flag;

    public CycleEntry(long time, int state, int count, int flag) {
        this.time = time;
        this.state = state;
        this.count = count;
        this.flag = flag;
    }

    public long getTime() {
        return time;
    }

    @Override
    public long getDate() {
        return time;
    }

    public int getState() {
        return state;
    }

    @Override
    public int getStatus() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getCoin() {
        return count;
    }

    @Override
    public String toString() {
        return "CycleEntry(time=" + time + ", state=" + state + ", count=" + count + ", flag=" + flag + ")";
    }
}
