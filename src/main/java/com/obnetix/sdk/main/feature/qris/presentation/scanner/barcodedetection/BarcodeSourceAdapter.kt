/*
 * Wraps an ML Kit Barcode as a BarcodeSource so BarcodeProcessor can build a TransformedBarcode
 * from it. Each getter forwards to the same property of the wrapped barcode.
 */
package com.obnetix.sdk.main.feature.qris.presentation.scanner.barcodedetection

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource

/** Lets a detected Barcode stand as the source of an app.vision.TransformedBarcode. */
internal class BarcodeSourceAdapter(private val barcode: Barcode) : BarcodeSource {
    override fun getFormat() = barcode.format
    override fun getValueType() = barcode.valueType
    override fun getBoundingBox() = barcode.boundingBox
    override fun getCalendarEvent() = barcode.calendarEvent
    override fun getContactInfo() = barcode.contactInfo
    override fun getDriverLicense() = barcode.driverLicense
    override fun getEmail() = barcode.email
    override fun getGeoPoint() = barcode.geoPoint
    override fun getPhone() = barcode.phone
    override fun getSms() = barcode.sms
    override fun getUrl() = barcode.url
    override fun getWifi() = barcode.wifi
    override fun getDisplayValue() = barcode.displayValue
    /**
     * BarcodeProcessor only reports a code after checking that this raw value is neither null nor
     * empty.
     */
    override fun getRawValue() = barcode.rawValue
    override fun getRawBytes() = barcode.rawBytes
    override fun getCornerPoints() = barcode.cornerPoints
}
