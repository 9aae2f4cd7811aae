package steam.unreal.fashion.gamecenter.scratch.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import steam.unreal.fashion.gamecenter.meta.bean.ScratchData;
import steam.unreal.fashion.gamecenter.meta.bean.ScratchMetaKt;
import steam.unreal.fashion.widget.RadiusImageView;
import steam.unreal.fashion.widget.StrokeTextView;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.StringDecoder;

public final class ScratchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<ScratchData> allDatas;
    public AnimatorSet initAnimSet;
    public OnItemClickListener mListener;

    public static final class CardListHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout scratchItemContainer;

        public RadiusImageView scratchItemBg;

        public ConstraintLayout scratchTag;

        public StrokeTextView scratchValue;

        public StrokeTextView scratchWin;

        public AppCompatImageView typeIcon;

        public CardListHolder(View view) {
            super(view);
            View containerView = view.findViewById(R.id.scratch_item_container);
            Intrinsics.checkNotNullExpressionValue(containerView, StringDecoder.decrypt(""));
            this.scratchItemContainer = (ConstraintLayout) containerView;
            View tagView = view.findViewById(R.id.scratch_tag);
            Intrinsics.checkNotNullExpressionValue(tagView, StringDecoder.decrypt(""));
            this.scratchTag = (ConstraintLayout) tagView;
            View bgView = view.findViewById(R.id.scratch_item_bg);
            Intrinsics.checkNotNullExpressionValue(bgView, StringDecoder.decrypt(""));
            this.scratchItemBg = (RadiusImageView) bgView;
            View winView = view.findViewById(R.id.scratch_win);
            Intrinsics.checkNotNullExpressionValue(winView, StringDecoder.decrypt(""));
            this.scratchWin = (StrokeTextView) winView;
            View typeIconView = view.findViewById(R.id.type_icon);
            Intrinsics.checkNotNullExpressionValue(typeIconView, StringDecoder.decrypt(""));
            this.typeIcon = (AppCompatImageView) typeIconView;
            View valueView = view.findViewById(R.id.scratch_value);
            Intrinsics.checkNotNullExpressionValue(valueView, StringDecoder.decrypt(""));
            this.scratchValue = (StrokeTextView) valueView;
        }

        public final RadiusImageView getScratchItemBg() {
            return this.scratchItemBg;
        }

        public final ConstraintLayout getScratchItemContainer() {
            return this.scratchItemContainer;
        }

        public final ConstraintLayout getScratchTag() {
            return this.scratchTag;
        }

        public final StrokeTextView getScratchValue() {
            return this.scratchValue;
        }

        public final StrokeTextView getScratchWin() {
            return this.scratchWin;
        }

        public final AppCompatImageView getTypeIcon() {
            return this.typeIcon;
        }

        public final void setScratchItemBg(RadiusImageView radiusImageView) {
            Intrinsics.checkNotNullParameter(radiusImageView, StringDecoder.decrypt(""));
            this.scratchItemBg = radiusImageView;
        }

        public final void setScratchItemContainer(ConstraintLayout constraintLayout) {
            Intrinsics.checkNotNullParameter(constraintLayout, StringDecoder.decrypt(""));
            this.scratchItemContainer = constraintLayout;
        }

        public final void setScratchTag(ConstraintLayout constraintLayout) {
            Intrinsics.checkNotNullParameter(constraintLayout, StringDecoder.decrypt(""));
            this.scratchTag = constraintLayout;
        }

        public final void setScratchValue(StrokeTextView strokeTextView) {
            Intrinsics.checkNotNullParameter(strokeTextView, StringDecoder.decrypt(""));
            this.scratchValue = strokeTextView;
        }

        public final void setScratchWin(StrokeTextView strokeTextView) {
            Intrinsics.checkNotNullParameter(strokeTextView, StringDecoder.decrypt(""));
            this.scratchWin = strokeTextView;
        }

        public final void setTypeIcon(AppCompatImageView appCompatImageView) {
            Intrinsics.checkNotNullParameter(appCompatImageView, StringDecoder.decrypt(""));
            this.typeIcon = appCompatImageView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ScratchListAdapter(Context context, List<ScratchData> list) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decrypt(""));
        this.context = context;
        this.allDatas = list;
    }

    public final AnimatorSet initAnimSet(CardListHolder cardListHolder) {
        Intrinsics.checkNotNullParameter(cardListHolder, StringDecoder.decrypt(""));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(cardListHolder.getScratchItemContainer(), StringDecoder.decrypt(""), 1.0f, 0.95f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(cardListHolder.getScratchItemContainer(), StringDecoder.decrypt(""), 1.0f, 0.95f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(ofFloat, StringDecoder.decrypt(""));
        ofFloat.setRepeatCount(ObjectAnimator.INFINITE);
        Intrinsics.checkNotNullExpressionValue(ofFloat2, StringDecoder.decrypt(""));
        ofFloat2.setRepeatCount(ObjectAnimator.INFINITE);
        ofFloat.setRepeatMode(ObjectAnimator.REVERSE);
        ofFloat2.setRepeatMode(ObjectAnimator.REVERSE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setDuration(600L);
        return animatorSet;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        List<ScratchData> list = this.allDatas;
        if (list == null) {
            return 0;
        }
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decrypt(""));
        CardListHolder cardListHolder = (CardListHolder) viewHolder;
        List<ScratchData> list = this.allDatas;
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ScratchData scratchData = list.get(position);
        String coverUrl = scratchData.getMeta().getCoverUrl();
        Glide.with(this.context).load(StringDecoder.decrypt("") + coverUrl).into(cardListHolder.getScratchItemBg());
        cardListHolder.getScratchWin().setText(this.context.getResources().getString(R.string.gb));
        cardListHolder.getScratchValue().setText(scratchData.getCard().getShowStr());
        if (scratchData.getCard().getType() == ScratchMetaKt.REWARD_TYPE_GOLD) {
            cardListHolder.getScratchTag().setBackgroundResource(R.drawable.im);
            cardListHolder.getTypeIcon().setBackgroundResource(R.drawable.il);
            cardListHolder.getScratchWin().setTextColor(this.context.getResources().getColor(R.color.b5));
            cardListHolder.getScratchValue().setTextColor(this.context.getResources().getColor(R.color.b5));
        } else {
            cardListHolder.getScratchTag().setBackgroundResource(R.drawable.io);
            cardListHolder.getTypeIcon().setBackgroundResource(R.drawable.ip);
            cardListHolder.getScratchWin().setTextColor(this.context.getResources().getColor(R.color.cs));
            cardListHolder.getScratchValue().setTextColor(this.context.getResources().getColor(R.color.cs));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScratchListAdapter.OnItemClickListener onItemClickListener;
                onItemClickListener = ScratchListAdapter.this.mListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        if (position == 0) {
            startAnim(cardListHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decrypt(""));
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.cq, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decrypt(""));
        return new CardListHolder(itemView);
    }

    public final void resetDatas(List<ScratchData> list) {
        this.allDatas = list;
        notifyDataSetChanged();
    }

    public final void setOnRvItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, StringDecoder.decrypt(""));
        this.mListener = onItemClickListener;
    }

    public final void startAnim(CardListHolder cardListHolder) {
        Intrinsics.checkNotNullParameter(cardListHolder, StringDecoder.decrypt(""));
        stopAnim();
        this.initAnimSet = initAnimSet(cardListHolder);
        AnimatorSet animatorSet = this.initAnimSet;
        if (animatorSet == null) {
            return;
        }
        if (animatorSet == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (animatorSet.isRunning()) {
            AnimatorSet animatorSet2 = this.initAnimSet;
            if (animatorSet2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (animatorSet2.isStarted()) {
                return;
            }
        }
        AnimatorSet animatorSet3 = this.initAnimSet;
        if (animatorSet3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        animatorSet3.start();
    }

    public final void stopAnim() {
        AnimatorSet animatorSet = this.initAnimSet;
        if (animatorSet == null) {
            return;
        }
        if (animatorSet == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!animatorSet.isRunning()) {
            AnimatorSet animatorSet2 = this.initAnimSet;
            if (animatorSet2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!animatorSet2.isStarted()) {
                return;
            }
        }
        AnimatorSet animatorSet3 = this.initAnimSet;
        if (animatorSet3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        animatorSet3.end();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
