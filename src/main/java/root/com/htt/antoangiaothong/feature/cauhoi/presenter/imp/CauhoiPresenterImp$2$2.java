package root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp;

import root.com.htt.antoangiaothong.dialog.ResultsDialogFragment;

/**
 * Dialog action that shows the next question after a correct answer.
 */
class CorrectAnswerNextListener implements ResultsDialogFragment.ResultsActionListioner {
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
