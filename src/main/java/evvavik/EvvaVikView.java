/*
 * View contract that supplies nursery text lines, one CSV record each, and displays the partner
 * and nursery lists the presenter builds.
 */
package evvavik;

import com.quatalia.farmerapps.data.model.Nursery;
import com.quatalia.farmerapps.data.model.Partner;

import java.util.List;

import mvp.BaseView;

public interface EvvaVikView extends BaseView {
    List<String> getNurseryLines();
    void showData(List<Partner> partnerList, List<Nursery> nurseryList);
}
