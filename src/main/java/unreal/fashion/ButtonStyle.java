package unreal.fashion;

import cn.iwgang.countdownview.DynamicConfig;

/**
 * CountdownView's DynamicConfig under the setter names the spin button uses; build() gives the library's DynamicConfig
 * for CountdownView.dynamicShow.
 */
public final class ButtonStyle {
    private ButtonStyle() {
    }

    public static final class Builder {
        private final DynamicConfig.Builder builder = new DynamicConfig.Builder();

        public Builder setTextSize(float size) {
            builder.setTimeTextSize(size);
            return this;
        }

        public Builder setBold(boolean bold) {
            builder.setTimeTextBold(bold);
            return this;
        }

        public Builder setPrefix(String text) {
            builder.setSuffixMinute(text);
            return this;
        }

        public Builder setSuffix(String text) {
            builder.setSuffixSecond(text);
            return this;
        }

        public Builder setSubtext(String text) {
            builder.setSuffixHour(text);
            return this;
        }

        public Builder setTitle(String text) {
            builder.setSuffixMillisecond(text);
            return this;
        }

        public Builder setStrokeWidth(float size) {
            builder.setSuffixTextSize(size);
            return this;
        }

        public Builder setShadow(boolean bold) {
            builder.setSuffixTextBold(bold);
            return this;
        }

        public Builder setGravity(int gravity) {
            builder.setSuffixGravity(gravity);
            return this;
        }

        public Builder setItalic(boolean show) {
            builder.setShowDay(show);
            return this;
        }

        public Builder setUnderline(boolean show) {
            builder.setShowHour(show);
            return this;
        }

        public Builder setVisible(boolean show) {
            builder.setShowMinute(show);
            return this;
        }

        public Builder setClickable(boolean show) {
            builder.setShowSecond(show);
            return this;
        }

        public Builder setCentered(boolean show) {
            builder.setShowMillisecond(show);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            builder.setSuffixTextColor(color);
            return this;
        }

        public Builder setTextColor(int color) {
            builder.setTimeTextColor(color);
            return this;
        }

        public DynamicConfig build() {
            return builder.build();
        }
    }
}
