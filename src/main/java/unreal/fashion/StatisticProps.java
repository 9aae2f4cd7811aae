package unreal.fashion;

/** Same as PropStatistics (its statics are inherited). */
public class StatisticProps extends PropStatistics {
    private StatisticProps() {
    }
}
