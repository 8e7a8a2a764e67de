/*
 * Loads violation entries from the database node LuatxuphatModel.TableName, splits them into four
 * tabs by vehicle type and filters the tabs by search text. start creates the shown lists, hands
 * them to the view and registers a value listener. Each snapshot is parsed on an AsyncTask into
 * fresh per-type lists, which onPostExecute makes the search sources before refilling the shown
 * lists from them. Filtering clears and refills each shown list, so the view keeps the same list
 * objects throughout. setView must precede start, and destroy removes the listener.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public class LuatXuPhatPresenterImp implements LuatXuPhatPresenter {

    private LuatXuPhatView mView;
    /**
     * These list references go to the view in start(). Later code only adds to or clears them, so
     * the view sees the changes after renderRvLuatXuPhat.
     */
    private List<LuatxuphatModel> mLuatXuPhatCars;
    private List<LuatxuphatModel> mLuatXuPhatMotos;
    private List<LuatxuphatModel> mLuatXuPhatXeTais;
    private List<LuatxuphatModel> mLuatXuPhatXeKhachs;

    //for search
    private List<LuatxuphatModel> mLuatXuPhatCarsForSearch;
    private List<LuatxuphatModel> mLuatXuPhatMotosForSearch;
    private List<LuatxuphatModel> mLuatXuPhatXeTaisForSearch;
    private List<LuatxuphatModel> mLuatXuPhatXeKhachsForSearch;
    private FirebaseDatabase mFirebaseDatabase;
    /**
     * Kept so destroy removes the same listener; null until start runs.
     */
    private ValueEventListener mLuatXuPhatListener;

    public LuatXuPhatPresenterImp() {
        mFirebaseDatabase = FirebaseDatabase.getInstance();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The page stops listening once it is gone.
        if (mLuatXuPhatListener != null) {
            mFirebaseDatabase.getReference().child(LuatxuphatModel.TableName).removeEventListener(mLuatXuPhatListener);
        }
    }

    @Override
    public void setView(@NonNull LuatXuPhatView view) {
        mView = view;
    }

    @Override
    public void start() {
        mLuatXuPhatCars = new ArrayList<>();
        mLuatXuPhatMotos = new ArrayList<>();
        mLuatXuPhatXeTais = new ArrayList<>();
        mLuatXuPhatXeKhachs = new ArrayList<>();

        //variant for search
        mLuatXuPhatCarsForSearch = new ArrayList<>();
        mLuatXuPhatMotosForSearch = new ArrayList<>();
        mLuatXuPhatXeTaisForSearch = new ArrayList<>();
        mLuatXuPhatXeKhachsForSearch = new ArrayList<>();

        // The tabs start empty and fill after the first snapshot is processed.
        mView.setupViewpager(mLuatXuPhatCars, mLuatXuPhatMotos, mLuatXuPhatXeTais, mLuatXuPhatXeKhachs);
        requestLuatXuPhat();
    }

    private void requestLuatXuPhat() {
        mView.showLoading();
        // The listener stays registered until destroy, so each change to the node runs the task
        // again.
        mLuatXuPhatListener = mFirebaseDatabase.getReference().child(LuatxuphatModel.TableName).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                // One task per snapshot; dataSnapshot is final so the anonymous task can read it.
                new AsyncTask<Void, Void, Void>() {
                    // Filled off the main thread; the lists that the tabs and search read change
                    // only on it.
                    private final List<LuatxuphatModel> mCars = new ArrayList<>();
                    private final List<LuatxuphatModel> mMotos = new ArrayList<>();
                    private final List<LuatxuphatModel> mXeTais = new ArrayList<>();
                    private final List<LuatxuphatModel> mXeKhachs = new ArrayList<>();

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        // A null value leaves all four lists empty, so the next post clears the
                        // tabs; a value that is not a list throws ClassCastException.
                        List obj = (ArrayList) dataSnapshot.getValue();
                        if (obj != null)
                            for (Object objectMap : obj) {
                                Map<String, Object> mapObj = (Map<String, Object>) objectMap;
                                LuatxuphatModel match = new LuatxuphatModel();
                                match.setContentFromObject(mapObj);
                                // Each entry goes to the list matching its Loai_xe; one matching
                                // none of the four constants is dropped.
                                if (match.getLoai_xe().equals(LuatxuphatModel.Oto)) {
                                    mCars.add(match);
                                }
                                if (match.getLoai_xe().equals(LuatxuphatModel.Xemay)) {
                                    mMotos.add(match);
                                }
                                if (match.getLoai_xe().equals(LuatxuphatModel.Xekhach)) {
                                    mXeKhachs.add(match);
                                }
                                if (match.getLoai_xe().equals(LuatxuphatModel.Xetai)) {
                                    mXeTais.add(match);
                                }
                            }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Each load replaces the one before, so a change of the node adds no
                        // second copy of the entries.
                        mLuatXuPhatCarsForSearch = mCars;
                        mLuatXuPhatMotosForSearch = mMotos;
                        mLuatXuPhatXeTaisForSearch = mXeTais;
                        mLuatXuPhatXeKhachsForSearch = mXeKhachs;
                        // String.contains("") is always true, so each shown list becomes a full
                        // copy of its source, and a filter set before the reload is dropped.
                        actionSearch("", mLuatXuPhatCars, mLuatXuPhatCarsForSearch);
                        actionSearch("", mLuatXuPhatMotos, mLuatXuPhatMotosForSearch);
                        actionSearch("", mLuatXuPhatXeTais, mLuatXuPhatXeTaisForSearch);
                        actionSearch("", mLuatXuPhatXeKhachs, mLuatXuPhatXeKhachsForSearch);
                        // Refreshes the view once the lists are filled.
                        mView.renderRvLuatXuPhat();
                        mView.hideLoading();
                    }
                }.execute();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Loading is closed before the database message is shown.
                mView.hideLoading();
                mView.showError(databaseError.getMessage());
            }
        });
    }

    @Override
    public void selectedLuatXuPhat(LuatxuphatModel model, int position) {
        // Opens the detail screen for the tapped entry through the view's Context; only the model
        // is passed on.
        LuatXuPhatDetailPresenterImp.startThis(mView.getContext(), model);
    }

    @Override
    public void getExtras(Bundle extras) {

    }

    @Override
    public void actionSearch(String newText) {
        // Each call filters one tab from its own source, then the view redraws once for all four.
        actionSearch(newText, mLuatXuPhatCars, mLuatXuPhatCarsForSearch);
        actionSearch(newText, mLuatXuPhatMotos, mLuatXuPhatMotosForSearch);
        actionSearch(newText, mLuatXuPhatXeTais, mLuatXuPhatXeTaisForSearch);
        actionSearch(newText, mLuatXuPhatXeKhachs, mLuatXuPhatXeKhachsForSearch);
        mView.renderRvLuatXuPhat();
    }

    private void actionSearch(String newText, List<LuatxuphatModel> mLuatXuPhats, List<LuatxuphatModel> mLuatXuPhatsForSearch) {
        // Clearing first makes every search start from the full source, not the last result:
        // searching 'ab' then 'a' brings back every 'a' match.
        mLuatXuPhats.clear();
        for (LuatxuphatModel child : mLuatXuPhatsForSearch) {
            // Case-sensitive substring test on toStringToSearch(); an empty newText keeps every
            // entry and a null one throws NullPointerException.
            if (child.toStringToSearch().contains(newText)) {
                mLuatXuPhats.add(child);
            }
        }
    }
}
