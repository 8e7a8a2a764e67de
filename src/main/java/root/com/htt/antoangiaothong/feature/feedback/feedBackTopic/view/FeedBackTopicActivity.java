package root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import javax.inject.Inject;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;
import root.com.htt.antoangiaothong.di.component.DaggerProjectComponent;
import root.com.htt.antoangiaothong.di.modules.ApplicationModule;
import root.com.htt.antoangiaothong.di.modules.ProjectModule;
import root.com.htt.antoangiaothong.feature.base.BaseActionbarActivity;
import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.FeedBackTopicPresenter;
import root.com.htt.antoangiaothong.feature.feedback.feedBackTopic.Presenter.view.FeedBackTopicView;
import root.com.htt.antoangiaothong.feature.feedback.view.FeedBackActivity;

/**
 * Lists the feedback topics; the tapped topic becomes the title of the feedback message.
 */
public class FeedBackTopicActivity extends BaseActionbarActivity implements FeedBackTopicView {

    @Inject
    FeedBackTopicPresenter mPresenter;

    private ListView mListTopic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_topic);
        initActionbar();
        initView();
        initModel();
    }

    private void initActionbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.feedback));
    }

    @Override
    public void initView() {
        mListTopic = (ListView) findViewById(R.id.list_topic);
        final String[] topics = getResources().getStringArray(R.array.feedback_topics);
        mListTopic.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topics));
        mListTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FeedBackActivity.startThis(FeedBackTopicActivity.this, topics[position]);
            }
        });
    }

    @Override
    public void initModel() {
        // mPresenter stays null until this inject call runs.
        DaggerProjectComponent
                .builder()
                .projectModule(new ProjectModule(this))
                .applicationModule(new ApplicationModule(AppApplication.get()))
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
