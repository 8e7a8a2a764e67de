package root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp;

import root.com.htt.antoangiaothong.dialog.ResultsDialogFragment;

/**
 * Dialog action that ends the quiz after a wrong answer by finishing the view's activity.
 */
class WrongAnswerFinishListener implements ResultsDialogFragment.ResultsActionListioner {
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
