/*
 * Runs one quiz over a selected question set. startThis opens the quiz screen with the set
 * serialized into the intent, getExtras reads it back, and start resets the score and subscribes
 * to the whole question node in Firebase Realtime Database. Each snapshot is filtered on a
 * background thread down to questions whose set number and type match the selected set, and the
 * first of them is rendered. A picked answer is tinted and then scored by checkingAnswers, which
 * shows a result dialog whose button calls nextQuestion or, at the last position, a victory dialog
 * that closes the screen. getExtras must run before start because the filter reads mBocauhoi, and
 * destroy removes the subscription.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.dialog.ResultsDialogFragment;
import root.com.htt.antoangiaothong.dialog.VictoryDialogFragment;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.view.CauhoiView;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity;
import root.com.htt.antoangiaothong.model.BocauhoiModel;
import root.com.htt.antoangiaothong.model.CauhoiModel;
import root.com.htt.antoangiaothong.util.music.MusicUtil;

public class CauhoiPresenterImp implements CauhoiPresenter {
    /**
     * The same key is used by startThis to store the set and by getExtras to read it.
     */
    private static final String KEY_GET_BO_CAU_HOI = "keyGetHoCauHoi";
    CauhoiView mView;

    /**
     * Zero-based index into mCauhois of the question on screen; it is changed by onPostExecute and
     * nextQuestion.
     */
    private int mCurentPosition;
    /**
     * Count of correct answers, reset in start and shown in the victory dialog.
     */
    private int mRightNumber;

    private BocauhoiModel mBocauhoi;

    /**
     * Stays null until the first non-empty load, which lets onPostExecute render the first
     * question only once.
     */
    private CauhoiModel mCurrentCauhoi;
    /**
     * Each snapshot replaces this whole list, so a later reload can change which question
     * nextQuestion reaches.
     */
    private List<CauhoiModel> mCauhois = new ArrayList<>();

    /**
     * Makes choiceAnswer ignore taps that arrive after a pick and before checkingAnswers clears
     * the flag.
     */
    private boolean isAnswered = false;

    private FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
    private Query mCauhoiQuery;
    private ValueEventListener mCauhoiListener;

    public static void startThis(Context context, BocauhoiModel bocauhoi) {
        Intent intent = new Intent(context, CauhoiActivity.class);
        // getExtras reads this back with getSerializable, so BocauhoiModel must travel as a
        // Serializable.
        intent.putExtra(KEY_GET_BO_CAU_HOI, bocauhoi);
        context.startActivity(intent);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // The quiz stops listening once its screen is gone.
        if (mCauhoiListener != null) {
            // mCauhoiQuery is assigned just before mCauhoiListener in requestCauhois, so it is set
            // whenever this line runs.
            mCauhoiQuery.removeEventListener(mCauhoiListener);
        }
    }

    @Override
    public void setView(@NonNull CauhoiView view) {
        mView = view;
    }

    @Override
    public void getExtras(Bundle extras) {
        // With no extras the screen is closed and mBocauhoi stays null, so start must not run
        // afterwards because the filter dereferences it.
        if (extras == null) {
            mView.finishView();
        } else {
            mBocauhoi = (BocauhoiModel) extras.getSerializable(KEY_GET_BO_CAU_HOI);
        }
    }

    @Override
    public void start() {
        mRightNumber = 0;
        requestCauhois();
    }

    private void requestCauhois() {
        mView.showLoading();
        // Reads the entire question table; only the client-side filter below narrows it to one
        // set.
        DatabaseReference ref = mFirebaseDatabase.getReference().child(CauhoiModel.TableName);
        Query orderByKey = ref.orderByKey();
        // This listener fires once with the current data and again on every later change of the
        // node, until destroy.
        mCauhoiQuery = orderByKey;
        mCauhoiListener = orderByKey.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                new AsyncTask<Void, Void, Void>() {
                    // Filled off the main thread; the quiz's list is swapped for it on the main
                    // thread.
                    private final List<CauhoiModel> mLoaded = new ArrayList<>();

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        List objectMap = (ArrayList<Map<String, Object>>) dataSnapshot.getValue();
                        if (objectMap != null) {
                            // Entries that are not maps, such as null gaps in the list, are
                            // skipped by the instanceof check.
                            for (Object obj : objectMap) {
                                if (obj instanceof Map) {
                                    Map<String, Object> mapObj = (Map<String, Object>) obj;
                                    Log.d("", mapObj.toString());
                                    CauhoiModel match = new CauhoiModel();
                                    // Firebase delivers whole numbers as Long, which is why the
                                    // numeric fields are cast to Long.
                                    match.setId((Long) mapObj.get("id"));
                                    match.setType((Long) mapObj.get("type"));
                                    match.setDapan((String) mapObj.get("dapan"));
                                    match.setNoidung((String) mapObj.get("noidung"));
                                    match.setDapandung((Long) mapObj.get("dapandung"));
                                    match.setNumberBocauhoi((Long) mapObj.get("bocauhoi"));
                                    // Keep only questions of the selected question set
                                    if (match.getNumberBocauhoi() == mBocauhoi.getId() && match.getType() == mBocauhoi.getType()) {
                                        mLoaded.add(match);
                                    }
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void results) {
                        super.onPostExecute(results);
                        mView.hideLoading();
                        // The swap happens on the main thread, so nextQuestion and the render
                        // below never see a half-filled list.
                        mCauhois = mLoaded;
                        // If no question matches, loading is hidden and nothing is rendered. A
                        // later change of the node keeps the quiz at its question.
                        if (mCurrentCauhoi == null && !mCauhois.isEmpty()) {
                            mCurrentCauhoi = mCauhois.get(0);
                            mCurentPosition = 0;
                            mView.renderCauhoi(mCurentPosition, mCurrentCauhoi);
                        }
                    }
                }.execute();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the server fails or refuses the read; the error text goes to the
                // screen.
                mView.hideLoading();
                mView.showError(databaseError.getMessage());
            }
        });
    }

    @Override
    public void nextQuestion() {
        try {
            // The position is advanced before the lookup. When no next question exists, the get
            // throws, the catch only logs it, and the current question stays on screen.
            mCurentPosition++;
            mCurrentCauhoi = mCauhois.get(mCurentPosition);
            mView.renderCauhoi(mCurentPosition, mCurrentCauhoi);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkingAnswers(int index, CauhoiModel cauhoi, int postion) {
        // Position of the last question: 30 questions for type 1, otherwise 20
        int maxCauhoi;
        // For example, a type-1 set ends at position 29, its 30th question, and any other type
        // ends at 19.
        if (cauhoi.getType() == 1) {
            maxCauhoi = 29;
        } else maxCauhoi = 19;
        // index is the zero-based button index while dapandung is one-based, so the first button
        // (index 0) is correct when dapandung is 1.
        if (index+1 == cauhoi.getDapandung()) {
            mRightNumber++;
            try {
                // On the last position the victory dialog replaces the per-question result and
                // shows mRightNumber with this answer already counted; its button finishes the
                // activity.
                if (postion == maxCauhoi) {
                    MusicUtil.startMusic(R.raw.w_games);
                    VictoryDialogFragment.newInstance(mRightNumber, cauhoi.getType(), new ResultsDialogFragment.ResultsActionListioner() {
                        @Override
                        public void onNextClick() {
                            mView.getActivity().finish();
                        }
                    }).show(mView.getActivity().getSupportFragmentManager(), "");
                } else {
                    MusicUtil.startMusic(getTrueMusic(index));
                    // The picked option is the right one here, so its own text is shown;
                    // getDapan() must hold at least index+1 entries.
                    ResultsDialogFragment.newInstance("Chính xác. Đáp án là : \n" + cauhoi.getDapan()[index], true, new ResultsDialogFragment.ResultsActionListioner() {
                        @Override
                        public void onNextClick() {
                            nextQuestion();
                        }
                    }).show(mView.getActivity().getSupportFragmentManager(), "");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is cleared only after the dialog has been shown, which lets the next
            // question accept a pick.
            isAnswered = false;
        } else {
            try {
                // A wrong answer on the last question still ends the quiz with the victory dialog,
                // only without adding to the score.
                if (postion == maxCauhoi) {
                    MusicUtil.startMusic(R.raw.w_games);
                    VictoryDialogFragment.newInstance(mRightNumber, cauhoi.getType(), new ResultsDialogFragment.ResultsActionListioner() {
                        @Override
                        public void onNextClick() {
                            mView.getActivity().finish();
                        }
                    }).show(mView.getActivity().getSupportFragmentManager(), "");
                } else {
                    MusicUtil.startMusic(getWrongMusic(index));
                    // dapandung is turned back into a zero-based index so the correct option's
                    // text can be shown.
                    ResultsDialogFragment.newInstance("Không chính xác. Đáp án là : \n" + cauhoi.getDapan()[cauhoi.getDapandung()-1], true, new ResultsDialogFragment.ResultsActionListioner() {
                        @Override
                        public void onNextClick() {
                            nextQuestion();
                        }
                    }).show(mView.getActivity().getSupportFragmentManager(), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            isAnswered = false;

        }
    }

    @Override
    public void choiceAnswer(final AppCompatButton buttonAnswer, final AppCompatButton textViewCorrectAnswer, final int index, final CauhoiModel cauhoi, final int postion) {
        // Only the first pick on a question is handled until checkingAnswers clears the flag.
        if (!isAnswered) {
            isAnswered = true;
            MusicUtil.startMusic(R.raw.click_button);
            // The picked button is tinted orange at once, before any scoring happens.
            buttonAnswer.setSupportBackgroundTintList(ColorStateList.valueOf(mView.getActivity().getResources().getColor(R.color.orange_type)));

            // new Handler() binds to the calling thread's looper, so this method must be called on
            // a thread that has one.
            Handler handler = new Handler();
            // Even a zero delay defers the work to a later turn of the message loop, so the orange
            // tint is drawn before the green hint and the dialog appear.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The caller may pass null when there is no correct-answer view to highlight,
                    // and scoring still runs.
                    if (textViewCorrectAnswer != null) {
                        textViewCorrectAnswer.setSupportBackgroundTintList(ColorStateList.valueOf(mView.getActivity().getResources().getColor(R.color.green_type)));
                    }
                    checkingAnswers(index, cauhoi, postion);
                }
            }, 0);
        }
    }

    /**
     * Returns the same sound whatever the index is.
     */
    private int getTrueMusic(int index) {
        return R.raw.right_ans;
    }

    /**
     * Like getTrueMusic, this ignores the index and always returns one sound.
     */
    private int getWrongMusic(int index) {
        return R.raw.wrong_ans;
    }

    /**
     * Closes the quiz activity when the dialog button is pressed, the same action as the inline
     * listeners on the last-question path.
     */
    static class CorrectAnswerFinishListener implements ResultsDialogFragment.ResultsActionListioner {
        final CauhoiPresenterImp presenter;
        CorrectAnswerFinishListener(CauhoiPresenterImp presenter)
        {
            this.presenter = presenter;
        }

        @Override
        public void onNextClick() {
            this.presenter.mView.getActivity().finish();
        }
    }

    /**
     * Moves on to the next question when the dialog button is pressed, matching the inline
     * listeners used after earlier answers.
     */
    static class CorrectAnswerNextListener implements ResultsDialogFragment.ResultsActionListioner {
        final CauhoiPresenterImp presenter;


        CorrectAnswerNextListener(CauhoiPresenterImp presenter)
        {
            this.presenter = presenter;
        }

        @Override
        public void onNextClick() {
            this.presenter.nextQuestion();
        }
    }

    /**
     * Closes the quiz activity from the dialog button, the same as CorrectAnswerFinishListener.
     */
    static class WrongAnswerFinishListener implements ResultsDialogFragment.ResultsActionListioner {
        final CauhoiPresenterImp presenter;
        WrongAnswerFinishListener(CauhoiPresenterImp presenter)
        {
            this.presenter = presenter;
        }

        @Override
        public void onNextClick() {
            this.presenter.mView.getActivity().finish();
        }
    }

    /**
     * Moves on to the next question from the dialog button, the same as CorrectAnswerNextListener.
     */
    static class WrongAnswerNextListener implements ResultsDialogFragment.ResultsActionListioner {
        final CauhoiPresenterImp presenter;


        WrongAnswerNextListener(CauhoiPresenterImp presenter)
        {
            this.presenter = presenter;
        }

        @Override
        public void onNextClick() {
            this.presenter.nextQuestion();
        }
    }
}
