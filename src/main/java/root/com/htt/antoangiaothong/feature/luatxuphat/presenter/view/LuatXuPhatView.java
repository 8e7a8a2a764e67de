/*
 * Declares what a presenter can ask the list screen to do: build the tab pager from four
 * LuatxuphatModel lists, one per tab, and redraw the rows of all four.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.presenter.view;

import java.util.List;

import root.com.htt.antoangiaothong.feature.base.presenter.LoadDataView;
import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public interface LuatXuPhatView extends LoadDataView {
    void renderRvLuatXuPhat();
    void setupViewpager(List<LuatxuphatModel> mLuatXuPhatCars, List<LuatxuphatModel> mLuatXuPhatMotos, List<LuatxuphatModel> mLuatXuPhatTais, List<LuatxuphatModel> mLuatXuPhatKhachs);
}
