/*
 * Declares what a presenter can ask the detail screen to do: show one LuatxuphatModel, show a list
 * of related ones, close itself, and the shared loading calls.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view;

import java.util.List;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public interface LuatXuPhatDetailView extends LoadDataView {
    void finishView();
    void renderLuatXuPhat(LuatxuphatModel mLuatXuPhat);
    void renderHanhviLienquan(List<LuatxuphatModel> mLuatXuPhat);
}
