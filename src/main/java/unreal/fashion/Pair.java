package unreal.fashion;

/** kotlin.Pair for the decompiled code; {@code getValue()} reads the first part. */
public final class Pair<A, B> {
    private final kotlin.Pair<A, B> pair;

    public Pair(A first, B second) {
        pair = new kotlin.Pair<>(first, second);
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }

    public A getValue() {
        return pair.getFirst();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
