/*
 * Callback receiving a tapped BocauhoiModel row and its adapter position.
 */
package root.com.htt.antoangiaothong.feature.cauhoi.view.adapter;

import root.com.htt.antoangiaothong.model.BocauhoiModel;

public interface CauhoiClickListener {
    void onItemClick(BocauhoiModel bocauhoi, int position);

}
