/*
 * Integer layout id, assigned in a static initializer rather than inline.
 */
package com.lorrabex.adc;

public final class R$layout {
    public static final int adc_loading;

    static {
        adc_loading = 2131427357;
    }
}
