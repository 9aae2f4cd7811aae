/*
 * Index constants into adc_rounded_img, whose entries match the three R$attr border values in
 * order, so adc_rounded_img_border_thickness = 2 picks the third entry.
 */
package com.lorrabex.adc;

public final class R$styleable {
    public static final int adc_rounded_img_border_inside_color = 0;
    public static final int adc_rounded_img_border_outside_color = 1;
    public static final int adc_rounded_img_border_thickness = 2;
    public static final int[] adc_rounded_img = {2130903125, 2130903126, 2130903127};
}
