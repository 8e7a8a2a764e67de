/*
 * Shows one violation handed over as an Intent extra and finds up to five related violations in
 * the database node LuatxuphatModel.TableName. startThis packs the model under
 * KEY_GET_LUAT_XU_PHAT, getExtras reads it back, and start renders it and registers a value
 * listener. Each snapshot is parsed on an AsyncTask, kept to the four vehicle types and matched
 * word by word against the current name. setView must come before getExtras and start, getExtras
 * before start, and destroy removes the listener.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter.imp;

import android.content.Context;
import android.content.Intent;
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
import java.util.StringTokenizer;

import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.LuatXuPhatDetailPresenter;
import root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view.LuatXuPhatDetailView;
import root.com.htt.antoangiaothong.feature.luatxuphat.view.LuatXuPhatDetailActivity;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public class LuatXuPhatDetailPresenterImp implements LuatXuPhatDetailPresenter {

    /**
     * startThis writes and getExtras reads this key; a missing key makes getSerializable return
     * null, so start does nothing.
     */
    private static final String KEY_GET_LUAT_XU_PHAT = "KEY_GET_LUAT_XU_PHAT";
    private LuatXuPhatDetailView mView;

    private FirebaseDatabase mFirebaseDatabase;

    /**
     * Set by getExtras on the main thread, read by doInBackground on a worker thread.
     */
    private LuatxuphatModel mLuatXuPhat;
    /**
     * Kept so destroy removes the same listener object; stays null when start never reached
     * requestLuatXuPhat.
     */
    private ValueEventListener mLuatXuPhatListener;

    public LuatXuPhatDetailPresenterImp() {
        mFirebaseDatabase = FirebaseDatabase.getInstance();
    }

    public static void startThis(Context context, LuatxuphatModel luatxuphat) {
        Intent intent = new Intent(context, LuatXuPhatDetailActivity.class);
        intent.putExtra(KEY_GET_LUAT_XU_PHAT, luatxuphat);
        context.startActivity(intent);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The screen stops listening once it is gone.
        if (mLuatXuPhatListener != null) {
            mFirebaseDatabase.getReference().child(LuatxuphatModel.TableName).removeEventListener(mLuatXuPhatListener);
        }
    }

    @Override
    public void setView(@NonNull LuatXuPhatDetailView view) {
        mView = view;
    }

    @Override
    public void start() {
        // Without a model, nothing is rendered and no listener is registered.
        if (mLuatXuPhat != null) {
            mView.renderLuatXuPhat(mLuatXuPhat);
            requestLuatXuPhat();
        }
    }

    private void requestLuatXuPhat() {
        mView.showLoading();
        // The listener stays registered until destroy, so each change to the node reruns the
        // task and re-renders the related list.
        mLuatXuPhatListener = mFirebaseDatabase.getReference().child(LuatxuphatModel.TableName).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot dataSnapshot) {
                // Parsing and matching leave the main thread; dataSnapshot is final so this
                // anonymous task can read it.
                new AsyncTask<Object, Object, List<LuatxuphatModel>>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected List<LuatxuphatModel> doInBackground(Object... params) {
                        List<LuatxuphatModel> luatxuphats = new ArrayList<>();
                        // A node holding a list comes back as a list of maps; a null value leaves
                        // no candidates, and any other shape throws ClassCastException.
                        List obj = (ArrayList) dataSnapshot.getValue();
                        if (obj != null)
                            for (Object objectMap : obj) {
                                Map<String, Object> mapObj = (Map<String, Object>) objectMap;
                                LuatxuphatModel match = new LuatxuphatModel();
                                match.setContentFromObject(mapObj);
                                // Entries whose Loai_xe equals none of the four vehicle constants
                                // are never candidates.
                                boolean laPhu = match.getLoai_xe().equals(LuatxuphatModel.Oto) || match.getLoai_xe().equals(LuatxuphatModel.Xetai)
                                        || match.getLoai_xe().equals(LuatxuphatModel.Xekhach) || match.getLoai_xe().equals(LuatxuphatModel.Xemay);
                                if (laPhu) {
                                    luatxuphats.add(match);
                                }
                            }

                        // split the current violation name into words and collect up to 5 related violations
                        ArrayList<String> tokens = new ArrayList<String>();
                        // With no delimiter argument, StringTokenizer splits on whitespace: a name
                        // 'A B C' gives tokens A, B, C and index 3.
                        StringTokenizer stringTokenizer = new StringTokenizer(mLuatXuPhat.getTen_loi());
                        int index = 0;
                        while (stringTokenizer.hasMoreTokens()) {
                            // index always equals the list size here, so this insert appends.
                            tokens.add(index, stringTokenizer.nextToken());
                            index++;
                        }

                        List<LuatxuphatModel> results = new ArrayList<>();
                        // The loops go word by word, and each word scans every candidate. A
                        // candidate containing two of the words is added once.
                        for (int i = 0; i < index; i++)
                            for (LuatxuphatModel child : luatxuphats) {
                                // Case-sensitive substring match; the current entry is excluded by
                                // id, and results.contains relies on LuatxuphatModel.equals.
                                // Example: tokens [A, B], candidates X named 'A B' and Y named
                                // 'B': word A adds X, word B skips X and adds Y, giving [X, Y].
                                if (child.getTen_loi().contains(tokens.get(i))
                                        && child.getId() != mLuatXuPhat.getId() && !results.contains(child)) {
                                    results.add(child);
                                    // Stopping at five favours earlier words: matches of the first
                                    // word fill the list before the second word is tried.
                                    if (results.size() == 5) {
                                        return results;
                                    }
                                }
                            }
                        return results;
                    }

                    @Override
                    protected void onPostExecute(List<LuatxuphatModel> results) {
                        super.onPostExecute(results);
                        // Runs with an empty list too when nothing matches.
                        mView.renderHanhviLienquan(results);
                        mView.hideLoading();
                    }
                }.execute();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                mView.hideLoading();
                mView.showError(databaseError.getMessage());
            }
        });
    }

    @Override
    public void getExtras(Bundle extras) {
        // Without extras there is nothing to show, so the view is asked to finish and mLuatXuPhat
        // stays null.
        if (extras == null) {
            mView.finishView();
        } else {
            mLuatXuPhat = (LuatxuphatModel) extras.getSerializable(KEY_GET_LUAT_XU_PHAT);
        }
    }
}
