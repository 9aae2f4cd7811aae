/*
 * Integer id for the banner container, referenced by name.
 */
package com.lorrabex.adc;

public final class R$id {
    public static final int ads_id_banner_parent = 2131230793;
}
