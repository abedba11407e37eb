/*
 * Binds the checkCentral JSON object, which combines two nested flag objects with a set of string
 * identifiers, using Gson's SerializedName for each key. The access-menu flags parse into
 * CheckCentralAccessMenuResponse, and the attributes object parses into CheckCentralRouteResponse.
 * Every field stays null until it is parsed or set.
 */
package com.quatalia.farmerapps.data.model.login;

import com.google.gson.annotations.SerializedName;

public class CheckCentralResponse {
	/**
	 * Nested object; if the key is absent, getAccessMenu returns null, so callers have to check
	 * before reading its flags.
	 */
	@SerializedName("accessMenu")
	private CheckCentralAccessMenuResponse accessMenu;
	/**
	 * The JSON key is attributes, but its content is the route flag set held in
	 * CheckCentralRouteResponse.
	 */
	@SerializedName("attributes")
	private CheckCentralRouteResponse attributes;
	@SerializedName("commodityid")
	private String commodityid;
	/**
	 * Gson matches keys case-sensitively, so this capitalised key must stay exactly EntityID,
	 * unlike the lowercase id keys around it.
	 */
	@SerializedName("EntityID")
	private String EntityID;
	@SerializedName("farmerid")
	private String farmerid;
	@SerializedName("id")
	private String id;
	/**
	 * The key is spelled parterid, and the field and accessors use that same spelling.
	 */
	@SerializedName("parterid")
	private String parterid;
	@SerializedName("type")
	private String type;
	@SerializedName("username")
	private String username;
	@SerializedName("variantid")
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
	/**
	 * The parameter differs from the field only in case, so a plain assignment without this
	 * reaches the field.
	 */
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
