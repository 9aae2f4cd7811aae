package unreal.fashion;

/** kotlin.jvm.internal.Lambda under the name the decompiled code uses. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
