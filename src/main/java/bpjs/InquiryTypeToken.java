/*
 * Gson TypeToken subclass whose getType() yields KpInquiryModel<KpBpjsKesehatanData> for
 * BpjsPresenter inquiries; it keeps the presenter passed in.
 */
package bpjs;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.bpjs.KpBpjsKesehatanData;

class InquiryTypeToken extends TypeToken<KpInquiryModel<KpBpjsKesehatanData>> {
    final BpjsPresenter presenter;

    InquiryTypeToken(BpjsPresenter presenter) {
        this.presenter = presenter;
    }
}
