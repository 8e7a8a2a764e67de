/*
 * Contract between the quiz screen and its presenter. The screen hands over its launch extras,
 * calls start to load the questions, reports each picked answer button, and asks to move on after
 * every result.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.presenter;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;

import root.com.htt.antoangiaothong.feature.base.presenter.Presenter;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.view.CauhoiView;
import root.com.htt.antoangiaothong.model.CauhoiModel;

public interface CauhoiPresenter extends Presenter<CauhoiView> {

    void start();

    void getExtras(Bundle extras);

    void nextQuestion();

    void checkingAnswers(int index, CauhoiModel cauhoi, int postion);

    void choiceAnswer(AppCompatButton button, AppCompatButton textViewCorrectAnswer, int index, CauhoiModel cauhoi, int postion);

}
