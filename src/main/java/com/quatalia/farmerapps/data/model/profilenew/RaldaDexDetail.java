/*
 * Carries one garden or land record whose values, numeric ones included, are all kept as Strings.
 * Records come from Gson, which fills annotated fields from the JSON keys named in
 * @SerializedName. They also come from fromGardenResponse or fromProfileGardenResponse, which copy
 * a response field by field with "0" as the StringUtils.orDefault fallback for numbers, or from
 * getData and getList, which return literal samples. Labels are built from the garden_lbl_garden
 * string resource through BoilerplateApplication.appContext, so that context must be set before a
 * converter runs or getLandNoText has to build a label. Boundary points are held as a list of
 * PolygonPoint.
 */
package com.quatalia.farmerapps.data.model.profilenew;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.profilenew.response.ProfileGardenPolygonResponse;
import com.quatalia.farmerapps.data.model.profilenew.response.ProfileGardenResponse;
import com.quatalia.farmerapps.util.StringUtils;
import region.PolygonPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RaldaDexDetail {

    /**
     * Equals the "Good" text that getData puts into aoStatus; nothing in this class compares
     * against it.
     */
    public static final String AO_STATUS_GOOD = "Good";

    @SerializedName("FarmID")
    private String id;

    @SerializedName("EntityID")
    private String entityId;

    @SerializedName("GardenNr")
    private String landNo;

    /**
     * Not mapped from JSON; the converters fill it, and getLandNoText builds and caches it when it
     * is still empty.
     */
    private String landNoText;

    @SerializedName("Commodity")
    private String commodity;

    @SerializedName("CommodityName")
    private String commodityName;

    /**
     * Both converters write the same source value into landSize and size, so the two agree unless
     * a setter changes one of them.
     */
    @SerializedName("FarmSize")
    private String landSize;

    private String latestFarmSurvey;
    private String certificationStandard;

    @SerializedName("OwnershipName")
    private String landOwnership;

    /**
     * Neither converter sets landOwnershipId, id, entityId or landNo; these get values only from
     * Gson or from their setters.
     */
    @SerializedName("Ownership")
    private String landOwnershipId;

    private String aoStatus;
    private String landCertification;
    private String landUse;
    private String size;

    @SerializedName("AnnualProduction")
    private String estimatedProduction;

    @SerializedName("NumberTrees")
    private String numberOfTrees;

    @SerializedName("NumberOtherTrees")
    private String numberOfOtherTrees;

    private String northBoundary;
    private String southBoundary;
    private String eastBoundary;
    private String westBoundary;

    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    private String commodityType;

    /**
     * Gson fills this field from the key "CultivationMethod". The unannotated cultivationMethod
     * field below is read from the key "cultivationMethod", so the two keys differ only in letter
     * case. fromGardenResponse fills this field from polyculture().
     */
    @SerializedName("CultivationMethod")
    private String cultivationSystem;
    private String totalPond;
    private String cultivationMethod;
    private String typeOfCommodity;

    /**
     * Both converters always set a list here, empty if no point could be read. getData, getList
     * and a Gson record with no "polygon" key leave it null.
     */
    private List<PolygonPoint> polygon;

    /**
     * Copies a Garden into a new record, passing size, production, tree counts and coordinates
     * through StringUtils.orDefault with "0" as the fallback. It is the only converter that fills
     * commodityName and the five fields set after the coordinates.
     */
    public static RaldaDexDetail fromGardenResponse(Garden response) {
        RaldaDexDetail item = new RaldaDexDetail();
        // String concatenation turns a null gardenNr into the text "null", giving a label such as
        // "<garden label> null".
        item.setLandNoText(BoilerplateApplication.appContext.getResources().getString(R.string.garden_lbl_garden) + " " + response.gardenNr());
        item.setCommodity(response.commodity());
        item.setCommodityName(response.commodityName());
        item.setLandSize(StringUtils.orDefault(response.size(), "0"));
        item.setLatestFarmSurvey(response.farmSurvey());
        item.setCertificationStandard(response.certification());
        item.setLandOwnership(response.landOwnerShip());
        item.setAoStatus(response.aoStatus());
        item.setLandCertification(response.landCerticate());
        item.setLandUse(response.landUse());
        item.setSize(StringUtils.orDefault(response.size(), "0"));
        item.setEstimatedProduction(StringUtils.orDefault(response.production(), "0"));
        // productiveTree() feeds numberOfTrees and otherTree() feeds numberOfOtherTrees; both stay
        // text.
        item.setNumberOfTrees(StringUtils.orDefault(response.productiveTree(), "0"));
        item.setNumberOfOtherTrees(StringUtils.orDefault(response.otherTree(), "0"));
        item.setNorthBoundary(response.batasUtara());
        item.setSouthBoundary(response.batasSelatan());
        item.setEastBoundary(response.batasTimur());
        item.setWestBoundary(response.batasBarat());
        item.setLatitude(StringUtils.orDefault(response.latitude(), "0"));
        item.setLongitude(StringUtils.orDefault(response.longitude(), "0"));

        item.setCommodityType(response.seaweedType());
        item.setCultivationSystem(response.polyculture());
        item.setTotalPond(response.totalPond());
        item.setCultivationMethod(response.cultivationMethod());
        item.setTypeOfCommodity(response.commodityType());

        List<PolygonPoint> polygons = new ArrayList<>();

        // polygon() is expected to hold JSON text such as
        // [{"latitude":"-3.28","longitude":"120.34"}], which yields one point at -3.28, 120.34.
        // With null text the list stays empty.
        if (response.polygon() != null) {
            String array = response.polygon();
            try {
                JSONArray jsonArray = new JSONArray(array);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // This inner catch skips only the entry that lacks a key or holds text
                    // Float.parseFloat rejects, so the remaining points still load.
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String lat = jsonObject.getString("latitude");
                        String lon = jsonObject.getString("longitude");

                        // Coordinates arrive as text and become floats, so a value like
                        // "-3.283808" keeps only about seven significant digits.
                        polygons.add(new PolygonPoint(Float.parseFloat(lat), Float.parseFloat(lon)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Reached when the text is not a JSON array at all. Because the array is parsed
                // before the loop starts, the list is left empty and the record is still returned.
                ex.printStackTrace();
            }
        }

        item.setPolygon(polygons);

        return item;
    }

    /**
     * Converts each Garden in input order. A null list makes the for-each loop throw
     * NullPointerException, and a null element fails inside fromGardenResponse.
     */
    public static List<RaldaDexDetail> fromListGardenResponse(List<Garden> responseList) {
        List<RaldaDexDetail> itemList = new ArrayList<>();
        for (Garden response : responseList) {
            itemList.add(fromGardenResponse(response));
        }
        return itemList;
    }

    /**
     * Same as fromListGardenResponse but for profile responses, keeping input order.
     */
    public static List<RaldaDexDetail> fromListProfileGardenResponse(List<ProfileGardenResponse> responseList) {
        List<RaldaDexDetail> itemList = new ArrayList<>();
        for (ProfileGardenResponse response : responseList) {
            itemList.add(fromProfileGardenResponse(response));
        }
        return itemList;
    }

    /**
     * Reads each value through a wrapper's getValue(), so a null wrapper such as a missing
     * getGardenSize() throws NullPointerException and no record is returned. Commodity and
     * aoStatus become empty strings, while commodityName and the five fields that only
     * fromGardenResponse fills stay null.
     */
    public static RaldaDexDetail fromProfileGardenResponse(ProfileGardenResponse response) {
        RaldaDexDetail item = new RaldaDexDetail();
        item.setLandNoText(BoilerplateApplication.appContext.getResources().getString(R.string.garden_lbl_garden) + " " + response.getGardenNr().getValue());
        item.setCommodity("");
        item.setLandSize(StringUtils.orDefault(response.getGardenSize().getValue(), "0"));
        item.setLatestFarmSurvey(response.getLastSurveyNr().getValue());
        item.setCertificationStandard(response.getCertifiedStatus().getValue());
        item.setLandOwnership(response.getLandOwnership().getValue());
        item.setAoStatus("");
        item.setLandCertification(response.getLandCertificate().getValue());
        item.setLandUse(response.getLandUse().getValue());
        item.setSize(StringUtils.orDefault(response.getGardenSize().getValue(), "0"));
        item.setEstimatedProduction(StringUtils.orDefault(response.getEstAnnualProduction().getValue(), "0"));
        item.setNumberOfTrees(StringUtils.orDefault(response.getNrMainTrees().getValue(), "0"));
        item.setNumberOfOtherTrees(StringUtils.orDefault(response.getNrOtherTrees().getValue(), "0"));
        item.setNorthBoundary(response.getBorderNorth().getValue());
        item.setSouthBoundary(response.getBorderSouth().getValue());
        item.setEastBoundary(response.getBorderEast().getValue());
        item.setWestBoundary(response.getBorderWest().getValue());
        item.setLatitude(StringUtils.orDefault(response.getLatitude().getValue(), "0"));
        item.setLongitude(StringUtils.orDefault(response.getLongitude().getValue(), "0"));

        List<PolygonPoint> polygons = new ArrayList<>();

        // The typed points are copied as given with no parsing; a null polygon list leaves the
        // record with an empty list.
        if (response.getPolygon() != null) {
            for (ProfileGardenPolygonResponse polygonResponse : response.getPolygon()) {
                polygons.add(new PolygonPoint(polygonResponse.getLatitude(), polygonResponse.getLongitude()));
            }
        }

        item.setPolygon(polygons);

        return item;
    }

    /**
     * Literal sample record; the polygon is not set, so getPolygon returns null for it.
     */
    public static RaldaDexDetail getData() {
        RaldaDexDetail data = new RaldaDexDetail();
        data.setLandNoText("Land 1");
        data.setCommodity("Cocoa");
        data.setLandSize("1.5");
        data.setLatestFarmSurvey("16");
        data.setCertificationStandard("No");
        data.setLandOwnership("Owned");
        data.setAoStatus("Good");
        data.setLandCertification("Notary Deed/BPN");
        data.setLandUse("-");
        data.setSize("0.35");
        data.setEstimatedProduction("198");
        data.setNumberOfTrees("200");
        data.setNumberOfOtherTrees("0");
        data.setNorthBoundary("Kebun Andi");
        data.setSouthBoundary("Kebun Budi");
        data.setEastBoundary("Kebun Bapak Citra");
        data.setWestBoundary("Kebun Dedi");
        data.setLatitude("-3.283808");
        data.setLongitude("120.344666");
        return data;
    }

    /**
     * Each entry is a separate getData() result, so changing one leaves the others alone. The last
     * two override only the label, commodity and landSize and keep every other sample value.
     */
    public static List<RaldaDexDetail> getList() {
        List<RaldaDexDetail> datas = new ArrayList<>();
        datas.add(getData());

        RaldaDexDetail data2 = getData();
        data2.setLandNoText("Land 2");
        data2.setCommodity("Palmoil");
        data2.setLandSize("0.8");
        datas.add(data2);

        RaldaDexDetail data3 = getData();
        data3.setLandNoText("Land 3");
        data3.setCommodity("Cocoa");
        data3.setLandSize("2.1");
        datas.add(data3);
        return datas;
    }

    /**
     * Returns true whatever the fields hold; no field is checked.
     */
    public boolean isCompleted() {
        return true;
    }

    /**
     * Builds the label only when StringUtils.isEmptyText judges landNoText empty, then stores it,
     * so a later setLandNo does not change it. For example, landNo "3" gives the resource label
     * followed by " 3", and a null landNo gives " null".
     */
    public String getLandNoText() {
        if (StringUtils.isEmptyText(landNoText)) {
            landNoText = BoilerplateApplication.appContext.getString(R.string.garden_lbl_garden) + " " + getLandNo();
        }
        return landNoText;
    }

    public String getAoStatus() {
        return aoStatus;
    }

    public String getCertificationStandard() {
        return certificationStandard;
    }

    public String getCommodity() {
        return commodity;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getCultivationMethod() {
        return cultivationMethod;
    }

    public String getCultivationSystem() {
        return cultivationSystem;
    }

    public String getEastBoundary() {
        return eastBoundary;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEstimatedProduction() {
        return estimatedProduction;
    }

    public String getId() {
        return id;
    }

    public String getLandCertification() {
        return landCertification;
    }

    public String getLandNo() {
        return landNo;
    }

    public String getLandOwnership() {
        return landOwnership;
    }

    public String getLandOwnershipId() {
        return landOwnershipId;
    }

    public String getLandSize() {
        return landSize;
    }

    public String getLandUse() {
        return landUse;
    }

    public String getLatestFarmSurvey() {
        return latestFarmSurvey;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNorthBoundary() {
        return northBoundary;
    }

    public String getNumberOfOtherTrees() {
        return numberOfOtherTrees;
    }

    public String getNumberOfTrees() {
        return numberOfTrees;
    }

    public String getSize() {
        return size;
    }

    public String getSouthBoundary() {
        return southBoundary;
    }

    public String getTotalPond() {
        return totalPond;
    }

    public String getTypeOfCommodity() {
        return typeOfCommodity;
    }

    public String getWestBoundary() {
        return westBoundary;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record.
     */
    public List<PolygonPoint> getPolygon() {
        return polygon;
    }

    public void setAoStatus(String aoStatus) {
        this.aoStatus = aoStatus;
    }

    public void setCertificationStandard(String certificationStandard) {
        this.certificationStandard = certificationStandard;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCultivationMethod(String cultivationMethod) {
        this.cultivationMethod = cultivationMethod;
    }

    public void setCultivationSystem(String cultivationSystem) {
        this.cultivationSystem = cultivationSystem;
    }

    public void setEastBoundary(String eastBoundary) {
        this.eastBoundary = eastBoundary;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEstimatedProduction(String estimatedProduction) {
        this.estimatedProduction = estimatedProduction;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandCertification(String landCertification) {
        this.landCertification = landCertification;
    }

    public void setLandNo(String landNo) {
        this.landNo = landNo;
    }

    public void setLandNoText(String landNoText) {
        this.landNoText = landNoText;
    }

    public void setLandOwnership(String landOwnership) {
        this.landOwnership = landOwnership;
    }

    public void setLandOwnershipId(String landOwnershipId) {
        this.landOwnershipId = landOwnershipId;
    }

    public void setLandSize(String landSize) {
        this.landSize = landSize;
    }

    public void setLandUse(String landUse) {
        this.landUse = landUse;
    }

    public void setLatestFarmSurvey(String latestFarmSurvey) {
        this.latestFarmSurvey = latestFarmSurvey;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNorthBoundary(String northBoundary) {
        this.northBoundary = northBoundary;
    }

    public void setNumberOfOtherTrees(String numberOfOtherTrees) {
        this.numberOfOtherTrees = numberOfOtherTrees;
    }

    public void setNumberOfTrees(String numberOfTrees) {
        this.numberOfTrees = numberOfTrees;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSouthBoundary(String southBoundary) {
        this.southBoundary = southBoundary;
    }

    public void setTotalPond(String totalPond) {
        this.totalPond = totalPond;
    }

    public void setTypeOfCommodity(String typeOfCommodity) {
        this.typeOfCommodity = typeOfCommodity;
    }

    public void setWestBoundary(String westBoundary) {
        this.westBoundary = westBoundary;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setPolygon(List<PolygonPoint> polygon) {
        this.polygon = polygon;
    }

}
