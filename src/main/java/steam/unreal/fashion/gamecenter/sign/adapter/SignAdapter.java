package steam.unreal.fashion.gamecenter.sign.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.CycleTracker;
import unreal.fashion.DateFormatter;
import unreal.fashion.SignRecord;
import unreal.fashion.StringDecoder;

public final class SignAdapter extends BaseQuickAdapter<SignRecord, BaseViewHolder> {

    public SignAdapter(List<SignRecord> datas) {
        super(R.layout.bc, datas);
        Intrinsics.checkNotNull(datas, StringDecoder.decrypt(""));
    }

    @Override
    public void convert(BaseViewHolder holder, SignRecord item) {
        if (holder == null) {
            return;
        } else if (item == null) {
            return;
        }

        View itemView = holder.itemView;
        Intrinsics.checkNotNull(itemView, StringDecoder.decrypt(""));
        itemView.setTag(item);
        holder.setText(R.id.date, DateFormatter.format(item.getDate(), CycleTracker.INSTANCE.getDateFormat()))
                .setText(R.id.coin_value, String.valueOf(item.getCoin()));

        int status = item.getStatus();
        if (status != 0) {
            if (status == 1) {
                holder.setText(R.id.status, StringDecoder.decrypt(""));
            } else if (status == 2) {
                holder.setText(R.id.status, StringDecoder.decrypt(""));
            }


        } else {
            holder.setText(R.id.status, StringDecoder.decrypt(""));
        }

    }
}
