package unreal.fashion;

public final class CountMapper extends LambdaBase implements Function1 {
    public static final CountMapper INSTANCE = new CountMapper();

    public final String map(int homeNum) {
        return String.valueOf(homeNum);
    }

    @Override
    public Object invoke(Object o) {
        return map(((Number) o).intValue());
    }

    public CountMapper() {
        super(1);
    }
}
