package com.quatalia.farmerapps.data.model.login;

import c7.c_2;

public class CheckCentralAccessMenuResponse {
	@c_2("agri-input-inventory")
	private boolean agriInputInventory;
	/**
	 * allFeature is a flag of its own. Nothing in this class combines it with the other flags, so
	 * callers have to check it separately.
	 */
	@c_2("all-feature")
	private boolean allFeature;
	@c_2("buy-item")
	private boolean buyItem;
	@c_2("chat-bot")
	private boolean chatBot;
	@c_2("electronic-insurance")
	private boolean electronicInsurance;
	@c_2("financial-calendar")
	private boolean financialCalendar;
	@c_2("loan")
	private boolean loan;
	@c_2("my-farm")
	private boolean myFarm;
	@c_2("premium-point")
	private boolean premiumPoint;
	@c_2("traders-price")
	private boolean tradersPrice;
	/**
	 * training here and trainings in CheckCentralRouteResponse are different flags with different
	 * keys.
	 */
	@c_2("training")
	private boolean training;
		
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
