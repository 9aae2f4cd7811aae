/*
 * Integer string id, referenced by name.
 */
package com.lorrabex.adc;

public final class R$string {
    public static final int adc_netword_faild = 2131689499;
}
