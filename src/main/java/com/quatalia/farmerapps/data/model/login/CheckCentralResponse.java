package com.quatalia.farmerapps.data.model.login;

import c7.c_2;

/**
 * All ids here are Strings, so compare them with equals.
 */
public class CheckCentralResponse {
	@c_2("accessMenu")
	private CheckCentralAccessMenuResponse accessMenu;
	/**
	 * attributes holds the route flags and accessMenu holds the menu flags. Both stay null until
	 * set, so check them before reading their flags.
	 */
	@c_2("attributes")
	private CheckCentralRouteResponse attributes;
	@c_2("commodityid")
	private String commodityid;
	/**
	 * EntityID keeps its capitalised name and key. setEntityID assigns it without this., which
	 * works only because the parameter is spelled entityID with a lower-case e.
	 */
	@c_2("EntityID")
	private String EntityID;
	@c_2("farmerid")
	private String farmerid;
	@c_2("id")
	private String id;
	@c_2("parterid")
	private String parterid;
	@c_2("type")
	private String type;
	@c_2("username")
	private String username;
	@c_2("variantid")
	private String variantid;
	
	public CheckCentralAccessMenuResponse getAccessMenu() {
		return accessMenu;
	}
	public CheckCentralRouteResponse getAttributes() {
		return attributes;
	}
	public String getCommodityid() {
		return commodityid;
	}
	public String getEntityID() {
		return EntityID;
	}
	public String getFarmerid() {
		return farmerid;
	}
	public String getId() {
		return id;
	}
	public String getParterid() {
		return parterid;
	}
	public String getType() {
		return type;
	}
	public String getUsername() {
		return username;
	}
	public String getVariantid() {
		return variantid;
	}
	public void setAccessMenu(CheckCentralAccessMenuResponse accessMenu) {
		this.accessMenu = accessMenu;
	}
	public void setAttributes(CheckCentralRouteResponse attributes) {
		this.attributes = attributes;
	}
	public void setCommodityid(String commodityid) {
		this.commodityid = commodityid;
	}
	public void setEntityID(String entityID) {
		EntityID = entityID;
	}
	public void setFarmerid(String farmerid) {
		this.farmerid = farmerid;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setParterid(String parterid) {
		this.parterid = parterid;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setVariantid(String variantid) {
		this.variantid = variantid;
	}
}
