/*
 * Click handler for one image option. A correct option is marked solved, the view holder's
 * selected state is set from the solved flag, and the adapter's listener, if one is set, is told
 * which option was tapped.
 */
package app.mimelia.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption;

public final class MimeLiaOptionClickListener implements View.OnClickListener {
    public final MimeLiaImageOption option;
    public final RecyclerView.ViewHolder holder;
    public final MimeLiaImageAdapter host;

    public MimeLiaOptionClickListener(MimeLiaImageOption mimeLiaImageOption, RecyclerView.ViewHolder viewHolder, MimeLiaImageAdapter mimeLiaImageAdapter) {
        this.option = mimeLiaImageOption;
        this.holder = viewHolder;
        this.host = mimeLiaImageAdapter;
    }

    @Override
    public final void onClick(View view) {
        MimeLiaImageOption option = this.option;
        RecyclerView.ViewHolder this_$receiver = this.holder;
        MimeLiaImageAdapter this$0 = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "$option");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_$receiver, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only correct options become solved. A wrong tap leaves the flag as it was, so an option
        // solved earlier stays selected.
        if (option.isCorrect) {
            option.setSolved(true);
        }
        ((ImageOptionViewHolder) this_$receiver).setSelected(option.isSolved());
        MimeLiaImageAdapter.OnImageOptionClickListener onImageOptionClickListener = this$0.listener;
        if (onImageOptionClickListener != null) {
            onImageOptionClickListener.onImageOptionClicked(option);
        }
    }
}
