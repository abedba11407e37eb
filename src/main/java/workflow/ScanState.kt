package workflow

/** Steps of the QR scanning workflow, as AmarScanQrisActivity and ScanQrisViewModel drive them. */
enum class ScanState {
    NOT_STARTED,
    DETECTING,
    DETECTED,
    CONFIRMING,
    CONFIRMED,
    SEARCHING,
    SEARCHED
}
