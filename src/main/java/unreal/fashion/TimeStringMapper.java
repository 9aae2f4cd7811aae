package unreal.fashion;

public final class TimeStringMapper extends LambdaBase implements Function1 {
    public static final TimeStringMapper INSTANCE = new TimeStringMapper();

    public final String map(long currentTime) {
        return String.valueOf(currentTime);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).longValue());
    }

    public TimeStringMapper() {
        super(1);
    }
}
