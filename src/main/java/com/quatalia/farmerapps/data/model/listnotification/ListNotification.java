/*
 * Turns a JSON response into a list of notification objects: fromJson walks the "results" array
 * and hands each element to fromJsonObject, which copies ten named keys into a fresh instance
 * through its setters. The string keys are read with JsonUtil.getStringOrEmpty and the read status
 * with JsonUtil.getBooleanOrFalse. The end-of-page flag is not read from JSON. It stays false
 * until a caller sets it, so paging code can mark one entry without touching the parsed data.
 */
package com.quatalia.farmerapps.data.model.listnotification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ListNotification {

  /**
   * Fields have package access, so classes in this package can read or write them directly as well
   * as through the accessors.
   */
  String loanContractId;
  String notificationDate;
  String notificationId;
  String notificationReadDate;
  boolean notificationReadStatus;
  String notificationReferenceId;
  String notificationReferenceStatus;
  String notificationText;
  String notificationTitle;
  String notificationType;
  /**
   * Starts false for every parsed entry; only setEndOfPage changes it.
   */
  boolean isEndOfPage = false;

  /**
   * Keeps the order of the "results" array, so index i of the returned list matches element i of
   * the array; an empty array yields an empty list.
   */
  public static List<ListNotification> fromJson(JsonObject json) {
    List<ListNotification> listNotification = new ArrayList<>();

    // The object must contain a "results" member that is a JSON array; Gson's getAsJsonArray
    // returns null when the member is absent, and the size() call below then fails.
    JsonArray list = json.getAsJsonArray("results");
    JsonElement element;
    for (int i=0; i<list.size(); i++) {
      element = list.get(i);
      // Each array element must be a JSON object, since getAsJsonObject throws on a primitive or
      // nested array.
      listNotification.add(ListNotification.fromJsonObject(element.getAsJsonObject()));
    }

    return listNotification;
  }

  /**
   * Builds one notification from an object whose keys are capitalised, for example
   * "NotificationId" fills notificationId; keys outside these ten are ignored.
   */
  public static ListNotification fromJsonObject(JsonObject json) {
    ListNotification listNotification = new ListNotification();
    listNotification.setNotificationId(JsonUtil.getStringOrEmpty(json, "NotificationId"));
    listNotification.setNotificationTitle(JsonUtil.getStringOrEmpty(json, "NotificationTitle"));
    listNotification.setNotificationType(JsonUtil.getStringOrEmpty(json, "NotificationType"));
    listNotification.setNotificationReferenceId(JsonUtil.getStringOrEmpty(json, "NotificationReferenceId"));
    listNotification.setNotificationDate(JsonUtil.getStringOrEmpty(json, "NotificationDate"));
    // The read status is the only parsed flag; it goes through the boolean helper rather than the
    // string one used for the other nine keys.
    listNotification.setNotificationReadStatus(JsonUtil.getBooleanOrFalse(json, "NotificationReadStatus"));
    listNotification.setNotificationReadDate(JsonUtil.getStringOrEmpty(json, "NotificationReadDate"));
    listNotification.setNotificationText(JsonUtil.getStringOrEmpty(json, "NotificationText"));
    listNotification.setLoanContractId(JsonUtil.getStringOrEmpty(json, "LoanContractId"));
    listNotification.setNotificationReferenceStatus(JsonUtil.getStringOrEmpty(json, "NotificationReferenceStatus"));

    return listNotification;
  }

  public String getLoanContractId() {
    return loanContractId;
  }

  public String getNotificationDate() {
    return notificationDate;
  }

  public String getNotificationId() {
    return notificationId;
  }

  public String getNotificationReadDate() {
    return notificationReadDate;
  }

  public String getNotificationReferenceId() {
    return notificationReferenceId;
  }

  public String getNotificationReferenceStatus() {
    return notificationReferenceStatus;
  }

  public String getNotificationText() {
    return notificationText;
  }

  public String getNotificationTitle() {
    return notificationTitle;
  }

  public String getNotificationType() {
    return notificationType;
  }

  public boolean isEndOfPage() {
    return isEndOfPage;
  }

  public boolean isNotificationReadStatus() {
    return notificationReadStatus;
  }

  /**
   * Lets a list consumer tag an entry, for example the last one of a loaded page, without
   * re-parsing.
   */
  public void setEndOfPage(boolean endOfPage) {
    isEndOfPage = endOfPage;
  }

  public void setLoanContractId(String loanContractId) {
    this.loanContractId = loanContractId;
  }

  public void setNotificationDate(String notificationDate) {
    this.notificationDate = notificationDate;
  }

  public void setNotificationId(String notificationId) {
    this.notificationId = notificationId;
  }

  public void setNotificationReadDate(String notificationReadDate) {
    this.notificationReadDate = notificationReadDate;
  }

  public void setNotificationReadStatus(boolean notificationReadStatus) {
    this.notificationReadStatus = notificationReadStatus;
  }

  public void setNotificationReferenceId(String notificationReferenceId) {
    this.notificationReferenceId = notificationReferenceId;
  }

  public void setNotificationReferenceStatus(String notificationReferenceStatus) {
    this.notificationReferenceStatus = notificationReferenceStatus;
  }

  public void setNotificationText(String notificationText) {
    this.notificationText = notificationText;
  }

  public void setNotificationTitle(String notificationTitle) {
    this.notificationTitle = notificationTitle;
  }

  public void setNotificationType(String notificationType) {
    this.notificationType = notificationType;
  }
}
