package steam.unreal.fashion.gamecore.stepBox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.ScrollOffsetCallback;
import unreal.fashion.StepItem;
import unreal.fashion.Logger;
import unreal.fashion.OnBoxClickListener;
import unreal.fashion.StepScale;
import unreal.fashion.StringDecoder;
import unreal.fashion.OnScrollSelectedListener;
import unreal.fashion.HitArea;
import unreal.fashion.StepData;
import unreal.fashion.TouchZone;
import unreal.fashion.WheelConfig;
import unreal.fashion.DensityUtil;
import unreal.fashion.StepTracker;
import unreal.fashion.ScrollEvent;

public class StepProgressView extends View implements ScrollOffsetCallback {
    public String logTag;

    public StepScale stepModel;

    public StepData stepData;

    public int visibleIndex = 0;

    public int maxScrollX = -1;

    public float lastDragDelta = -1;

    public float dragDelta;

    public int barHalfHeight;

    public int leftMargin = -1;

    public int rightMargin = -1;

    public float lastTouchX;

    public int contentWidth;

    public int iconMargin;

    public int iconBottomMargin;

    public boolean isDragging = false;

    public boolean isFlinging = false;

    public Rect itemRect;

    public Scroller scroller;

    public VelocityTracker velocityTracker;

    public int minFlingVelocity;

    public ArrayList<HitArea> hitAreas;

    public OnBoxClickListener boxClickListener;

    public OnScrollSelectedListener scrollListener;

    public Paint textPaint;

    public Paint boxPaint;

    public Paint tickPaint;

    public Paint backgroundPaint;

    public Paint progressPaint;

    public Paint iconPaint;

    public Paint stepIconPaint;

    public int strokeWidth;

    public int tickStrokeWidth;

    public int stepSpacing;

    public int tickHeight;

    public int iconSize = dpToPx(48);

    public int textBottomMargin;

    public Bitmap stepBitmap;

    public Bitmap iconBitmap;

    public int overScrollDistance = dpToPx(60);

    public int trackWidth = 0;

    public int stepsProgress = 0;

    public int stepWidth = 0;

    public final void initDimens() {
        strokeWidth = dpToPx(1);
        tickStrokeWidth = dpToPx(4); //刻度宽度
        stepSpacing = dpToPx(4.5f); //间距
        tickHeight = dpToPx(1);//刻度高度
        barHalfHeight = dpToPx(6); //进度条半高
        textBottomMargin = dpToPx(14);//文字底部边距
        iconMargin = dpToPx(2);//icon margin
        iconBottomMargin = dpToPx(10);//icon底部边距
    }

    public ArrayList<Bitmap> stepIcons = new ArrayList<>();

    public void loadBitmaps() {
        stepIcons.clear();
        //文字旁的小icon
        iconBitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.jj), dpToPx(10), dpToPx(13));
        if (stepData == null) {
            return;
        }
        ArrayList<StepItem> datas = stepData.getItems();
        for (int i = 0; i < stepModel.getItemCount(); i++) {
            int resId = stepData.getIconRes(datas.get(i));
            stepBitmap = BitmapFactory.decodeResource(getResources(), resId);
            stepIcons.add(scaleBitmap(stepBitmap, iconSize, iconSize));
        }
    }

    public final void init(Context context) {
        logTag = StringDecoder.decrypt("");
        initDimens();
        stepModel = new StepScale(this);
        stepData = new StepData();
        stepData.init(context);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dpToPx(10));
        textPaint.setColor(getResources().getColor(R.color.step_label));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(typeface);

        boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setStrokeWidth(strokeWidth);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(getResources().getColor(R.color.step_box_mark));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(getResources().getColor(R.color.step_tick));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.step_bar_bg));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(getResources().getColor(R.color.step_bar_progress));

        stepIconPaint = new Paint();
        iconPaint = new Paint();
        itemRect = new Rect();
        scroller = new Scroller(context);
        hitAreas = new ArrayList<>();
        velocityTracker = VelocityTracker.obtain();
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        loadBitmaps();
    }

    public StepProgressView(Context context) {
        super(context);
        init(context);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            //当前滑动是否释放,如果行进到当前终点了,修正下抬起状态位
            if (scroller.getCurrX() == scroller.getFinalX() && isDragging && isFlinging) {
                isDragging = false;
                isFlinging = false;
                settle(false);
            }
            scrollTo(scroller.getCurrX(), 0);
            //适应动画实时刷新页面
            invalidate();
        }
        super.computeScroll();
    }

    /**
     * 数据有变化时重新加载图标并刷新
     */
    public void refreshSteps(int position) {
        if (stepData == null) {
            return;
        }

        if (stepData.update(position)) {
            loadBitmaps();
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    public String getCurrentText() {
        if (stepModel == null) {
            return "";
        }
        return stepModel.getCurrentText();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepModel != null) {
            if (stepData == null) {
                return;
            }

            if (stepModel.getTickCount() > 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                if (leftMargin == -1 || maxScrollX == -1) {
                    if (params != null) {
                        leftMargin = params.leftMargin;
                        rightMargin = params.rightMargin;
                    }
                    maxScrollX = contentWidth - getWidth() + leftMargin + rightMargin;
                    stepModel.setCenterX(getWidth() / 2);
                }
                trackWidth = contentWidth + leftMargin + rightMargin;

                stepWidth = trackWidth / (StepData.stepCount - 1);
                //底部进度条
                canvas.drawRect(leftMargin,
                                getMeasuredHeight() / 2f - barHalfHeight,
                                trackWidth,
                                getMeasuredHeight() / 2f + barHalfHeight,
                                backgroundPaint);

                canvas.drawRect(leftMargin,
                                getMeasuredHeight() / 2f - barHalfHeight,
                                getProgressOffset(stepsProgress),
                                getMeasuredHeight() / 2f + barHalfHeight,
                                progressPaint);

                drawTicks(canvas);
                drawItems(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight;
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.AT_MOST) {
            measuredHeight = dpToPx(100);
        } else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.d(logTag, StringDecoder.decrypt(""));
                scroller.forceFinished(true);
                isDragging = false;
                isFlinging = false;
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                Logger.d(logTag, StringDecoder.decrypt(""));
                //将屏幕坐标转换为画布坐标 这里需要加上Scroller的滚动偏移量
                float x = event.getRawX() + getScrollX();
                float y = event.getY();
                //检查每个点击区域
                for (int i = 0; i < hitAreas.size(); i++) {
                    if (x >= hitAreas.get(i).getLeft() && x <= hitAreas.get(i).getRight() && y >= hitAreas.get(i).getTop() && y <= hitAreas.get(i).getBottom() && boxClickListener != null && Math.abs(dragDelta) < 1f) {
                        Logger.d(logTag, StringDecoder.decrypt("") + event.getRawX());
                        updateTouchZone(event.getRawX());
                        boxClickListener.onBoxClicked(i);
                    }
                }
                if (dragDelta != 0) {
                    StepTracker.INSTANCE.onScrollEnd();
                }
                dragDelta = 0;
                //抬起后继续执行释放处理
            case MotionEvent.ACTION_CANCEL:
                Logger.d(logTag, StringDecoder.decrypt(""));
                isDragging = true;
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                //通过初速度判断是否快速滑动
                if (Math.abs(xVelocity) >= minFlingVelocity) {
                    isFlinging = true;
                    //开始一个fling
                    scroller.fling(scroller.getCurrX(),
                                   0,
                                   -((int) xVelocity) / 4,
                                   0,
                                   -overScrollDistance,
                                   maxScrollX + overScrollDistance,
                                   0,
                                   0);
                    //开始fling后,整个界面需要再次刷新
                    invalidate();
                } else {
                    isFlinging = false;
                    settle(false);
                }
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.d(logTag, StringDecoder.decrypt(""));
                isDragging = false;
                dragDelta = event.getX() - lastTouchX;
                Logger.d(logTag, StringDecoder.decrypt("") + dragDelta);
                if (dragDelta != 0) {
                    EventBus.getDefault().post(new ScrollEvent(false));
                }
                if (lastDragDelta != dragDelta) {
                    smoothScrollBy(-(int) dragDelta, 0, 0);
                    invalidate();
                }
                lastTouchX = event.getX();
                break;
            default:
                break;

        }

        return true;
    }

    public void setBoxClickedListener(OnBoxClickListener listener) {
        this.boxClickListener = listener;
    }

    public void setCurrentItem(String text) {
        stepModel.setCurrentItem(text);
    }

    public void setScrollSelected(OnScrollSelectedListener listener) {
        this.scrollListener = listener;
    }

    public void setStepsPro(int progress) {
        this.stepsProgress = progress;
        if (stepData == null) {
            return;
        }
        stepData.setSteps(progress);
        invalidate();
    }

    public void updateContentWidth() {
        if (stepModel == null) {
            return;
        }
        int size = stepModel.getTickCount();
        this.contentWidth = stepSpacing * size + size * strokeWidth;
        invalidate();
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 按步数分段映射到进度条长度，超过8000按8000计算
     */
    public final float getProgressOffset(int progress) {
        if (progress <= 100) {
            return ((progress) / 100f) * stepWidth * 2;
        } else if (progress <= 1000) {
            return (2 * stepWidth) + ((progress - 100) / 900f) * stepWidth * 9;
        } else if (progress <= 7000) {
            return (11 * stepWidth) + ((progress - 1000) / 6000f) * stepWidth * 12;
        } else {
            int per = progress > 8000 ? 8000 : progress;
            return (23 * stepWidth) + ((per - 7000) / 1000f) * stepWidth;
        }
    }

    /**
     * 绘制刻度
     */
    public final void drawTicks(Canvas canvas) {
        for (int i = 0; i <= stepModel.getTickCount(); i++) {
            itemRect.left = strokeWidth * i + stepSpacing * i + leftMargin;
            itemRect.top = getMeasuredHeight() / 2 - tickHeight / 2;
            itemRect.right = itemRect.left + tickStrokeWidth;
            itemRect.bottom = getMeasuredHeight() / 2 + tickHeight / 2;
            canvas.drawRect(itemRect, tickPaint);
            itemRect.setEmpty();
        }
    }

    public final void drawItems(Canvas canvas) {
        hitAreas.clear();
        visibleIndex = 0;

        for (int i = 0; i <= stepModel.getTickCount(); i++) {
            boolean state = stepModel.hasItemAt(i);
            itemRect.left = strokeWidth * i + stepSpacing * i + leftMargin;
            itemRect.top = getMeasuredHeight() / 2 - barHalfHeight;
            itemRect.right = itemRect.left + strokeWidth;
            itemRect.bottom = getMeasuredHeight() / 2 + barHalfHeight;
            if (state) {
                if (!stepModel.isPositionRecorded()) {
                    stepModel.recordPosition(itemRect.left);
                }
                String value = stepModel.getText(visibleIndex);
                //绘制文字旁的icon
                canvas.drawBitmap(iconBitmap,
                                  itemRect.centerX() - iconBitmap.getWidth() - iconMargin,
                                  getMeasuredHeight() - iconBitmap.getHeight() - iconBottomMargin,
                                  iconPaint);
                //绘制文字
                canvas.drawText(value,
                                itemRect.centerX(),
                                getMeasuredHeight() - textBottomMargin,
                                textPaint);
                //绘制区间
                canvas.drawRect(itemRect, boxPaint);

                Bitmap bitmap = stepIcons.get(visibleIndex);
                float iconLeft = itemRect.left - bitmap.getWidth() / 2f;
                float iconTop = getMeasuredHeight() / 2f - bitmap.getHeight() / 2f;
                float iconRight = iconLeft + bitmap.getWidth();
                float iconBottom = iconTop + bitmap.getHeight();
                hitAreas.add(new HitArea(iconLeft, iconRight, iconTop, iconBottom));
                //icon
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, iconLeft, iconTop, stepIconPaint);
                }
                visibleIndex += 1;
            }
            itemRect.setEmpty();
        }
    }

    /**
     * 按点击位置所在的三等分区域记录区域编号
     */
    public final void updateTouchZone(float touchX) {
        int screenWidth = WheelConfig.getScreenWidth();
        Logger.d(logTag, StringDecoder.decrypt("") + screenWidth);
        int third = screenWidth / 3;
        if (touchX < third) {
            TouchZone.INSTANCE.setZone(1);
        } else if (touchX >= third && touchX < third * 2) {
            TouchZone.INSTANCE.setZone(2);
        } else {
            TouchZone.INSTANCE.setZone(3);
        }
    }

    public void settle(Boolean isNoLimit) {
        //速度不足以fling时,手指抬起时调整屏幕到最近的Child位置
        if (stepModel == null) {
            return;
        }

        int offset = stepModel.getOffset();
        int scrollX = scroller.getFinalX();
        int finalX = offset + scroller.getFinalX();
        int threshold = DensityUtil.getScreenHeight(getContext()) / 3;
        int dx = stepModel.getSnapDistance(finalX);
        Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + scrollX);

        if (scrollX < -threshold) {
            dx = scrollX + 90;
        }

        if (dx != 0 || isNoLimit) {
            int x;
            if (isNoLimit) {
                x = stepModel.indexOfZone(TouchZone.INSTANCE.getZone()) * (stepSpacing + strokeWidth) * (stepModel.getTickCount() / 24);
                Logger.d(StringDecoder.decrypt(""), StringDecoder.decrypt("") + x);
                scroller.startScroll(scrollX, scroller.getFinalY(), -(x), 0, 500);
            } else {
                scroller.startScroll(scrollX, scroller.getFinalY(), -dx, 0, 500);
            }
            invalidate();
            if (scrollListener != null) {
                scrollListener.onScrollSelected(getCurrentText());
            }

        }

        int index = getItemIndex(getCurrentText());
        if (index < 1 || index > 23) {
            return;
        }
        //上一项
        StepTracker.INSTANCE.track(getTextAt(index - 1), getStepValue(index - 1));
        //当前项
        StepTracker.INSTANCE.track(getTextAt(index), getStepValue(index));
        //下一项
        StepTracker.INSTANCE.track(getTextAt(index + 1), getStepValue(index + 1));
    }

    public String getTextAt(int index) {
        if (stepModel == null) {
            return "";
        }
        return stepModel.getText(index);
    }

    public int getItemIndex(String stepName) {
        if (stepModel == null) {
            return 0;
        }
        return stepModel.indexOf(stepName);
    }

    public int getStepValue(int index) {
        if (stepData == null) {
            return 0;
        }
        ArrayList<StepItem> datas = stepData.getItems();
        return datas.get(index).getValue();
    }

    public final void smoothScrollBy(int dx, int dy, int duration) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
    }

    public void release() {
        velocityTracker.recycle();
        velocityTracker = null;
        stepModel.release();
        stepModel = null;
        scrollListener = null;
        stepIcons = null;
        stepBitmap = null;
        iconBitmap = null;
        hitAreas = null;
    }

    public final int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dp * scale) + 0.5f);
    }

    @Override
    public void scrollByOffset(int offset) {
        smoothScrollBy(-offset, 0, 300);
        postInvalidate();
    }
}
