/*
 * RecyclerView adapter that shows BocauhoiModel items as rows with their name and a fixed launcher
 * icon. Row taps go to a CauhoiClickListener with the item and its position. The adapter reads
 * from the list it was given, and notifyBocauhoiList refills that same list in place and then
 * redraws every row.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public class CauhoiAdapter extends RecyclerView.Adapter<CauhoiAdapter.ViewHolder> {

    private List<BocauhoiModel> mBocauhois;
    private Context mContext;
    private CauhoiClickListener mListener;

    /**
     * The given list is kept, not copied, so notifyBocauhoiList changes the caller's list too.
     */
    public CauhoiAdapter(Context mContext, List<BocauhoiModel> bocauhois, CauhoiClickListener listener) {
        mBocauhois = bocauhois;
        mListener = listener;
        this.mContext = mContext;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_bocauhoi, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BocauhoiModel model = mBocauhois.get(position);
        holder.mTextViewName.setText(model.getName());
        holder.mImAvatar.setImageResource(R.mipmap.ic_launcher);
        // The listener captures the model and position from this bind, so a tap reports the values
        // current when the row was last bound.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBocauhois.size();
    }

    /**
     * The argument must be a different list from the one held, since clear() runs before addAll()
     * and would otherwise empty both.
     */
    public void notifyBocauhoiList(List<BocauhoiModel> bocauhois) {
        mBocauhois.clear();
        mBocauhois.addAll(bocauhois);
        notifyDataSetChanged();

    }

    /**
     * Looks up the row's views once per holder so binding can reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        TextView mTextViewName;
        CircleImageView mImAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTextViewName = (TextView) mItemView.findViewById(R.id.txt_name);
            mImAvatar = (CircleImageView) mItemView.findViewById(R.id.im_avatar);

        }
    }

}
