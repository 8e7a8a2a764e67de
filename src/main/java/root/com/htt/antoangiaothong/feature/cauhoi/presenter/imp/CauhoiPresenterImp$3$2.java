package root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp;

import root.com.htt.antoangiaothong.dialog.ResultsDialogFragment;

/**
 * Dialog action that shows the next question after a wrong answer.
 */
class WrongAnswerNextListener implements ResultsDialogFragment.ResultsActionListioner {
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
