/*
 * Shows a quiz score with a pass or fail line in a dialog with a transparent window background. A
 * single button reports to a ResultsActionListioner and then closes the dialog. newInstance reuses
 * one static object and overwrites its score, type and listener. onCreateDialog builds the text
 * from these fields. onCreate closes the dialog when no listener is set, and onDetach clears the
 * listener.
 */
package root.com.htt.antoangiaothong.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.dialog.base.DialogFragmentBase;
import root.com.htt.antoangiaothong.gui.text.PopinTextView;

public class VictoryDialogFragment extends DialogFragmentBase {

    /**
     * One object is shared by every newInstance call, so each call replaces the previous score,
     * type and listener.
     */
    private static VictoryDialogFragment instance = null;

    /**
     * Number of correct answers, shown as the left side of the score.
     */
    private int mRightNumber;
    private ResultsDialogFragment.ResultsActionListioner mListener;
    /**
     * A type of 1 gives a total of 30 and any other value gives 20.
     */
    private int mType;

    @SuppressLint("ValidFragment")
    public VictoryDialogFragment() {
    }


    public static VictoryDialogFragment newInstance(int rightNumber,int type, ResultsDialogFragment.ResultsActionListioner listioner) {
        if (instance == null) {
            instance = new VictoryDialogFragment();
        }
        instance.mRightNumber = rightNumber;
        instance.mListener = listioner;
        instance.mType = type;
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
        setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_victory, null);
        PopinTextView mTextMessage = (PopinTextView) view.findViewById(R.id.message);
        // The pass mark is 18 for both totals: 18 with type 1 shows "18/30", a line break and the
        // victory string, while 17 with type 2 shows "17/20" and the defeated string.
        if(mRightNumber>17){
            mTextMessage.setText(getString(R.string.bantraloiduoc) + mRightNumber+"/"+ (mType==1 ? 30 : 20)+"\n"+getString(R.string.victory));
        }else {
            mTextMessage.setText(getString(R.string.bantraloiduoc) + mRightNumber+"/"+(mType==1 ? 30 : 20)+"\n"+getString(R.string.defeated));
        }
        view.findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The press is reported before the dialog closes.
                mListener.onNextClick();
                VictoryDialogFragment.this.dismiss();
            }
        });
        dialog.setContentView(view);
        // Clears the default window background so only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


          return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The shared object outlives the screen, so it lets go of the screen's listener.
        mListener = null;
    }
}
