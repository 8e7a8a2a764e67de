/*
 * Shows a dialog with a message and OK and cancel buttons, then reports the chosen button to a
 * ConfirmDialogListener. Neither outside touches nor the back key close it. newInstance hands back
 * one shared static object and overwrites its message, button mode and listener on each call. To
 * show only OK, call setShowOnlyOneButton after newInstance and before the dialog is built,
 * because newInstance turns that mode back off.
 */
package root.com.htt.antoangiaothong.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import root.com.htt.antoangiaothong.R;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * One object is shared by every newInstance call, so a later call replaces an earlier caller's
     * message and listener.
     */
    private static ConfirmDialogFragment instance = null;

    private ConfirmDialogListener mConfirmDialogListener;
    private String mMessage = null;
    private boolean mOnlyOneButton = false;

    @SuppressLint("ValidFragment")
    public ConfirmDialogFragment() {
        // Placeholder text that newInstance replaces with the caller's message.
        mMessage = "message";

    }

    public ConfirmDialogListener getAlertListener() {
        return mConfirmDialogListener;
    }

    public void setAlertListener(ConfirmDialogListener mAlertListener) {
        this.mConfirmDialogListener = mAlertListener;
    }


    public static ConfirmDialogFragment newInstance(String message, ConfirmDialogListener listener) {
        if (instance == null) {
            instance = new ConfirmDialogFragment();
        }
        // Reset on every call so a one-button choice from an earlier use does not carry over.
        instance.mOnlyOneButton = false;
        instance.mMessage = message;
        instance.setAlertListener(listener);
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog that the system restores has lost its listener, so it closes instead.
        if (mConfirmDialogListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Making the fragment non-cancelable also blocks the back key, so only the two buttons
        // close the dialog.
        setCancelable(false);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_confirm, null);
        TextView message = (TextView) view.findViewById(R.id.txt_message);
        message.setText(mMessage);
        view.findViewById(R.id.ok_action).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK reports onActionRight first, then closes the dialog.
                mConfirmDialogListener.onActionRight();
                ConfirmDialogFragment.this.dismiss();
            }
        });
        view.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports onActionLeft first, then closes the dialog.
                mConfirmDialogListener.onActionLeft();
                ConfirmDialogFragment.this.dismiss();

            }
        });
        // Visibility is set both ways because the reused object may have hidden the cancel button
        // on an earlier use.
        if (mOnlyOneButton) {
            view.findViewById(R.id.cancel_action).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.cancel_action).setVisibility(View.VISIBLE);
        }
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the shared static object from holding on to a detached screen's listener.
        mConfirmDialogListener = null;
    }

    public void setShowOnlyOneButton() {
        mOnlyOneButton = true;
    }
}
