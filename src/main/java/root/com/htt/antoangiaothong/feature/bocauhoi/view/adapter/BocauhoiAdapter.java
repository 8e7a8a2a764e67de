/*
 * Binds a list of question-set models into RecyclerView rows. Each row shows the set's name, plus
 * a car or moto icon and a fixed question count chosen by the set's type. A tap on a row hands the
 * model and its position to the listener. The list given to the constructor is held directly, and
 * notifyBocauhoiList clears and refills that same list object before asking the RecyclerView to
 * redraw every row.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public class BocauhoiAdapter extends RecyclerView.Adapter<BocauhoiAdapter.ViewHolder> {

    /**
     * This is the caller's list, kept by reference, and notifyBocauhoiList changes it in place, so
     * it must be a modifiable list.
     */
    private List<BocauhoiModel> mBocauhois;
    private BocauhoiClickListener mListener;
    private Context mContext;

    public BocauhoiAdapter(Context context, List<BocauhoiModel> bocauhois, BocauhoiClickListener listener) {
        mBocauhois = bocauhois;
        mListener = listener;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View itemView = inflater.inflate(R.layout.item_bocauhoi, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BocauhoiModel model = mBocauhois.get(position);
        holder.mTextViewName.setText(model.getName());
        // Type 1 is the car question set
        if (model.getType() == 1) {
            holder.mImAvatar.setImageResource(R.mipmap.ic_car);
            // The count text is fixed by type and not read from the model; it matches the
            // presenter's last positions, 29 for type 1 and 19 otherwise.
            holder.mTextViewNumberCauhoi.setText("30 câu");
        } else {
            holder.mImAvatar.setImageResource(R.mipmap.ic_moto);
            holder.mTextViewNumberCauhoi.setText("20 câu");
        }
        // A fresh listener is set on every bind because a recycled holder must report the model
        // and position it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * bocauhois must be a different list object from the one held here, since the clear would
     * otherwise empty it before addAll copies anything.
     */
    public void notifyBocauhoiList(List<BocauhoiModel> bocauhois) {
        mBocauhois.clear();
        mBocauhois.addAll(bocauhois);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        PopinTextView mTextViewName;
        PopinTextView mTextViewNumberCauhoi;
        AppCompatImageView mImAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTextViewName = itemView.findViewById(R.id.txt_name);
            mTextViewNumberCauhoi = itemView.findViewById(R.id.number);
            mImAvatar = itemView.findViewById(R.id.im_avatar);

        }
    }
}
