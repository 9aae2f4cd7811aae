/*
 * Integer attribute ids for a rounded image border; R$styleable lists the same three values.
 */
package com.lorrabex.adc;

public final class R$attr {
    public static final int border_inside_color = 2130903125;
    public static final int border_outside_color = 2130903126;
    public static final int border_thickness = 2130903127;
}
