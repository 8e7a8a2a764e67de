/*
 * Turns a list of ProvincialModel into RecyclerView rows and reports row taps to a
 * ProvincialClickListener with the model and its position. Each row shows the name after " @" and
 * the launcher icon. The adapter keeps the list passed to its constructor, so the list must be
 * mutable and non-null. notifyProvincialList clears and refills that same list, which also changes
 * it for the caller that passed it in.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.model.ProvincialModel;

public class ProvincialAdapter extends RecyclerView.Adapter<ProvincialAdapter.ViewHolder> {
    private List<ProvincialModel> mProvincials;
    private ProvincialClickListener mListener;
    private Context mContext;

    public ProvincialAdapter(Context context, List<ProvincialModel> provincials, ProvincialClickListener listener) {
        mProvincials = provincials;
        mListener = listener;
        mContext = context;
    }

    @Override
    public ProvincialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row.
        View itemView = inflater.inflate(R.layout.item_provincial, parent, false);
        return new ProvincialAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProvincialAdapter.ViewHolder holder, final int position) {
        final ProvincialModel model = mProvincials.get(position);
        holder.mTextViewName.setText(" @" + model.getName());
        // Every row shows the same launcher icon, whatever the model.
        holder.mImAvatar.setImageResource(R.mipmap.ic_launcher);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                mListener.onItemClick(model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProvincials.size();
    }

    public void notifyProvincialList(List<ProvincialModel> provincials) {
        // Passing the adapter's own list empties it, because clear runs before addAll copies from
        // it.
        mProvincials.clear();
        mProvincials.addAll(provincials);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewName;
        CircleImageView mImAvatar;
        View mItemView;

        ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTextViewName = (TextView) itemView.findViewById(R.id.txt_user_name);
            mImAvatar = (CircleImageView) itemView.findViewById(R.id.im_avatar);
        }

    }
}
