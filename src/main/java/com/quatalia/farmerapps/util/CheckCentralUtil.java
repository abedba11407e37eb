/*
 * Copies server login results into the app's shared preferences so later screens can read session
 * and menu-access values. saveCentralSession stores per-user menu flags and the farmer, partner,
 * commodity and variant ids from a central-check response. saveLoginSession stores the tokens from
 * a login response, then rebuilds a user record from the id token's payload and stores it both as
 * a JSON string and through the API repository. Both methods write the same user login and entity
 * id keys, so whichever runs later wins. Each method swallows any exception, so callers get no
 * signal of a partial save.
 */
package com.quatalia.farmerapps.util;

import android.util.Base64;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.User;
import com.quatalia.farmerapps.data.model.login.CheckCentralAccessMenuResponse;
import com.quatalia.farmerapps.data.model.login.CheckCentralResponse;
import com.quatalia.farmerapps.data.model.login.CheckCentralRouteResponse;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.data.model.login.LoginResponse;

import io.gsonfire.builders.JsonObjectBuilder;

import app.local.AppPreferences;

/**
 * Holds only static methods with no fields; all state they touch lives in the AppPreferences
 * default instance.
 */
public class CheckCentralUtil {
    /**
     * Every write sits in one try block. Any exception, such as null attributes, silently stops
     * the remaining writes, and values already written stay stored.
     */
    public static void saveCentralSession(CheckCentralResponse response) {
        try {
            // The ids and username are read here but written only after every flag below, so an
            // exception in any flag getter leaves these ids unstored.
            String farmerid = response.getFarmerid();
            String partnerid = response.getParterid();
            String username = response.getUsername();
            String entityId = response.getEntityID();
            String commodityId = response.getCommodityid();
            String variantId = response.getVariantid();

            CheckCentralRouteResponse attributes = response.getAttributes();

            // Each flag is stored as soon as it is read, in this order, so a failure midway leaves
            // earlier flags updated and later ones holding their prior values.
            boolean profile = attributes.isProfile();
            AppPreferences.getDefaultInstance().setProfile(profile);
            boolean fieldMenu = attributes.isGarden();
            AppPreferences.getDefaultInstance().setGarden(fieldMenu);
            boolean transactionMenu = attributes.isTransaction();
            AppPreferences.getDefaultInstance().setTransaction(transactionMenu);
            boolean tradderMenu = attributes.isTrader();
            AppPreferences.getDefaultInstance().setTradder(tradderMenu);
            boolean trainigMenu = attributes.isTrainings();
            AppPreferences.getDefaultInstance().setTrainings(trainigMenu);
            boolean certificationMenu = attributes.isCertification();
            AppPreferences.getDefaultInstance().setCertification(certificationMenu);
            boolean notificationMenu = attributes.isNotification();
            AppPreferences.getDefaultInstance().setNotification(notificationMenu);
            boolean fieldAcreageMenu = attributes.isFieldAgent();
            AppPreferences.getDefaultInstance().setFieldAgent(fieldAcreageMenu);
            boolean newsMenu = attributes.isNews();
            AppPreferences.getDefaultInstance().setNews(newsMenu);
            boolean videoMenu = attributes.isVideo();
            AppPreferences.getDefaultInstance().setVideo(videoMenu);
            AppPreferences.getDefaultInstance().setNews(newsMenu);
            AppPreferences.getDefaultInstance().setVideo(videoMenu);
            boolean farmerTraining = attributes.isFarmerTraining();
            AppPreferences.getDefaultInstance().setFarmerTrainings(farmerTraining);
            boolean dailyPrice = attributes.isDailyPrice();
            AppPreferences.getDefaultInstance().setDailyPrice(dailyPrice);
            boolean adoptionObservation = attributes.isAdoptionObservation();
            AppPreferences.getDefaultInstance().setAo(adoptionObservation);
            boolean collectorQuota = attributes.isCollectorQuota();
            AppPreferences.getDefaultInstance().setCollectorQuota(collectorQuota);
            boolean farmerIncentive = attributes.isFarmerIncentive();
            AppPreferences.getDefaultInstance().setFarmerIncentive(farmerIncentive);
            boolean mivoTia = attributes.isMivoTia();
            // The value read as isMivoTia is stored through setPremium, so it has to be read back
            // through the premium setting rather than under a matching name.
            AppPreferences.getDefaultInstance().setPremium(mivoTia);
            boolean collectorSchedule = attributes.isCollectorSchedule();
            AppPreferences.getDefaultInstance().setCollectorSchedule(collectorSchedule);
            boolean certificationIcsHistory = attributes.isCertificationIcsHistory();
            AppPreferences.getDefaultInstance().setCertificationIcsHistory(certificationIcsHistory);
            boolean isAgent = attributes.isAgent();
            AppPreferences.getDefaultInstance().setAgent(isAgent);
            boolean isKIOSK = attributes.isKiosk();
            AppPreferences.getDefaultInstance().setKiosk(isKIOSK);
            boolean cdcAo = attributes.isCdcAdoptionObservation();
            AppPreferences.getDefaultInstance().setCdcAo(cdcAo);

            AppPreferences.getDefaultInstance().setFarmerId(farmerid);
            AppPreferences.getDefaultInstance().setPartnerId(partnerid);
            AppPreferences.getDefaultInstance().setCommodity(commodityId);
            // The variant from the response is stored first and then overwritten for three
            // commodity ids below.
            AppPreferences.getDefaultInstance().setVariant(variantId);

            // Example: a commodityId of "113" stores variant "0", whatever the response's
            // variantId was. Any other id, including null (equalsIgnoreCase returns false for a
            // null argument), keeps the response's variant.
            if ("48".equalsIgnoreCase(commodityId)) {
                AppPreferences.getDefaultInstance().setVariant("1");
            } else if ("113".equalsIgnoreCase(commodityId)) {
                AppPreferences.getDefaultInstance().setVariant("0");
            } else if ("115".equalsIgnoreCase(commodityId)) {
                AppPreferences.getDefaultInstance().setVariant("2");
            }

            // saveLoginSession writes these same two keys, so whichever of the two calls runs
            // later decides the stored values.
            AppPreferences.getDefaultInstance().setUserLogin(username);
            AppPreferences.getDefaultInstance().setEntityId(entityId);
            final CheckCentralAccessMenuResponse accessMenu = response.getAccessMenu();
            // When the response has no access menu, the six menu flags are left untouched and keep
            // whatever was stored before.
            if (accessMenu != null) {
                boolean isMyFarmAvailable = accessMenu.isMyFarm();
                AppPreferences.getDefaultInstance().setMenuMyFarm(isMyFarmAvailable);
                boolean isLoanAvailable = accessMenu.isLoan();
                AppPreferences.getDefaultInstance().setMenuLoan(isLoanAvailable);
                boolean isChatbotAvailable = accessMenu.isChatBot();
                AppPreferences.getDefaultInstance().setMenuChatbot(isChatbotAvailable);
                boolean isPremiumPointAvailable = accessMenu.isPremiumPoint();
                AppPreferences.getDefaultInstance().setMenuPremiumPoint(isPremiumPointAvailable);
                boolean isMibeRiaAvailable = accessMenu.isElectronicInsurance();
                AppPreferences.getDefaultInstance().setMenuMibeRia(isMibeRiaAvailable);
                boolean isAgriInputAvailable = accessMenu.isAgriInputInventory();
                AppPreferences.getDefaultInstance().setMenuAgriInput(isAgriInputAvailable);
            }
        } catch (Exception e) {
        }
    }

    public static void saveLoginSession(LoginBaseResponse response) {
        try {
            // Only the first entry of the data list is used. An empty list throws here, before any
            // write, and the catch leaves preferences unchanged.
            LoginResponse loginResponse = response.getData().get(0);
            String accessToken = loginResponse.getAccessToken();
            String expiresIn = loginResponse.getExpiresIn();
            String jwtTokenType = loginResponse.getTokenType();
            String refreshToken = loginResponse.getRefreshToken();
            String idToken = loginResponse.getIdToken();
            String username = response.getUsername();
            String entityId = response.getEntityId();

            AppPreferences.getDefaultInstance().setAccessToken(accessToken);
            AppPreferences.getDefaultInstance().setExpiresIn(expiresIn);
            AppPreferences.getDefaultInstance().setTokenType(jwtTokenType);
            AppPreferences.getDefaultInstance().setRefreshToken(refreshToken);
            AppPreferences.getDefaultInstance().setIdToken(idToken);
            AppPreferences.getDefaultInstance().setUserLogin(username);
            AppPreferences.getDefaultInstance().setEntityId(entityId);

            // The id token is read back from preferences rather than taken from the local idToken,
            // so it reflects what setIdToken stored. The dot is escaped because split takes a
            // regular expression.
            String[] splitIdToken = AppPreferences.getDefaultInstance().getIdToken().split("\\.");
            // The token needs at least three dot-separated parts: header, payload and signature.
            // For "a.b.c" the split yields three parts and part 1 is decoded. A token with fewer
            // parts skips the user rebuild but keeps the token values already saved above.
            if (splitIdToken.length > 2) {
                // Decode the payload part of the id token into the user attributes
                String farmPartner = new String(Base64.decode(splitIdToken[1], Base64.URL_SAFE | Base64.NO_WRAP));
                // The decoded payload is parsed as a JSON object. A malformed payload throws and
                // is swallowed, so the tokens stay saved but no user record is stored.
                JsonObject rootObject = new GsonBuilder().setPrettyPrinting().serializeNulls().create().fromJson(farmPartner, JsonObject.class);

                JsonObjectBuilder objectAttributeUser = new JsonObjectBuilder();
                // Maps payload claim names to the attribute names the stored user uses; for
                // example, the claim "phone_number" becomes "handphone" and "custom:objectid"
                // becomes "farmerid".
                objectAttributeUser.set("fullname", JsonUtil.getStringOrEmpty(rootObject, "name"));
                objectAttributeUser.set("handphone", JsonUtil.getStringOrEmpty(rootObject, "phone_number"));
                objectAttributeUser.set("email", JsonUtil.getStringOrEmpty(rootObject, "email"));
                objectAttributeUser.set("farmerid", JsonUtil.getStringOrEmpty(rootObject, "custom:objectid"));
                objectAttributeUser.set("partnerid", JsonUtil.getStringOrEmpty(rootObject, "custom:partnerid"));
                objectAttributeUser.set("ProvinceName", JsonUtil.getStringOrEmpty(rootObject, "custom:province"));
                objectAttributeUser.set("DistrictName", JsonUtil.getStringOrEmpty(rootObject, "custom:district"));
                objectAttributeUser.set("SubDistrictName", JsonUtil.getStringOrEmpty(rootObject, "custom:subdistrict"));
                objectAttributeUser.set("VillageName", JsonUtil.getStringOrEmpty(rootObject, "custom:village"));
                objectAttributeUser.set("username", JsonUtil.getStringOrEmpty(rootObject, "cognito:username"));

                JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
                // The same objectid claim also becomes the record's top-level id, next to the
                // attributes object.
                objectBuilder.set("id", JsonUtil.getStringOrEmpty(rootObject, "custom:objectid"));
                objectBuilder.set("attributes", objectAttributeUser);

                // This outer envelope gives the stored JSON the shape {"token": ..., "data":
                // {"id": ..., "attributes": {...}}}.
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                jsonObjectBuilder.set("token", "HelloWorld");
                jsonObjectBuilder.set("data", objectBuilder);

                // The JSON string is written to preferences before the repository save, so if that
                // save throws, preferences still hold the new user.
                AppPreferences.getDefaultInstance().setUser(jsonObjectBuilder.build().toString());

                // build() is called again to produce the object handed to User.Builder.fromJson,
                // and the resulting User is saved through the application's API repository.
                BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().saveUser(User.Builder.fromJson(jsonObjectBuilder.build()));
            }
        } catch (Exception e) {
        }
    }
}
