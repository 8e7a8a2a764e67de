package root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp;

import root.com.htt.antoangiaothong.dialog.ResultsDialogFragment;

/**
 * Dialog action that ends the quiz by finishing the view's activity. It reads mView through
 * package access.
 */
class CorrectAnswerFinishListener implements ResultsDialogFragment.ResultsActionListioner {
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
