/*
 * Integer ids for three dialog styles; the last two are assigned in the static initializer.
 */
package com.lorrabex.adc;

public final class R$style {
    public static final int adc_Anamorphism_dialog = 2131755689;
    public static final int adc_dialog;
    public static final int adc_transparent_dialog;

    static {
        adc_dialog = 2131755690;
        adc_transparent_dialog = 2131755691;
    }
}
