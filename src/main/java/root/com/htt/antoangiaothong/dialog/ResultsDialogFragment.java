/*
 * Shows a result message with a single button and reports the press to a ResultsActionListioner
 * before closing. newInstance reuses one static object and overwrites its message, correctness
 * flag and listener on each call. A wrong answer gives the button a fixed label, while a correct
 * one keeps the label from the layout. The listener is set through newInstance and cleared in
 * onDetach.
 */
package root.com.htt.antoangiaothong.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.dialog.base.DialogFragmentBase;

public class ResultsDialogFragment extends DialogFragmentBase {

    /**
     * One object is shared by every newInstance call, so each call replaces the state left by the
     * previous one.
     */
    private static ResultsDialogFragment instance = null;

    private String mMessage = null;
    private ResultsActionListioner mListener;
    private boolean isCorrect = false;

    @SuppressLint("ValidFragment")
    public ResultsDialogFragment() {
        // Placeholder text that newInstance replaces with the caller's message.
        mMessage = "message";

    }


    public static ResultsDialogFragment newInstance(String message,boolean isCorrect, ResultsActionListioner listioner) {
        if (instance == null) {
            instance = new ResultsDialogFragment();
        }
        instance.mMessage = message;
        instance.mListener = listioner;
        instance.isCorrect = isCorrect;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog that the system restores has lost its listener, so it closes instead.
        if (mListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        // Making the fragment non-cancelable also blocks the back key, so only the button closes
        // the dialog.
        setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_results, null);
        TextView textMessage = (TextView) view.findViewById(R.id.message);
        textMessage.setText(mMessage);
        AppCompatButton buttonNext = (AppCompatButton) view.findViewById(R.id.bt_next);
        // Each build inflates a fresh view, so a correct result always shows the layout's own
        // label and never a label left from earlier.
        if(!isCorrect){
            buttonNext.setText("Trở về");
        }
        buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener hears the press before the dialog closes.
                mListener.onNextClick();
                ResultsDialogFragment.this.dismiss();
            }
        });
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The shared object outlives the screen, so it lets go of the screen's listener.
        mListener = null;
    }

    /**
     * Single-button callback, also used by VictoryDialogFragment.
     */
    public interface ResultsActionListioner {
        void onNextClick();
    }
}
