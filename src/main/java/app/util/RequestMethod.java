/*
 * Request method constants; Get is the only value declared.
 */
package app.util;

public enum RequestMethod {
    // GET
    Get,
}
