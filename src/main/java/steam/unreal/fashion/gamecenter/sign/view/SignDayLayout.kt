/*
 * A ConstraintLayout subclass that draws one cell of a sign-in row: a background image, a day
 * label, a coin amount and a check mark. Once the layout has inflated, onFinishInflate binds the
 * child views by id and gives the coin text an asset typeface. Callers then call initSignViews,
 * which picks the image and label from a zero-based day index from 0 to 6 and shows or hides the
 * check from the entry's status. initSignViews must run only after inflation, because the view
 * fields are set during it.
 */
package steam.unreal.fashion.gamecenter.sign.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import steam.unreal.fashion.widget.SimpleStrokeTextView
import stepmaster.funny.lifestyle.R
import unreal.fashion.SignDayInfo
import unreal.fashion.StringDecoder

class SignDayLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * These lateinit fields are assigned in assignViews; reading any of them before
     * onFinishInflate has run throws UninitializedPropertyAccessException.
     */
    lateinit var mSignDayTv: AppCompatTextView

    lateinit var mSignCoinTv: SimpleStrokeTextView

    lateinit var mSignBg: AppCompatImageView

    lateinit var mSignCheckBg: AppCompatImageView

    lateinit var mSignTextGroup: Group


    private fun assignViews() {
        mSignBg = findViewById(R.id.sign_bg)
        mSignDayTv = findViewById(R.id.sign_day_tv)
        mSignCoinTv = findViewById(R.id.sign_coin_tv)
        // The asset path is produced at runtime by StringDecoder.decrypt, and the typeface is
        // loaded from app assets each time a cell inflates.
        val dynamicTypeface: Typeface =
            Typeface.createFromAsset(context.assets, StringDecoder.decrypt("PFxbEiB6Aw1SM0pLNHxbA34HNgtULEJWdEdBAA=="))
        mSignCoinTv.resetTypeface(dynamicTypeface, Typeface.ITALIC)
        mSignCheckBg = findViewById(R.id.sign_check_bg)
        mSignTextGroup = findViewById(R.id.sign_text_group)
    }

    /**
     * Child views exist only once inflation finishes, so binding happens here rather than in a
     * constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        assignViews()
    }


    @SuppressLint("SetTextI18n")
    fun initSignViews(day: Int, info: SignDayInfo, animateCheck: Boolean = false) {
        when (day) {
            0 -> {
                mSignBg.setImageResource(R.drawable.iw)
                mSignDayTv.setText(R.string.f7)
                // The coin value gets a leading plus sign, so a coin of 50 shows as "+50".
                mSignCoinTv.text = "+${info.coin}"
            }
            1 -> {
                mSignBg.setImageResource(R.drawable.ix)
                mSignDayTv.setText(R.string.f8)
                mSignCoinTv.text = "+${info.coin}"
            }
            2 -> {
                mSignBg.setImageResource(R.drawable.iy)
                mSignDayTv.setText(R.string.f9)
                mSignCoinTv.text = "+${info.coin}"
            }
            3 -> {
                mSignBg.setImageResource(R.drawable.iz)
                mSignDayTv.setText(R.string.f_)
                mSignCoinTv.text = "+${info.coin}"
            }
            4 -> {
                mSignBg.setImageResource(R.drawable.j0)
                mSignDayTv.setText(R.string.fa)
                mSignCoinTv.text = "+${info.coin}"
            }
            5 -> {
                mSignBg.setImageResource(R.drawable.j1)
                mSignDayTv.setText(R.string.fb)
                mSignCoinTv.text = "+${info.coin}"
            }
            // The last day differs: it sets a special text colour, shows a fixed string in place
            // of the coin amount and shrinks the coin text to size 10.
            6 -> {
                mSignBg.setImageResource(R.drawable.j2)
                mSignDayTv.setText(R.string.fc)
                mSignDayTv.setTextColor(context.getColor(R.color.sign_day7_text))
                mSignCoinTv.setText(R.string.f6)
                mSignCoinTv.resetTextSize(10f)
            }
        }
        // Only status 1 counts as signed. Any other value hides the check with GONE, so it takes
        // up no layout space.
        if (info.status == 1) {
            // With animateCheck set, the check grows and fades in from zero over 300 ms. Otherwise it
            // is reset to full size and opacity, which clears any earlier animation state.
            if (animateCheck) {
                with(mSignCheckBg) {
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                    visibility = VISIBLE
                    animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).start()
                }
            } else {
                with(mSignCheckBg) {
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                    visibility = VISIBLE
                }
            }
        } else {
            mSignCheckBg.visibility = View.GONE
        }
    }


}
