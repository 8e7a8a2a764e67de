/*
 * Callback through which LuatXuPhatAdapter reports the tapped model and its position.
 */
package root.com.htt.antoangiaothong.feature.luatxuphat.view.adapter;

import root.com.htt.antoangiaothong.model.LuatxuphatModel;

public interface LuatXuPhatClickListener {
    void onItemClick(LuatxuphatModel luatxuphat, int position);
}
