/*
 * Integer drawable ids, referenced by name.
 */
package com.lorrabex.adc;

public final class R$drawable {
    public static final int adc_anamorphism_bg = 2131165289;
    public static final int adc_loading = 2131165296;
}
