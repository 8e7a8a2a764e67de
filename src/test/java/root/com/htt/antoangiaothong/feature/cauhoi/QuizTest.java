/*
 * Runs the question-set list and the quiz screen through AppRun, which holds background tasks
 * until a test releases them. The tests cover the loading state and the order of background and
 * main-thread updates, plus the dialog shown for each answer and the final score. They also cover
 * the back confirmation, rebuilding the quiz while a dialog is open, and a closed quiz no longer
 * reacting to database changes. The quiz is opened either through the launcher's question-set tab
 * or directly with CauhoiPresenterImp.startThis.
 */
package root.com.htt.antoangiaothong.feature.cauhoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import root.com.htt.antoangiaothong.AppRun;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.CauhoiPresenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp.CauhoiPresenterImp;
import root.com.htt.antoangiaothong.feature.cauhoi.view.CauhoiActivity;
import root.com.htt.antoangiaothong.model.BocauhoiModel;
import root.com.htt.antoangiaothong.model.CauhoiModel;

/**
 * Question sets and the quiz, on the sample questions of stubs/database.json.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * A new AppRun per test routes AsyncTask work to a paused executor, so each test decides when
     * background work runs.
     */
    private final AppRun mRun = new AppRun();

    @Test
    public void questionSetsListTenOfEachTypeAndATapOpensThatQuiz() throws Exception {
        AppCompatActivity main = (AppCompatActivity) mRun.startLauncher();
        main.findViewById(R.id.bt_bocauhoi).performClick();
        // idle runs only main-thread work that is due now, so the list is still loading at this
        // point.
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        TextView status = page.findViewById(R.id.status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(main.getString(R.string.loading), status.getText().toString());

        // The sets are made in the background, but the lists that the tabs show change only on the
        // main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one background task is waiting. Running it alone leaves the first tab's list
        // empty, because its results reach the adapter only through the main thread.
        assertEquals(1, mRun.runBackground());
        ViewPager pager = page.findViewById(R.id.vp);
        assertEquals(0, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Settling delivers the posted sets, hides the status text and fills both tabs.
        mRun.settle();
        assertEquals(View.GONE, status.getVisibility());
        // Tab 0 holds car sets of 30 questions and tab 1 motorbike sets of 20. Each tab lists ten
        // sets, numbered from 1.
        String[] counts = {"30 câu", "20 câu"};
        RecyclerView list = null;
        for (int tab = 0; tab < 2; tab++) {
            list = pager.getChildAt(tab).findViewById(R.id.recyclerview);
            assertEquals(10, list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Bộ câu hỏi 1", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
            assertEquals(counts[tab], ((TextView) row.findViewById(R.id.number)).getText().toString());
        }

        // The first motorbike set opens on its own first question.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // startNext fails unless the tap asked for CauhoiActivity, then builds it from that
        // Intent.
        CauhoiActivity quiz = mRun.startNext(CauhoiActivity.class);
        assertEquals("1 : Người đi xe máy có phải đội mũ bảo hiểm không?", question(quiz));
        // The toolbar menu item shows position over total, here 1 of a motorbike set's 20.
        assertEquals("1/20", number(quiz));
    }

    @Test
    public void quizShowsTheSetsQuestionsInOrderAndGradesEachAnswer() throws Exception {
        // Set 1 of type 1, a car set of 30 questions.
        CauhoiActivity quiz = openSet(1, 1);
        assertTrue(question(quiz).startsWith("1 : Người lái xe ô tô có được dừng xe"));
        assertEquals("1/30", number(quiz));
        ViewGroup answers = quiz.findViewById(R.id.ln_dapan);
        // This question has three answer buttons, labelled from "A:".
        assertEquals(3, answers.getChildCount());
        assertEquals("A: Được phép", ((TextView) answers.getChildAt(0)).getText().toString());

        // The right answer of question 1 is the second one.
        answers.getChildAt(1).performClick();
        // Settling lets the answer dialog appear.
        mRun.settle();
        Dialog result = ShadowDialog.getLatestDialog();
        // A right answer gives "Chính xác", then the right answer's text after a newline.
        assertEquals("Chính xác. Đáp án là : \nKhông được phép", message(result));
        // Back leaves the dialog open: only its button goes on.
        result.onBackPressed();
        mRun.settle();
        // The dialog stays open after back; only its button moves to the next question.
        assertTrue(result.isShowing());
        result.findViewById(R.id.bt_next).performClick();
        mRun.settle();
        assertTrue(question(quiz).startsWith("2 : Khi gặp đèn vàng nhấp nháy"));
        assertEquals("2/30", number(quiz));

        // A wrong choice is tinted orange, the right one green, and the dialog names the right one.
        answers.getChildAt(0).performClick();
        mRun.settle();
        // Both buttons are tinted after a wrong choice: orange for the pick and green for the
        // right one, which is button 1 here.
        assertEquals(quiz.getResources().getColor(R.color.orange_type), tint(answers.getChildAt(0)));
        assertEquals(quiz.getResources().getColor(R.color.green_type), tint(answers.getChildAt(1)));
        result = ShadowDialog.getLatestDialog();
        assertEquals("Không chính xác. Đáp án là : \nĐi chậm và chú ý quan sát", message(result));
        result.findViewById(R.id.bt_next).performClick();
        mRun.settle();
        assertTrue(question(quiz).startsWith("3 : Xe ô tô được vượt xe khác"));
    }

    @Test
    public void lastQuestionOfEachTypeShowsTheScoreAndItsButtonClosesTheQuiz() throws Exception {
        CauhoiActivity quiz = openSet(1, 1);
        // Calling checkingAnswers directly skips the 29 earlier questions.
        CauhoiPresenter presenter = (CauhoiPresenter) quiz.getPresenter();
        // Position 29 is the last of a car set: one right answer gives 1/30.
        presenter.checkingAnswers(1, question(1, 2), 29);
        mRun.settle();
        Dialog victory = ShadowDialog.getLatestDialog();
        // The score's first number follows the first argument of checkingAnswers (1 here, 0
        // below). The total follows the question type: 30 for car, 20 for motorbike.
        assertEquals(quiz.getString(R.string.bantraloiduoc) + "1/30\n" + quiz.getString(R.string.defeated),
                message(victory));
        victory.onBackPressed();
        mRun.settle();
        assertTrue(victory.isShowing());
        victory.findViewById(R.id.bt_next).performClick();
        mRun.settle();
        // The score dialog's button ends the quiz by finishing the activity.
        assertTrue(quiz.isFinishing());

        // Position 19 is the last of a motorbike set; 29 is no position there.
        CauhoiActivity motoQuiz = openSet(1, 2);
        presenter = (CauhoiPresenter) motoQuiz.getPresenter();
        // question(2, 2) is a motorbike question, so position 19 is the end and the score reads
        // 0/20.
        presenter.checkingAnswers(0, question(2, 2), 19);
        mRun.settle();
        victory = ShadowDialog.getLatestDialog();
        assertTrue(message(victory).startsWith(quiz.getString(R.string.bantraloiduoc) + "0/20"));
        victory.findViewById(R.id.bt_next).performClick();
        mRun.settle();
        assertTrue(motoQuiz.isFinishing());
    }

    @Test
    public void backAsksToConfirmAndOnlyOkLeaves() throws Exception {
        CauhoiActivity quiz = openSet(1, 1);
        // Back opens a confirmation dialog with the exit_game message instead of leaving.
        quiz.onBackPressed();
        mRun.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(quiz.getString(R.string.exit_game),
                ((TextView) confirm.findViewById(R.id.txt_message)).getText().toString());
        // Cancel closes the confirmation and the quiz stays open.
        confirm.findViewById(R.id.cancel_action).performClick();
        mRun.settle();
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        mRun.settle();
        // OK on a fresh confirmation finishes the quiz.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_action).performClick();
        mRun.settle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aDialogOpenWhenTheQuizIsRebuiltClosesAndTheQuizStartsAgain() throws Exception {
        // Rebuilds the quiz three times, each while a different dialog is open: the back
        // confirmation, an answer result and the final score.
        CauhoiActivity quiz = openSet(1, 1);
        quiz.onBackPressed();
        mRun.settle();
        quiz = rebuild(quiz);

        ((ViewGroup) quiz.findViewById(R.id.ln_dapan)).getChildAt(1).performClick();
        mRun.settle();
        quiz = rebuild(quiz);

        ((CauhoiPresenter) quiz.getPresenter()).checkingAnswers(1, question(1, 2), 29);
        mRun.settle();
        quiz = rebuild(quiz);
        // After the score dialog, the rebuilt quiz is back at 1 of 30, so the quiz starts over.
        assertEquals("1/30", number(quiz));
    }

    @Test
    public void aClosedQuizNoLongerFollowsTheQuestions() throws Exception {
        CauhoiActivity quiz = openSet(1, 1);
        mRun.destroy(quiz);
        // Edits question 0 in the database after the quiz has been destroyed.
        FirebaseDatabase.getInstance().getReference().child(CauhoiModel.TableName + "/0")
                .updateChildren(Collections.<String, Object>singletonMap("noidung", "Câu hỏi đã sửa"));
        shadowOf(Looper.getMainLooper()).idle();
        // No background task is queued, so the destroyed quiz no longer reloads questions on
        // database changes.
        assertEquals(0, mRun.runBackground());
    }

    private CauhoiActivity rebuild(CauhoiActivity quiz) {
        quiz = mRun.recreate(quiz);
        // No fragment survives the rebuild, so whatever dialog was open does not come back.
        assertTrue(quiz.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(question(quiz).startsWith("1 : Người lái xe ô tô có được dừng xe"));
        return quiz;
    }

    private CauhoiActivity openSet(int id, int type) throws Exception {
        BocauhoiModel set = new BocauhoiModel();
        set.setId(id);
        set.setType(type);
        // startThis starts the quiz from the launcher activity with the set in the Intent;
        // startNext then builds the activity from that Intent.
        CauhoiPresenterImp.startThis(mRun.startLauncher(), set);
        return mRun.startNext(CauhoiActivity.class);
    }

    /**
     * Builds a bare question with only its type, right answer and answer text set; that is all the
     * score dialog needs from the last question.
     */
    private static CauhoiModel question(int type, int right) {
        CauhoiModel cauhoi = new CauhoiModel();
        cauhoi.setType(type);
        cauhoi.setDapandung(right);
        cauhoi.setDapan("A->B->C");
        return cauhoi;
    }

    private static String question(CauhoiActivity quiz) {
        return ((TextView) quiz.findViewById(R.id.txt_cauhoi)).getText().toString();
    }

    private static String number(CauhoiActivity quiz) {
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        // The question number lives in the toolbar's number_cauhoi menu item, not in a text view.
        return toolbar.getMenu().findItem(R.id.number_cauhoi).getTitle().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    private static int tint(View button) {
        // Reads the default colour of the button's support background tint, so the answer views
        // must be AppCompatButtons.
        return ((AppCompatButton) button).getSupportBackgroundTintList().getDefaultColor();
    }
}
