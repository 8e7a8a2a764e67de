/*
 * Shows a titled dialog with two image buttons, one for a Facebook share and one for send-to. Each
 * button calls its ShareOptionDialogListener callback and then closes the dialog. newInstance
 * reuses one static object and sets its listener. If the host activity implements the listener,
 * onAttach swaps it in, and onDetach clears it. Unlike the other dialogs here, this one keeps a
 * title bar and has no onCreate check for a missing listener.
 */
package root.com.htt.antoangiaothong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.dialog.base.DialogFragmentBase;

public class ShareOptionDialogFragment extends DialogFragmentBase {
    /**
     * One object is shared by every newInstance call, so each call replaces the previous caller's
     * listener.
     */
    private static ShareOptionDialogFragment instance = null;


    private ShareOptionDialogListener mShareOptionDialogListener;

    public ShareOptionDialogListener getAlertListener() {
        return mShareOptionDialogListener;
    }

    public void setAlertListener(ShareOptionDialogListener mAlertListener) {
        this.mShareOptionDialogListener = mAlertListener;
    }

    /**
     * The listener given here is kept only when the host activity does not implement
     * ShareOptionDialogListener itself.
     */
    public static ShareOptionDialogFragment newInstance(ShareOptionDialogListener listener) {
        if (instance == null) {
            instance = new ShareOptionDialogFragment();
        }
        instance.setAlertListener(listener);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Making the fragment non-cancelable also blocks the back key, so only the two image
        // buttons close the dialog.
        setCancelable(false);

        // The title shows because this dialog, unlike the others, never requests FEATURE_NO_TITLE.
        dialog.setTitle("Share");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_option, null);
        ImageView ShareFace = (ImageView) view.findViewById(R.id.facebook_share);
        ShareFace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Facebook choice is reported before the dialog closes.
                mShareOptionDialogListener.onFacebookShareClick();
                ShareOptionDialogFragment.this.dismiss();
            }
        });
        ImageView SendTo = (ImageView) view.findViewById(R.id.send_to);
        SendTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send-to choice is reported before the dialog closes.
                mShareOptionDialogListener.onSendToClick();
                ShareOptionDialogFragment.this.dismiss();

            }
        });

        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity implementing the listener replaces the one passed to newInstance, also on a
        // dialog that the system restores.
        if (activity instanceof ShareOptionDialogListener) {
            try {

                mShareOptionDialogListener = (ShareOptionDialogListener) activity;

            } catch (ClassCastException e) {
                Log.e("", activity.toString() + " must implement AlertListener");

            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Lets the shared static object drop the detached activity or listener.
            mShareOptionDialogListener = null;
        } catch (Exception e) {
        }
    }
}
