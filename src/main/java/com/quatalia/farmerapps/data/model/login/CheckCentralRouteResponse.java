/*
 * Maps a JSON object of per-route boolean flags onto Java fields, with one SerializedName binding,
 * one getter and one setter per flag. Gson fills the fields when it parses the attributes object
 * of CheckCentralResponse, and callers then read single flags through the isX getters. Any key
 * missing from the JSON leaves its field at Java's default of false, so an absent flag reads the
 * same as one sent as false.
 */
package com.quatalia.farmerapps.data.model.login;

import com.google.gson.annotations.SerializedName;

public class CheckCentralRouteResponse {
	/**
	 * The keys are hyphenated and so cannot be field names; SerializedName binds each one to a
	 * camel-case field, and changing the annotation string, not the field name, is what alters
	 * which JSON key is read.
	 */
	@SerializedName("adoption-observation")
	private boolean adoptionObservation;
	@SerializedName("agent")
	private boolean agent;
	/**
	 * A separate flag from adoption-observation; the two keys are stored independently and neither
	 * affects the other.
	 */
	@SerializedName("cdc-adoption-observation")
	private boolean cdcAdoptionObservation;
	@SerializedName("certification")
	private boolean certification;
	/**
	 * A separate key from certification, with its own field and accessors.
	 */
	@SerializedName("certification-ics-history")
	private boolean certificationIcsHistory;
	@SerializedName("collector-quota")
	private boolean collectorQuota;
	@SerializedName("collector-schedule")
	private boolean collectorSchedule;
	@SerializedName("daily-price")
	private boolean dailyPrice;
	@SerializedName("farmer-incentive")
	private boolean farmerIncentive;
	/**
	 * Here the field name does not follow the key: JSON farmer-premium is stored in mivoTia, so
	 * searching the code for a farmerPremium accessor finds nothing.
	 */
	@SerializedName("farmer-premium")
	private boolean mivoTia;
	@SerializedName("farmer-training")
	private boolean farmerTraining;
	@SerializedName("field-agent")
	private boolean fieldAgent;
	@SerializedName("garden")
	private boolean garden;
	@SerializedName("kiosk")
	private boolean kiosk;
	@SerializedName("news")
	private boolean news;
	@SerializedName("notification")
	private boolean notification;
	@SerializedName("partner")
	private boolean partner;
	@SerializedName("profile")
	private boolean profile;
	@SerializedName("trader")
	private boolean trader;
	/**
	 * The key trainings is distinct from farmer-training above, and each fills its own field.
	 */
	@SerializedName("trainings")
	private boolean trainings;
	@SerializedName("transaction")
	private boolean transaction;
	@SerializedName("video")
	private boolean video;
	
	/**
	 * Each getter returns only its own field; no getter combines flags.
	 */
	public boolean isAdoptionObservation() {
		return adoptionObservation;
	}
	public boolean isAgent() {
		return agent;
	}
	public boolean isCdcAdoptionObservation() {
		return cdcAdoptionObservation;
	}
	public boolean isCertification() {
		return certification;
	}
	public boolean isCertificationIcsHistory() {
		return certificationIcsHistory;
	}
	public boolean isCollectorQuota() {
		return collectorQuota;
	}
	public boolean isCollectorSchedule() {
		return collectorSchedule;
	}
	public boolean isDailyPrice() {
		return dailyPrice;
	}
	public boolean isFarmerIncentive() {
		return farmerIncentive;
	}
	/**
	 * Returns the value parsed from the farmer-premium key.
	 */
	public boolean isMivoTia() {
		return mivoTia;
	}
	public boolean isFarmerTraining() {
		return farmerTraining;
	}
	public boolean isFieldAgent() {
		return fieldAgent;
	}
	public boolean isGarden() {
		return garden;
	}
	public boolean isKiosk() {
		return kiosk;
	}
	public boolean isNews() {
		return news;
	}
	public boolean isNotification() {
		return notification;
	}
	public boolean isPartner() {
		return partner;
	}
	public boolean isProfile() {
		return profile;
	}
	public boolean isTrader() {
		return trader;
	}
	public boolean isTrainings() {
		return trainings;
	}
	public boolean isTransaction() {
		return transaction;
	}
	public boolean isVideo() {
		return video;
	}
	/**
	 * Setters change only this object in memory and do not touch the JSON mapping.
	 */
	public void setAdoptionObservation(boolean adoptionObservation) {
		this.adoptionObservation = adoptionObservation;
	}
	public void setAgent(boolean agent) {
		this.agent = agent;
	}
	public void setCdcAdoptionObservation(boolean cdcAdoptionObservation) {
		this.cdcAdoptionObservation = cdcAdoptionObservation;
	}
	public void setCertification(boolean certification) {
		this.certification = certification;
	}
	public void setCertificationIcsHistory(boolean certificationIcsHistory) {
		this.certificationIcsHistory = certificationIcsHistory;
	}
	public void setCollectorQuota(boolean collectorQuota) {
		this.collectorQuota = collectorQuota;
	}
	public void setCollectorSchedule(boolean collectorSchedule) {
		this.collectorSchedule = collectorSchedule;
	}
	public void setDailyPrice(boolean dailyPrice) {
		this.dailyPrice = dailyPrice;
	}
	public void setFarmerIncentive(boolean farmerIncentive) {
		this.farmerIncentive = farmerIncentive;
	}
	/**
	 * Sets the flag that serialises back out under the farmer-premium key.
	 */
	public void setMivoTia(boolean mivoTia) {
		this.mivoTia = mivoTia;
	}
	public void setFarmerTraining(boolean farmerTraining) {
		this.farmerTraining = farmerTraining;
	}
	public void setFieldAgent(boolean fieldAgent) {
		this.fieldAgent = fieldAgent;
	}
	public void setGarden(boolean garden) {
		this.garden = garden;
	}
	public void setKiosk(boolean kiosk) {
		this.kiosk = kiosk;
	}
	public void setNews(boolean news) {
		this.news = news;
	}
	public void setNotification(boolean notification) {
		this.notification = notification;
	}
	public void setPartner(boolean partner) {
		this.partner = partner;
	}
	public void setProfile(boolean profile) {
		this.profile = profile;
	}
	public void setTrader(boolean trader) {
		this.trader = trader;
	}
	public void setTrainings(boolean trainings) {
		this.trainings = trainings;
	}
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
	}
	public void setVideo(boolean video) {
		this.video = video;
	}
}
