/*
 * Converts category rows from the retail response into filter entries with an id, a display name
 * and an item count, using setters inherited from FilterCount.
 */
package com.quatalia.farmerapps.data.model.kiosknew;

import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskCategoryRetailResponse;
import com.quatalia.farmerapps.util.KioskUtil;

import java.util.ArrayList;
import java.util.List;

public class KioskCategory extends FilterCount {

    public static List<KioskCategory> fromResponse(List<KioskCategoryRetailResponse> list) {
        List<KioskCategory> kioskCategories = new ArrayList<>();
        KioskCategory kioskCategory;
        // One entry per row, in the same order as the input list.
        for (KioskCategoryRetailResponse kioskCategoryRetailResponse: list) {
            kioskCategory = new KioskCategory();
            kioskCategory.setId(kioskCategoryRetailResponse.getProductCategoryID());
            // The display name comes from KioskUtil.getCategoryNameForApp, which receives both the
            // category id and the server's name rather than the raw name alone.
            kioskCategory.setName(KioskUtil.getCategoryNameForApp(kioskCategoryRetailResponse.getProductCategoryID(),
                    kioskCategoryRetailResponse.getProductCategoryName()));
            kioskCategory.setCount(kioskCategoryRetailResponse.getCount());
            kioskCategories.add(kioskCategory);
        }
        return kioskCategories;
    }
}
