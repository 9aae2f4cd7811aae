/*
 * Gives callers a PageTimer without their knowing how it is built.
 */
package unreal.fashion;

public interface PageTimerProvider {
    PageTimer createPageTimer();
}
