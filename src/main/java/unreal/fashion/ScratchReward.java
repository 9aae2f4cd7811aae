package unreal.fashion;

import android.graphics.drawable.Drawable;

/** One cell of the hidden 3x3 grid of a scratch card: its symbol, whether it is the winning cell, the prize text and type. */
public final class ScratchReward {
    private final Drawable image;
    private final boolean win;
    private final String text;
    private final int type;

    /**
     * All four values are fixed here; the cell cannot change after the card is built.
     */
    public ScratchReward(Drawable image, boolean win, String text, int type) {
        this.image = image;
        this.win = win;
        this.text = text;
        this.type = type;
    }

    /**
     * Returns the same Drawable that was passed in; it is not copied.
     */
    public Drawable getImage() {
        return image;
    }

    public boolean isWin() {
        return win;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
