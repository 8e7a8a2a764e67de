/*
 * Shows a list of LuatxuphatModel penalty entries in a RecyclerView and reports taps back to the
 * screen that owns it. onCreateViewHolder inflates one item_luatxuphat row and wraps it in a
 * ViewHolder that looks up its four child views once. onBindViewHolder then fills those views from
 * the model at the given position, choosing the icon through renderImageAvatar from the vehicle
 * code. Each tap goes to the LuatXuPhatClickListener with that model and position. The adapter and
 * its caller share one list, and notifyLuatXuPhatList replaces its contents in place and redraws
 * every row.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view.adapter;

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
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public class LuatXuPhatAdapter extends RecyclerView.Adapter<LuatXuPhatAdapter.ViewHolder> {

    /**
     * Shared with the caller and read on every getItemCount and bind, so changes made to it
     * elsewhere show only after a notify call.
     */
    private List<LuatxuphatModel> mLuatXuPhats;
    /**
     * Called on every row tap with no null check, so a null listener throws NullPointerException
     * on the first click.
     */
    private LuatXuPhatClickListener mListener;
    private Context mContext;

    /**
     * The list is kept by reference, so notifyLuatXuPhatList clears and refills the caller's own
     * list.
     */
    public LuatXuPhatAdapter(Context context, List<LuatxuphatModel> luatxuphats, LuatXuPhatClickListener listener) {
        this.mLuatXuPhats = luatxuphats;
        this.mListener = listener;
        mContext = context;
    }

    @Override
    public LuatXuPhatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout view
        View itemView = inflater.inflate(R.layout.item_luatxuphat, parent, false);

        // Return a new holder instance
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(LuatXuPhatAdapter.ViewHolder holder, final int position) {
        final LuatxuphatModel model = mLuatXuPhats.get(position);
        holder.mTextViewName.setText(model.getTen_loi());
        holder.mTextViewNoidung.setText(model.getNoi_dung());
        holder.mTextViewMucphat.setText(model.getMuc_phat());

        renderImageAvatar(holder, model);

        // A new listener is set on every bind, replacing the one left by the row this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not a position looked up
                // at click time.
                mListener.onItemClick(model, position);
            }
        });
    }

    private void renderImageAvatar(LuatXuPhatAdapter.ViewHolder holder, LuatxuphatModel model) {
        // A String switch compares with equals, and a null loai_xe throws NullPointerException.
        // For example, "2" (Xemay) gets ic_moto. Oto, Xekhach, Xetai ("33") and the empty string
        // that setContentFromObject stores for a missing key all show ic_car.
        switch (model.getLoai_xe()) {
            case LuatxuphatModel.Oto:
                holder.mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
            case LuatxuphatModel.Xekhach:
                holder.mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
            case LuatxuphatModel.Xemay:
                holder.mImAvatar.setImageResource(R.mipmap.ic_moto);
                break;
            default:
                holder.mImAvatar.setImageResource(R.mipmap.ic_car);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLuatXuPhats.size();
    }

    /**
     * Pass a list other than the one given to the constructor: clear runs first, so passing that
     * same list empties it and the adapter shows no rows.
     */
    public void notifyLuatXuPhatList(List<LuatxuphatModel> luatxuphats) {
        this.mLuatXuPhats.clear();
        this.mLuatXuPhats.addAll(luatxuphats);
        // Rebinds every visible row at once, with no per-item change animations.
        this.notifyDataSetChanged();
    }

    /**
     * Holds the child views found when the row is inflated, so binding does not repeat
     * findViewById for recycled rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        PopinTextView mTextViewName;
        PopinTextView mTextViewNoidung;
        PopinTextView mTextViewMucphat;
        AppCompatImageView mImAvatar;
        View mItemView;

        ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            mTextViewName = itemView.findViewById(R.id.txt_name);
            mTextViewNoidung = itemView.findViewById(R.id.txt_noidung);
            mTextViewMucphat = itemView.findViewById(R.id.txt_mucphat);
            mImAvatar = itemView.findViewById(R.id.im_avatar);
        }
    }
}
