/*
 * Builds GarsaNia seller records, plain holders of seller identity, contact and status fields,
 * from two sources: a single GarsaNiaRetailResponse or a list of Kiosk entries.
 * fromListGarsaNiaResponse maps a response list through fromGarsaNiaResponse one element at a
 * time, while fromListKiosk fills only the fields a Kiosk carries. getList returns fixed sample
 * data. Every field is reached through its own getter and setter, and no state is shared between
 * instances.
 */
package com.quatalia.farmerapps.data.model.kiosknew;

import com.quatalia.farmerapps.data.model.Kiosk;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GarsaNia {

    /**
     * id and code hold different identifiers depending on the source: a response puts its entity
     * id into id and its trader id into code, while a Kiosk puts its trader id into id and leaves
     * code null.
     */
    private String id, code, name, address, location, phone, email, image, username;

    /**
     * isClosed is true when the seller does not accept orders; both flags keep Java's default
     * false on the Kiosk path and in getList, since neither sets them.
     */
    private boolean isHaveBankAccount, isClosed;

    /**
     * Copies one response into a new object; a null response throws NullPointerException at the
     * first getter call.
     */
    public static GarsaNia fromGarsaNiaResponse(GarsaNiaRetailResponse garsaNiaRetailResponse) {
        GarsaNia garsaNia = new GarsaNia();
        garsaNia.setId(garsaNiaRetailResponse.getEntityId());
        garsaNia.setCode(garsaNiaRetailResponse.getTraderId());
        garsaNia.setName(garsaNiaRetailResponse.getOrganizationName());
        
        // Joins village, sub-district, district, province and country in that order, each passed
        // through StringUtils.orEmpty; the four ", " separators are written whatever each part
        // yields.
        garsaNia.setAddress(StringUtils.orEmpty(garsaNiaRetailResponse.getVillageName()) + ", " + 
                StringUtils.orEmpty(garsaNiaRetailResponse.getSubDistrictName()) + ", " + 
                StringUtils.orEmpty(garsaNiaRetailResponse.getDistrictName()) + ", " + 
                StringUtils.orEmpty(garsaNiaRetailResponse.getProvinceName()) + ", " + 
                StringUtils.orEmpty(garsaNiaRetailResponse.getCountryName()));

        // location keeps only the district name, which also appears inside address.
        garsaNia.setLocation(garsaNiaRetailResponse.getDistrictName());
        garsaNia.setUsername(garsaNiaRetailResponse.getUsername());
        garsaNia.setPhone(garsaNiaRetailResponse.getPhoneNumber());
        garsaNia.setEmail(garsaNiaRetailResponse.getEmail());
        garsaNia.setImage(garsaNiaRetailResponse.getPhoto());
        // Inverted flag: a response whose receiveOrder is false gives a closed seller.
        garsaNia.setClosed(!garsaNiaRetailResponse.isReceiveOrder());
        garsaNia.setHaveBankAccount(garsaNiaRetailResponse.isHaveBankAccount());
        return garsaNia;
    }

    /**
     * Builds one object per Kiosk in list order; username, email and image are set to empty
     * strings, and code and both flags are never set.
     */
    public static List<GarsaNia> fromListKiosk(List<Kiosk> kiosks) {
        List<GarsaNia> kioskSellers = new ArrayList<>();
        GarsaNia garsaNia;
        for(Kiosk kiosk: kiosks) {
            garsaNia = new GarsaNia();
            garsaNia.setId(kiosk.traderID());
            // Name falls back from company to owner name to an empty string, testing each with
            // StringUtils.isEmptyText; with an empty company and owner name "Owner", the name
            // becomes "Owner".
            garsaNia.setName(!StringUtils.isEmptyText(kiosk.company()) ? kiosk.company() :
                    !StringUtils.isEmptyText(kiosk.ownerName()) ? kiosk.ownerName() : "");
            garsaNia.setAddress(kiosk.address());
            garsaNia.setLocation(kiosk.districtName());
            garsaNia.setUsername("");
            garsaNia.setPhone(kiosk.handphone());
            garsaNia.setEmail("");
            garsaNia.setImage("");
            kioskSellers.add(garsaNia);
        }
        return kioskSellers;
    }

    /**
     * Keeps the input order; a null list throws NullPointerException from the for-each loop.
     */
    public static List<GarsaNia> fromListGarsaNiaResponse(List<GarsaNiaRetailResponse> listGarsaNiaRetailResponse) {
        List<GarsaNia> kioskSellers = new ArrayList<>();
        for(GarsaNiaRetailResponse garsaNiaRetailResponse: listGarsaNiaRetailResponse) {
            kioskSellers.add(fromGarsaNiaResponse(garsaNiaRetailResponse));
        }
        return kioskSellers;
    }

    /**
     * The four list entries are the same instance, so a change made through any one entry shows in
     * all four.
     */
    public static List<GarsaNia> getList() {
        List<GarsaNia> kioskSellers = new ArrayList<>();
        GarsaNia garsaNia = new GarsaNia();
        garsaNia.setId("1");
        garsaNia.setName("Sample Store");
        garsaNia.setAddress("Sample Village, Sample District, Sample Regency");
        garsaNia.setLocation("Location");
        garsaNia.setUsername("samplestore");
        garsaNia.setPhone("+080000000000");
        garsaNia.setEmail("store@mail.example");
        garsaNia.setImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");

        kioskSellers.add(garsaNia);
        kioskSellers.add(garsaNia);
        kioskSellers.add(garsaNia);
        kioskSellers.add(garsaNia);

        return kioskSellers;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isHaveBankAccount() {
        return isHaveBankAccount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHaveBankAccount(boolean haveBankAccount) {
        isHaveBankAccount = haveBankAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
