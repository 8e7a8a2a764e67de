package root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.presenterImpl;

import android.support.annotation.NonNull;

import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.view.FeedBackTopicView;

/**
 * The topic list comes straight from resources in the view, so this presenter only keeps the view.
 */
public class FeedbackTopicPresenterImp implements FeedBackTopicPresenter {
    private FeedBackTopicView mView;

    @Override
    public void setView(@NonNull FeedBackTopicView view) {
        mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

}
