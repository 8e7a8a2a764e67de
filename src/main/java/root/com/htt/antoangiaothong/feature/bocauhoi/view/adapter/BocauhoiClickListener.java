/*
 * Callback the question-set adapter invokes with the tapped model and its position.
 */
package root.com.htt.antoangiaothong.feature.bocauhoi.view.adapter;

import root.com.htt.antoangiaothong.model.BocauhoiModel;

public interface BocauhoiClickListener {
    void onItemClick(BocauhoiModel bocauhoi, int position);
}
