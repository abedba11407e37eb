package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member upgrade (KYC) steps: provinces and their cities for the address, and the upgrade
 * request with the identity card, its photo and the member's data.
 */
public class IdDataPresenter extends EmoneyPresenter<IdDataView> {

    public IdDataPresenter(KpRepository repository) {
        super(repository);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public void loadProvinces() {
        request(repository.fetchProvinces(), answer -> getView().showProvinces(answer),
                message -> getView().showError(message));
    }

    public void loadCities(String provinceId) {
        request(repository.fetchCities(provinceId), answer -> getView().showCities(answer),
                message -> getView().showError(message));
    }

    /**
     * Sends the upgrade. The province, regency (city) and occupation picked in the member's data
     * step (kept by UpgradeMemberActivity) go with it; without a picked city the district goes as
     * the regency. Village and postal code complete the address line.
     */
    public void upgradeMember(String token, String identityDocument, String identityNumber, String identityType,
                              String identityDateType, String gender, String bornPlace, String bornDate,
                              String district, String address, String citizenship, String countryCode,
                              String postalCode, String village) {
        String cityCode = UpgradeMemberActivity.getCityCode();
        StringBuilder fullAddress = new StringBuilder(address == null ? "" : address);
        if (village != null && !village.isEmpty()) {
            fullAddress.append(", ").append(village);
        }
        if (postalCode != null && !postalCode.isEmpty()) {
            fullAddress.append(" ").append(postalCode);
        }
        request(repository.upgradeMember(token, identityDocument, identityNumber, identityType, identityDateType,
                gender, bornDate, bornPlace, fullAddress.toString(), orEmpty(UpgradeMemberActivity.getOccupation()),
                citizenship, countryCode, cityCode != null ? cityCode : district,
                orEmpty(UpgradeMemberActivity.getProvinceId()), memberAccountNumber()), answer -> {
            if (isSuccess(answer)) {
                getView().onUpgradeSuccess(answer);
            } else {
                getView().onUpgradeError(answer);
                getView().showError(messageOf(answer, "Upgrade gagal"));
            }
        }, message -> getView().showError(message));
    }
}
