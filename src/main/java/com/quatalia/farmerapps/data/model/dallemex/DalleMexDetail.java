package com.quatalia.farmerapps.data.model.dallemex;

/**
 * One agri input use as the server stores it. It carries the same fields as the entry that was
 * submitted (farm, commodity, amounts, dates, reasons, remarks, photos, last update), so the
 * detail screen can hand it to AgriInputAddActivity.createEditIntent as the entry an edit starts
 * from.
 */
public class DalleMexDetail extends DalleMexSubmit {
}
