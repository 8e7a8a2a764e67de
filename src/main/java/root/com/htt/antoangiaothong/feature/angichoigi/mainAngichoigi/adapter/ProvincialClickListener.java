/*
 * Receives the tapped row's ProvincialModel and its adapter position from ProvincialAdapter.
 */
package root.com.htt.antoangiaothong.feature.angichoigi.mainAngichoigi.adapter;

import root.com.htt.antoangiaothong.model.ProvincialModel;

public interface ProvincialClickListener {
    void onItemClick(ProvincialModel model, int index);
}
