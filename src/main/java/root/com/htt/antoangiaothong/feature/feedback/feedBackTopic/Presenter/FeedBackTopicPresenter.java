/*
 * Presenter contract bound to FeedBackTopicView; it adds nothing to the base Presenter methods.
 */
package root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.view.FeedBackTopicView;

public interface FeedBackTopicPresenter extends Presenter<FeedBackTopicView> {

}
