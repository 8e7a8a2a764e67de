/*
 * View for the feedback topic screen, adding nothing to LoadDataView.
 */
package root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.view;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;

public interface FeedBackTopicView extends LoadDataView {

}
