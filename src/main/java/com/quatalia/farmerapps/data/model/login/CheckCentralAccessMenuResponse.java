/*
 * Maps a JSON object of per-feature boolean flags onto Java fields through Gson's SerializedName,
 * with one getter and setter per flag. Gson fills the fields when it parses, and callers read them
 * through the isX getters. A key missing from the JSON leaves its field at Java's default of
 * false.
 */
package com.quatalia.farmerapps.data.model.login;

import com.google.gson.annotations.SerializedName;

public class CheckCentralAccessMenuResponse {
	/**
	 * These JSON keys contain hyphens, which are not valid Java identifiers, so each one needs
	 * SerializedName to bind to its camel-case field; renaming the field keeps the binding, but
	 * editing the annotation string breaks it.
	 */
	@SerializedName("agri-input-inventory")
	private boolean agriInputInventory;
	/**
	 * Nothing in this class derives the other flags from all-feature; it is stored and returned
	 * like any other flag.
	 */
	@SerializedName("all-feature")
	private boolean allFeature;
	@SerializedName("buy-item")
	private boolean buyItem;
	@SerializedName("chat-bot")
	private boolean chatBot;
	@SerializedName("electronic-insurance")
	private boolean electronicInsurance;
	@SerializedName("financial-calendar")
	private boolean financialCalendar;
	@SerializedName("loan")
	private boolean loan;
	@SerializedName("my-farm")
	private boolean myFarm;
	@SerializedName("premium-point")
	private boolean premiumPoint;
	@SerializedName("traders-price")
	private boolean tradersPrice;
	@SerializedName("training")
	private boolean training;
		
	/**
	 * Each getter returns only its own field, with no defaults or combined logic beyond what
	 * parsing left there.
	 */
	public boolean isAgriInputInventory() {
		return agriInputInventory;
	}
	public boolean isAllFeature() {
		return allFeature;
	}
	public boolean isBuyItem() {
		return buyItem;
	}
	public boolean isChatBot() {
		return chatBot;
	}
	public boolean isElectronicInsurance() {
		return electronicInsurance;
	}
	public boolean isFinancialCalendar() {
		return financialCalendar;
	}
	public boolean isLoan() {
		return loan;
	}
	public boolean isMyFarm() {
		return myFarm;
	}
	public boolean isPremiumPoint() {
		return premiumPoint;
	}
	public boolean isTradersPrice() {
		return tradersPrice;
	}
	public boolean isTraining() {
		return training;
	}
	/**
	 * Setters change only this object in memory, for example when building one by hand instead of
	 * parsing it.
	 */
	public void setAgriInputInventory(boolean agriInputInventory) {
		this.agriInputInventory = agriInputInventory;
	}
	public void setAllFeature(boolean allFeature) {
		this.allFeature = allFeature;
	}
	public void setBuyItem(boolean buyItem) {
		this.buyItem = buyItem;
	}
	public void setChatBot(boolean chatBot) {
		this.chatBot = chatBot;
	}
	public void setElectronicInsurance(boolean electronicInsurance) {
		this.electronicInsurance = electronicInsurance;
	}
	public void setFinancialCalendar(boolean financialCalendar) {
		this.financialCalendar = financialCalendar;
	}
	public void setLoan(boolean loan) {
		this.loan = loan;
	}
	public void setMyFarm(boolean myFarm) {
		this.myFarm = myFarm;
	}
	public void setPremiumPoint(boolean premiumPoint) {
		this.premiumPoint = premiumPoint;
	}
	public void setTradersPrice(boolean tradersPrice) {
		this.tradersPrice = tradersPrice;
	}
	public void setTraining(boolean training) {
		this.training = training;
	}	
}
