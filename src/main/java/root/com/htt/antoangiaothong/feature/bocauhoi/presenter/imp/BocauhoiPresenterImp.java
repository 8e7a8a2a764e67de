package root.com.htt.antoangiaothong.feature.bocauhoi.presenter.imp;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.BocauhoiPresenter;
import root.com.htt.antoangiaothong.feature.bocauhoi.presenter.view.BocauhoiView;
import root.com.htt.antoangiaothong.feature.cauhoi.presenter.imp.CauhoiPresenterImp;
import root.com.htt.antoangiaothong.model.BocauhoiModel;

public class BocauhoiPresenterImp implements BocauhoiPresenter {
  private BocauhoiView mView;
  private List<BocauhoiModel> mBocauhoiCars;
  private List<BocauhoiModel> mBocauhoiMotos;

  @Override public void resume() {

  }

  @Override public void pause() {

  }

  @Override public void destroy() {

  }

  @Override public void setView(@NonNull BocauhoiView view) {
    mView = view;
  }

  /**
   * The view gets these list objects while they are still empty. They are filled later, after the
   * background work, and the view then refreshes its existing adapters instead of receiving new
   * lists.
   * Calling start() again replaces both lists.
   */
  @Override public void start() {
    mBocauhoiCars = new ArrayList<>();
    mBocauhoiMotos = new ArrayList<>();
    mView.setupViewpager(mBocauhoiCars, mBocauhoiMotos);
    mView.showLoading();
    // The Handler binds to the calling thread's Looper, so start() must run on such a thread. The
    // loading text stays visible for about one second before the request begins.
    final Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        requestData();
      }
    }, 1000);
  }

  private void requestData() {
    new AsyncTask<Void, Void, Void>() {
      // Filled off the main thread, then handed to the adapters' lists on it.
      private final List<BocauhoiModel> mCars = new ArrayList<>();
      private final List<BocauhoiModel> mMotos = new ArrayList<>();

      @Override
      protected void onPreExecute() {
        super.onPreExecute();
      }

      @Override protected Void doInBackground(Void... voids) {
        // type 1: car question sets
        for (int i = 0; i < 10; i++) {
          BocauhoiModel child = new BocauhoiModel();
          child.setId(i + 1);
          child.setType(1);
          child.setName("Bộ câu hỏi " + (i + 1));
          mCars.add(child);
        }
        // type 2: motorbike question sets
        for (int i = 0; i < 10; i++) {
          BocauhoiModel child = new BocauhoiModel();
          child.setId(i + 1);
          child.setType(2);
          child.setName("Bộ câu hỏi " + (i + 1));
          mMotos.add(child);
        }
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        mBocauhoiCars.addAll(mCars);
        mBocauhoiMotos.addAll(mMotos);
        mView.renderRvBocauhoi(mBocauhoiCars, mBocauhoiMotos);
        mView.hideLoading();
      }
    }.execute();
  }

  @Override public void selectedBocauhoi(BocauhoiModel model, int position) {
    CauhoiPresenterImp.startThis(mView.getContext(), model);
  }

  @Override public void getExtras(Bundle arguments) {

  }
}
